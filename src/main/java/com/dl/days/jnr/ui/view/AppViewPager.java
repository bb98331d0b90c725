/*
 * Adds nothing to ViewPager; the two-argument constructor lets layout XML inflate it by class
 * name.
 */
package com.dl.days.jnr.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The app's ViewPager, usable in layouts. */
public class AppViewPager extends ViewPager {
    public AppViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
