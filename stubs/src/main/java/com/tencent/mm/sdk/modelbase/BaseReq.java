// Stand-in for the WeChat SDK's request (sign-in, share and pay are not rebuilt).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
