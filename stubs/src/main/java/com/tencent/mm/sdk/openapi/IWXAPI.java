// Stand-in for the WeChat SDK's API (sign-in, share and pay are not rebuilt).
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
}
