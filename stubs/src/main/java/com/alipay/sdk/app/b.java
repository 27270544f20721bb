// Stand-in for Alipay's pay task under its obfuscated name (billing is not rebuilt).
package com.alipay.sdk.app;

public class b {
}
