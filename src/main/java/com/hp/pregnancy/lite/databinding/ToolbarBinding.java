/*
 * Holds typed references to the views of a toolbar layout: a back button, a badge frame, a
 * heading, a drawer-opening image, a right-side image and text inside a parent row, an info button
 * and the toolbar itself. Subclasses locate these views and pass them to the constructor, which
 * stores each one in a final field so callers reach the views without lookups.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final FrameLayout badgeLayout;

    @NonNull
    public final TextView headingTitle;

    @NonNull
    public final ImageView ivOpenDrawer;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final LinearLayout llRightParent;

    @NonNull
    public final ImageView topInfoBtn;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvRight;

    /**
     * The first three arguments go to ViewDataBinding unchanged. Each view argument must be the
     * inflated view of its type, because the fields are marked non-null and, being final, are
     * never reassigned.
     */
    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView backButton, FrameLayout badgeLayout, TextView headingTitle,
                             ImageView ivOpenDrawer, ImageView ivRight, LinearLayout llRightParent,
                             ImageView topInfoBtn, MaterialToolbar toolbar, TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.badgeLayout = badgeLayout;
        this.headingTitle = headingTitle;
        this.ivOpenDrawer = ivOpenDrawer;
        this.ivRight = ivRight;
        this.llRightParent = llRightParent;
        this.topInfoBtn = topInfoBtn;
        this.toolbar = toolbar;
        this.tvRight = tvRight;
    }
}
