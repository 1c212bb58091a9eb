/*
 * A plain ViewPager subclass for the home tabs; its two constructors only forward, and the
 * two-argument one lets layouts inflate it from XML.
 */
package com.galdador.ehealth.ui.main;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The home screen's tab pager.
 */
public class MainViewPager extends ViewPager {

    public MainViewPager(Context context) {
        super(context);
    }

    public MainViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
