// Stand-in for Alipay's pay task under its obfuscated name (billing is not rebuilt): no order is
// sent and no key or signature is made; every payment answers unpaid, status "6001" (cancelled).
package com.alipay.sdk.app;

import android.app.Activity;

import com.alipay.sdk.j.a_2;

public class b {
    public b(Activity activity) {
    }

    /** Pays the order; answers the result status. */
    public String pay(String orderInfo) {
        return "6001";
    }

    /** Pays the order behind an H5 page's URL. */
    public a_2 h5Pay(String url) {
        return new a_2("6001");
    }
}
