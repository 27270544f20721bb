/*
 * Opens the MyAdView activity and checks that the first view in its content is a text saying there
 * are no offers.
 */
package org.intellij.newnovel.views;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import org.intellij.newnovel.ServerTestBase;
import org.junit.Test;
import org.robolectric.Robolectric;

public class MyAdViewTest extends ServerTestBase {

    /** The offers wall opens and says there are no offers. */
    @Test
    public void showsNoOffers() {
        MyAdView a = Robolectric.setupActivity(MyAdView.class);
        ViewGroup content = (ViewGroup) a.findViewById(android.R.id.content);
        assertEquals("暂无优惠活动", ((TextView) content.getChildAt(0)).getText().toString());
    }
}
