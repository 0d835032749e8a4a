/*
 * Holds the views of the information screen: an app bar, a frame layout used as the fragment
 * container, a toolbar, and the toolbar_layout binding included inside that toolbar. The
 * constructor stores the views handed in by a subclass. It also registers the included binding as
 * contained, so the included binding is tied to this one as a child.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityInformationScreenBinding extends ViewDataBinding {

    /** AppBarLayout */
    @NonNull
    public final AppBarLayout appBarLayout;

    /** FrameLayout */
    @NonNull
    public final FrameLayout fragmentContainer;

    /** Toolbar */
    @NonNull
    public final Toolbar toolbar;

    /** ToolbarLayoutBinding - Toolbar */
    @NonNull
    public final ToolbarLayoutBinding toolbarBinding;

    public ActivityInformationScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, FrameLayout fragmentContainer, Toolbar toolbar, ToolbarLayoutBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
        this.toolbarBinding = toolbarBinding;
        setContainedBinding(this.toolbarBinding);
    }
}
