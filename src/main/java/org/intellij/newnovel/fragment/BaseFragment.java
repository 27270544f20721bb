/*
 * Base fragment whose layout holds a ViewPager, a ToolSlider3Item and an action button. Subclasses
 * build page views and pass them to addPage, which appends them to pageViews and tells the adapter
 * to refresh. onCreateView must run before addPage or getCurrentPage, because it creates the list
 * and the adapter and wires up the pager. The fragment listens to its own pager's page changes.
 * startPage launches an activity carrying one Serializable extra.
 */
package org.intellij.newnovel.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ali.fixHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.intellij.newnovel.AppConfig;
import org.intellij.newnovel.R;
import org.intellij.newnovel.views.ToolSlider3Item;

/**
 * Base for the pager-hosting fragments: their pages in a ViewPager under a ToolSlider3Item.
 */
public class BaseFragment extends Fragment implements ViewPager.OnPageChangeListener {
    // Binds the native method implementations through fixHelper.
    static {
        // Runs once when the class loads, before any method here can be called. An
        // exception thrown here becomes ExceptionInInitializerError and leaves the class unusable.
        fixHelper.fixfunc(new int[]{1529, 1530, 1531, 1532, 1533, 1534, 1535, 1536, 1537, 1538, 1539, 1540, 1541, 1542, 1543, 1544, 1545, 1546, 1547, 1548, 1549});
    }

    ViewPager pager;
    PagerAdapter pagerAdapter;
    ToolSlider3Item toolSlider;
    Button actionButton;

    /**
     * Stays null until setPageListener is called, so callers check it before use.
     */
    PageSelectListener pageListener;

    /**
     * Created in onCreateView; the adapter reads its size and items directly, so pages appear on
     * screen in the order they were added.
     */
    List<View> pageViews;

    public interface PageSelectListener {
        void onPageChosen(int position);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base, container, false);
        pager = (ViewPager) view.findViewById(R.id.pager);
        toolSlider = (ToolSlider3Item) view.findViewById(R.id.tool_slider);
        actionButton = (Button) view.findViewById(R.id.slider_action);
        // The list must exist before the adapter is built, because the adapter reads it through
        // the fragment.
        pageViews = new ArrayList<View>();
        pagerAdapter = new BaseFragment$1(this);
        pager.setAdapter(pagerAdapter);
        // The fragment itself receives page events, so subclasses react to swipes by overriding
        // onPageSelected.
        pager.setOnPageChangeListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    public void startPage(Context context, Serializable data, Class<? extends Activity> target) {
        Intent intent = new Intent(context, target);
        // The target activity reads the payload back under AppConfig.EXTRA; it must be
        // Serializable for the Intent to carry it.
        intent.putExtra(AppConfig.EXTRA, data);
        context.startActivity(intent);
    }

    public void addPage(View pageView) {
        pageViews.add(pageView);
        // ViewPager expects notifyDataSetChanged whenever getCount changes; without it the pager's
        // count is stale, and ViewPager reports this as an error.
        pagerAdapter.notifyDataSetChanged();
    }

    public void setPageListener(PageSelectListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // the pages follow the finger on their own
    }

    @Override
    public void onPageSelected(int position) {
        // the pages keep no state that a change of page would touch
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // nothing waits for the pager to settle
    }

    /**
     * Index into pageViews of the page on screen; only valid once onCreateView has set pager.
     */
    public int getCurrentPage() {
        return pager.getCurrentItem();
    }
}
