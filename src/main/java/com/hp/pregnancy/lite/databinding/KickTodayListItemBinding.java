/*
 * Holds typed references to three text views in a list row. A subclass locates and casts the
 * views, then passes them in along with the binding component, the root and the observed-field
 * count, and they are kept in final public fields for callers.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class KickTodayListItemBinding extends ViewDataBinding {
    /**
     * titleText, kickCountText and timeText share a type, so their argument order alone decides
     * which view lands in which field.
     */
    public KickTodayListItemBinding(Object bindingComponent, View root, int localFieldCount
            , com.hp.pregnancy.customviews.new_50.RobotoRegularTextView titleText
            , com.hp.pregnancy.customviews.new_50.RobotoRegularTextView kickCountText
            , com.hp.pregnancy.customviews.new_50.RobotoRegularTextView timeText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.kickCountText = kickCountText;
        this.timeText = timeText;
    }
    public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView titleText;
    public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView kickCountText;
    public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView timeText;

}
