/*
 * Declares the abstract binding for a profile footer row: one bold title view and two
 * medium-weight text views, plus two bindable strings. A generated subclass supplies the setters
 * that store the strings and refresh the views.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoBoldTextView;
import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;

public abstract class ListitemProfileFooterBinding extends ViewDataBinding {
    @NonNull
    public final RobotoBoldTextView titleView;
    @NonNull
    public final RobotoMediumTextView subtitleView;
    @NonNull
    public final RobotoMediumTextView detailView;
    /**
     * Holds the last value given to setFooterTitle, which may be null.
     */
    @Bindable
    public String footerTitle;
    /**
     * Holds the last value given to setFooterSubtitle, which may be null.
     */
    @Bindable
    public String footerSubtitle;
    public ListitemProfileFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RobotoBoldTextView titleView
        , RobotoMediumTextView subtitleView
        , RobotoMediumTextView detailView
    ) {
        // The local field count comes from the subclass and sets how many observable fields the
        // base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }
    public abstract void setFooterTitle(@Nullable String footerTitle);
    public abstract void setFooterSubtitle(@Nullable String footerSubtitle);
}
