// Stand-in for the offers-wall activity of an ad SDK (ads are not rebuilt): it says there are no offers.
package org.intellij.bednovel;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class OffersWebView extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText("暂无优惠活动");
        setContentView(message);
    }
}
