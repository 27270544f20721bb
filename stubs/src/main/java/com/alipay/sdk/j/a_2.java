// Stand-in for Alipay's H5 pay result under its obfuscated name (billing is not rebuilt).
package com.alipay.sdk.j;

public class a_2 {
    private final String resultCode;

    public a_2(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultCode() {
        return resultCode;
    }
}
