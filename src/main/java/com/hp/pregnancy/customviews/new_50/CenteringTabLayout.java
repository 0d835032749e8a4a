/*
 * Tab layout that pads its tab strip, its first child, so the first and last tabs can each scroll
 * to the horizontal center. After every layout pass the padding is recomputed from those two tabs'
 * widths. Any exception, for instance from a strip with no tabs, is only logged.
 */
package com.hp.pregnancy.customviews.new_50;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.google.android.material.tabs.TabLayout;
import com.hp.pregnancy.lite.core.Logger;

public class CenteringTabLayout extends TabLayout {

    public CenteringTabLayout(Context context) {
        super(context);
    }

    public CenteringTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenteringTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        try {
            View firstTab = ((ViewGroup) this.getChildAt(0)).getChildAt(0);
            View lastTab = ((ViewGroup) this.getChildAt(0)).getChildAt(((ViewGroup) this.getChildAt(0)).getChildCount() - 1);
            // A layout width of 1080 and a 200-wide first tab give start = 540 - 100 = 440. At
            // scroll start that tab then spans 440 to 640 and is centered on 540; end does the
            // same for the last tab.
            int start =  (this.getWidth() / 2) - (firstTab.getWidth() / 2);
            int end =  (this.getWidth() / 2) - (lastTab.getWidth() / 2);
            ViewCompat.setPaddingRelative(this.getChildAt(0), start, 0, end, 0);
        }catch (Exception e){
            Logger.error(CenteringTabLayout.class.getSimpleName(), e.getMessage());
        }

    }
}
