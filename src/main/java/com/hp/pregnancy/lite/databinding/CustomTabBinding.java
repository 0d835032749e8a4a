/*
 * Declares the views and bindable variables of the custom_tab layout and leaves the setters to a
 * subclass that turns variable changes into view updates. The three views are fixed at
 * construction. The six variables are plain fields that the subclass writes before requesting a
 * rebind. Both inflate helpers go through DataBindingUtil, which builds the concrete binding for
 * R.layout.custom_tab.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;

/**
 * Tab label used by the size guide, timeline and tabbed screens.
 */
public abstract class CustomTabBinding extends ViewDataBinding {
    /**
     * Views are resolved once in the constructor and never reassigned, so the references stay
     * valid for as long as the binding exists.
     */
    @NonNull
    public final android.widget.TextView tabNumberText;

    @NonNull
    public final android.widget.TextView tabTitleText;

    @NonNull
    public final android.view.View indicator;

    /**
     * Boxed types let null mean "not set". The implementation reads a null flag as false.
     */
    @Bindable
    public java.lang.Boolean mSelected;

    @Bindable
    public java.lang.String mWeekNumber;

    @Bindable
    public java.lang.String mWeekLabel;

    /**
     * In the implementation, a non-null tab number is shown in place of the week number, and
     * likewise the tab title in place of the week label.
     */
    @Bindable
    public java.lang.String mTabNumber;

    @Bindable
    public java.lang.String mTabTitle;

    @Bindable
    public java.lang.Boolean mShowIndicator;

    public CustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tabNumberText, android.widget.TextView tabTitleText, android.view.View indicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabNumberText = tabNumberText;
        this.tabTitleText = tabTitleText;
        this.indicator = indicator;
    }

    public abstract void setSelected(@Nullable java.lang.Boolean selected);

    public abstract void setWeekNumber(@Nullable java.lang.String weekNumber);

    public abstract void setWeekLabel(@Nullable java.lang.String weekLabel);

    public abstract void setTabNumber(@Nullable java.lang.String tabNumber);

    public abstract void setTabTitle(@Nullable java.lang.String tabTitle);

    public abstract void setShowIndicator(@Nullable java.lang.Boolean showIndicator);

    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the caller adds the
        // returned root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.custom_tab, root, attachToRoot);
    }

    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached variant: there is no parent, so the root view gets layout params only when a
        // container adds it.
        return DataBindingUtil.inflate(inflater, R.layout.custom_tab, null, false);
    }
}
