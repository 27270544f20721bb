/*
 * Shows a recommendations screen: it hides the unused title-bar controls, sets the title, and
 * binds an ExchangeDataService to the exchange list through an ExchangeViewManager. Both the
 * title's back button and the hardware back key leave through exitActivity, which finishes the
 * activity with a slide-right transition.
 */
package org.intellij.newnovel.controller;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.newxp.controller.ExchangeDataService;
import com.umeng.newxp.view.ExchangeViewManager;

import org.intellij.newnovel.R;

/**
 * 精品推荐页面
 */
public class AppRecmdActivity extends FragmentActivity implements
        OnClickListener {

    private ImageButton closeButton;

    View adView;

    boolean back = false;

    /**
     * finish is called before the transition override so the slide-right animation applies to this
     * exit; if the override fails, the default animation is used.
     */
    private void exitActivity() {
        finish();
        try {
            // overridePendingTransition exists from API level 5, so it is only attempted on
            // versions above DONUT (level 4).
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.DONUT)
                overridePendingTransition(R.anim.push_right_in,
                        R.anim.push_right_out);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            exitActivity();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_recmd);
        closeButton = (ImageButton) findViewById(R.id.action_title_back);
        closeButton.setOnClickListener(this);

        findViewById(R.id.action_title_button).setVisibility(View.GONE);

        findViewById(R.id.home_tab).setOnClickListener(this);
        findViewById(R.id.home_tab).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.action_title_name))
                .setText("精品推荐");
        adView = findViewById(R.id.imageView1);
        ViewGroup container = (ViewGroup) findViewById(R.id.exchange_list_container);
        ListView listView = (ListView) findViewById(R.id.exchange_list);

        // The service starts preloading, reporting to an ExchangePreloadListener bound to this
        // activity, before the view manager is created and given the container and list view to
        // fill.
        ExchangeDataService service = new ExchangeDataService();
        service.preloadData(this, new ExchangePreloadListener(this), 8);
        ExchangeViewManager manager = new ExchangeViewManager(this, service);
        manager.addView(container, listView);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first runs exitActivity so the slide-right transition is used; the event is
        // then still passed on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
