// Stand-in for the WeChat SDK's response (sign-in, share and pay are not rebuilt).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;
}
