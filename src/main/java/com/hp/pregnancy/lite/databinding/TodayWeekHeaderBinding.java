package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.model.TodayDayHeader;

/**
 * Abstract base for the week header binding. It holds the title and subtitle text views that a
 * subclass constructor passes in, in that order, and a bindable header field. Subclasses store the
 * header through setHeader and read it while binding.
 */
public abstract class TodayWeekHeaderBinding extends ViewDataBinding {

    @NonNull
    public final RobotoRegularTextView titleView;
    @NonNull
    public final RobotoRegularTextView subtitleView;

    public TodayWeekHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RobotoRegularTextView titleView
            , RobotoRegularTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setHeader(@Nullable TodayDayHeader Header);

    @Bindable
    public TodayDayHeader header;
}
