// Stand-in for Alipay's H5 pay result under its obfuscated name (billing is not rebuilt).
package com.alipay.sdk.j;

public class a_2 {
}
