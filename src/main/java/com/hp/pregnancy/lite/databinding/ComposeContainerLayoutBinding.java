/*
 * Base binding for a layout whose single bound view is a ComposeView, with static factories that
 * inflate R.layout.compose_container_layout. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates. Every path ends in
 * ViewDataBinding.inflateInternal, and the result is cast to this type.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;

/**
 * Abstract class for ComposeView binding in .xml files
 */
public abstract class ComposeContainerLayoutBinding extends ViewDataBinding {
    public final ComposeView composeView;

    public ComposeContainerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }

    /**
     * Inflates with no parent and without attaching, through the overload that takes a component.
     */
    public static ComposeContainerLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ComposeContainerLayoutBinding inflate(LayoutInflater inflater,
                                                         ViewGroup root,
                                                         boolean attachToRoot) {
        return inflate(inflater, root,attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal returns a general ViewDataBinding for the layout, which the cast narrows to
     * this type.
     */
    public static ComposeContainerLayoutBinding inflate(LayoutInflater inflater,
                                                         ViewGroup root,
                                                         boolean attachToRoot,
                                                         Object component) {
        return (ComposeContainerLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.compose_container_layout, root, attachToRoot, component);
    }
    /**
     * Passing a null parent with attachToRoot false leaves the caller to add the returned root to
     * a view hierarchy.
     */
    public static ComposeContainerLayoutBinding inflate(LayoutInflater inflater,
                                                         Object component) {
        return (ComposeContainerLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.compose_container_layout, null, false, component);
    }
}
