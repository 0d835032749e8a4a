/*
 * Binds the user review entry layout and applies fixed sizes, margins and text sizes to its views.
 * sViewsWithIds is null, so mapBindings finds all eight views through their binding tags; the root
 * goes in slot 0 and the seven children in slots 1 to 7. The constructor clears each of those tags
 * and triggers invalidateAll. The next pass sees bit 0x1 and applies the constant dimensions
 * through BindingsKt and CommonBindingUtils. With no variables, only invalidateAll sets that bit,
 * so the dimensions are re-applied only after an invalidation.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserReviewItemBindingImpl extends UserReviewItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null because no view is located by id: every view, including the root, carries a binding
        // tag.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserReviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the tagged root plus seven tagged children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private UserReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the tag numbers in the layout, not the parameter order. For example, the
        // divider is slot 1 and the background image is slot 7.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (com.hp.pregnancy.customviews.CircleImageView) bindings[4]
                , (com.hp.pregnancy.customviews.new_50.RobotoMediumTextView) bindings[5]
                , (android.widget.EditText) bindings[6]
                , (android.view.View) bindings[1]
        );
        // Every tagged view must have its tag cleared, because mapBindings used the tags only to
        // locate the views.
        this.contentLayout.setTag(null);
        this.avatarBackground.setTag(null);
        this.avatarBadge.setTag(null);
        // The root is kept here, because the superclass has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userAvatar.setTag(null);
        this.userNameText.setTag(null);
        this.reviewEditText.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1, which is the bit executeBindings checks before applying the
        // dimensions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used, and only invalidateAll sets it.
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
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are registered, so field changes are never handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Reports success for any id without storing anything, since there are no variables.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock before any view is changed, so an
        // invalidation during the pass schedules a new pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The first pass always enters this branch, because the constructor left the flag at 0x1.
        // A pass with the flag at 0 changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // All the arguments below are constants, so each pass sets the same values. Sizes go
            // through BindingsKt and margins through CommonBindingUtils.
            com.hp.bindings.BindingsKt.setScaledWidth(this.contentLayout, 87);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.avatarBackground, 16);
            com.hp.bindings.BindingsKt.setScaledWidth(this.avatarBadge, 62);
            com.hp.bindings.BindingsKt.setScaledHeight(this.avatarBadge, 67);
            com.hp.bindings.BindingsKt.setScaledWidth(this.userAvatar, 50);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.userAvatar, 3);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.userAvatar, 2);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.userAvatar, 8);
            // The avatar gets all four margins and both dimensions. Width and height are both 50,
            // so it is square in the units those helpers use.
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.userAvatar, 3);
            com.hp.bindings.BindingsKt.setScaledHeight(this.userAvatar, 50);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.userNameText, 6);
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.userNameText, 30);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.userNameText, 16);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.reviewEditText, 26);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.reviewEditText, 26);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.reviewEditText, 26);
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.reviewEditText, 26);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.reviewEditText, 15);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.dividerView, 16);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.dividerView, 16);
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.dividerView, 8);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
