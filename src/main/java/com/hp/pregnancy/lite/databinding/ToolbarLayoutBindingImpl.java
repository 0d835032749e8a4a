/*
 * Binds the phone form of the toolbar layout. It maps eight slots from the root, fills the shared
 * base fields with toolbarTablet left null, and on a full rebind sizes the navigation icon,
 * avatar, right icon and title text. No variables or observed fields exist, so the 0x1 flag set by
 * invalidateAll is the only trigger for work. The sizes are fixed numbers handed to the sizing
 * helpers, so changing them here changes every phone-form inflation.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.CircleImageView;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.util.CommonBindingUtils;

public class ToolbarLayoutBindingImpl extends ToolbarLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five views are found through their layout tags in slots 0 to 4, with slot 0 being the
        // root toolbar; the three views with ids fill slots 5 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.premium_layout, 5);
        sViewsWithIds.put(R.id.action_button, 6);
        sViewsWithIds.put(R.id.gender_tabs, 7);
    }

    public ToolbarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 hold the title, right icon, nav icon and avatar, while the constructor
        // takes the nav icon, avatar, right icon and title in that order. The indexes reorder
        // them, so a wrong index gives the wrong view or a ClassCastException.
        super(bindingComponent, root, 0,
                (MaterialToolbar) bindings[0],
                null,
                (ImageView) bindings[3],
                (CircleImageView) bindings[4],
                (ImageView) bindings[2],
                (RobotoMediumTextView) bindings[1],
                (View) bindings[5],
                (TextView) bindings[6],
                (TabLayout) bindings[7]
                );
        // Clears the plain tags of the five views that were found by tag; the three id-mapped
        // views are left alone.
        this.toolbar.setTag(null);
        this.navIcon.setTag(null);
        this.avatarImage.setTag(null);
        this.iconRight.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under one lock. A request made while this pass runs then
        // sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // 0x1 is the only bit in use. The constructor calls invalidateAll, so this block
            // always runs on the first pass.
            if ((dirtyFlags & 0x1L) != 0) {
                BindingsKt.setScaledWidth(this.navIcon, 20);
                BindingsKt.setScaledHeight(this.navIcon, 20);
                CommonBindingUtils.setWidth(this.avatarImage, 35);
                CommonBindingUtils.setHeight(this.avatarImage, 35);
                BindingsKt.setScaledWidth(this.iconRight, 20);
                BindingsKt.setScaledHeight(this.iconRight, 20);
                BindingsKt.setScaledTextSize(this.titleText, 19);

            }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Declares no variables, so the value is ignored and true is returned for any id.
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
