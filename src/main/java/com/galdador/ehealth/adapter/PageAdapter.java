/*
 * Pager adapter over a fixed list of prebuilt views, where each page is its own view object. When
 * given a dot layout, the constructor builds one square dot per page, and onPageSelected paints
 * the current page's dot white and the rest gray. Dots only follow swipes if this object is also
 * registered as the pager's page-change listener.
 */
package com.galdador.ehealth.adapter;

import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Pages of ready-made views; with a dot layout, one dot a page marks the current one.
 */
public class PageAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    private List<View> views;
    private LinearLayout dotLayout;

    /**
     * dotLayout may be null, in which case no dots are built and onPageSelected does nothing.
     */
    public PageAdapter(List<View> views, LinearLayout dotLayout) {
        this.views = views;
        this.dotLayout = dotLayout;
        if (dotLayout != null) {
            // Existing children are removed first so that reusing the layout never leaves extra
            // dots.
            dotLayout.removeAllViews();
            // Converts 8 dp to pixels. For example, density 2.0 gives 16 px dots with 8 px margins
            // on each side.
            int size = (int) (8 * dotLayout.getResources().getDisplayMetrics().density);
            for (int i = 0; i < views.size(); i++) {
                View dot = new View(dotLayout.getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.setMargins(size / 2, 0, size / 2, 0);
                dotLayout.addView(dot, params);
            }
            // Marks the first dot at once, since the pager starts on page 0 before any selection
            // event.
            onPageSelected(0);
        }
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The view itself is the page key, because instantiateItem returns the view it added.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Adds the prebuilt view directly. A view can have only one parent, so destroyItem must
        // remove it before it is added again.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (dotLayout == null)
            return;
        for (int i = 0; i < dotLayout.getChildCount(); i++) {
            // Relies on there being one dot per page, in the same order as the views.
            dotLayout.getChildAt(i).setBackgroundColor(i == position ? Color.WHITE : Color.GRAY);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
