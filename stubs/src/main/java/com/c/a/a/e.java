// Stand-in for an unknown online-values component. There are no online values, so the callback
// hears a() (nothing came).
package com.c.a.a;

import android.content.Context;

import java.util.Map;

public class e {
    public interface a_2 {
        void a();

        void a(Map<String, String> values);
    }

    /** Fetches the online values for the callback: there are none. */
    public static void a(Context context, a_2 callback) {
        callback.a();
    }
}
