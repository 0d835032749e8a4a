/*
 * Holds the single frame layout of the container layout and offers two ways to inflate it: with
 * the default binding component or with one the caller supplies. The frame layout is also the
 * root, so container and getRoot() are the same view.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;

public abstract class FragmentContainerLayoutBinding extends ViewDataBinding {

    public final FrameLayout container;

    public FragmentContainerLayoutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    public static FragmentContainerLayoutBinding inflate(LayoutInflater inflater) {
        // Delegates using DataBindingUtil's default component, which is null unless one was set
        // globally.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentContainerLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // inflateInternal gets no parent and no attach, so the caller places getRoot() itself. The
        // cast holds only if the layout maps to this binding type.
        return (FragmentContainerLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_container_layout,
                null, false, bindingComponent);
    }

}
