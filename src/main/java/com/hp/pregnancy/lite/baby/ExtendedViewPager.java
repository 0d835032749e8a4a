package com.hp.pregnancy.lite.baby;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.hp.pregnancy.customviews.CustomTouchImageView;

/**
 * ViewPager that asks a CustomTouchImageView page whether it can still scroll
 * horizontally before the pager itself takes the drag.
 */
public class ExtendedViewPager extends ViewPager {
    public ExtendedViewPager(Context context) {
        super(context);
    }

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Checked before the default search so a zoomed image keeps the drag. dx is negated
        // because a finger moving right scrolls content left.
        if (v instanceof CustomTouchImageView) {
            return ((CustomTouchImageView) v).canScrollHorizontallyBy(-dx);
        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}
