/*
 * Gives one shared set of typed view references for a toolbar layout that exists in a phone form
 * and a tablet form. Each of the two subclasses fills exactly one of toolbar and toolbarTablet and
 * passes null for the other, which is why only those two fields are nullable. Callers must
 * null-check both before using either; the other seven views are filled in both forms.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.hp.pregnancy.customviews.CircleImageView;
import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RobotoMediumTextView titleText;
    @Nullable
    public final MaterialToolbar toolbar;
    @Nullable
    public final MaterialToolbar toolbarTablet;
    @NonNull
    public final ImageView navIcon;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final View premiumLayout;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final TabLayout genderTabs;

    /**
     * Argument order differs from field order: the title text comes after the three images, so
     * subclasses must pass views in this parameter order.
     */
    public ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             MaterialToolbar toolbar, MaterialToolbar toolbarTablet,
                                   ImageView navIcon, CircleImageView avatarImage,ImageView iconRight,
                                   RobotoMediumTextView titleText,
                                   View premiumLayout, TextView actionButton, TabLayout genderTabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.toolbarTablet=toolbarTablet;
        this.navIcon = navIcon;
        this.avatarImage = avatarImage;
        this.iconRight = iconRight;
        this.titleText = titleText;
        this.premiumLayout = premiumLayout;
        this.actionButton = actionButton;
        this.genderTabs = genderTabs;
    }
}
