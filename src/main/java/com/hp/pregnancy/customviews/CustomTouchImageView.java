package com.hp.pregnancy.customviews;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The zoomable page of the weekly image pager (ExtendedViewPager asks it whether it can still
 * scroll before paging).
 */
public class CustomTouchImageView extends TouchImageView {

    public CustomTouchImageView(Context context) {
        super(context);
    }

    public CustomTouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
