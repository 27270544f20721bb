// Stand-in for the offers-wall activity of an ad SDK (ads are not rebuilt).
package org.intellij.bednovel;

import android.app.Activity;
import android.os.Bundle;

public class OffersWebView extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
