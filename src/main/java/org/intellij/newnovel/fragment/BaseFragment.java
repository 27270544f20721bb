package org.intellij.newnovel.fragment;

import android.app.Activity;
import android.content.Context;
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
import java.util.List;

import org.intellij.newnovel.views.ToolSlider3Item;

/**
 * Base for the pager-hosting fragments. Every method body is native, so calling one whose
 * implementation has not been bound throws UnsatisfiedLinkError.
 */
public class BaseFragment extends Fragment implements ViewPager.OnPageChangeListener {
    // Binds the native method implementations through fixHelper.
    static {
        // Runs once when the class loads, before any native method here can be called. An
        // exception thrown here becomes ExceptionInInitializerError and leaves the class unusable.
        fixHelper.fixfunc(new int[]{1529, 1530, 1531, 1532, 1533, 1534, 1535, 1536, 1537, 1538, 1539, 1540, 1541, 1542, 1543, 1544, 1545, 1546, 1547, 1548, 1549});
    }

    ViewPager pager;
    PagerAdapter pagerAdapter;
    ToolSlider3Item toolSlider;
    Button actionButton;

    PageSelectListener pageListener;

    List<View> pageViews;

    /**
     * Implemented by whoever is passed to setPageListener. It receives the chosen page's position.
     */
    public interface PageSelectListener {
        void onPageChosen(int position);
    }

    @Override
    public native void onAttach(Activity activity);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onActivityCreated(Bundle savedInstanceState);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    @Override
    public native void onDestroyView();

    @Override
    public native void onDestroy();

    @Override
    public native void onDetach();

    @Override
    public native void onPause();

    @Override
    public native void onResume();

    @Override
    public native void onStart();

    @Override
    public native void onStop();

    @Override
    public native void onHiddenChanged(boolean hidden);

    /**
     * The parameter types limit target to Activity subclasses, and data must be Serializable at
     * compile time.
     */
    public native void startPage(Context context, Serializable data, Class<? extends Activity> target);

    public native void addPage(View pageView);

    public native void setPageListener(PageSelectListener pageListener);

    @Override
    public native void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    @Override
    public native void onPageSelected(int position);

    @Override
    public native void onPageScrollStateChanged(int state);

    public native int getCurrentPage();
}
