/*
 * Binds the tablet form of the toolbar layout. It mirrors the phone binding but places the root
 * toolbar in toolbarTablet and leaves toolbar null. It maps the same eight slots, clears tags, and
 * then on a full rebind sizes the icons, avatar and title. Compared with the phone form, the
 * avatar gets 15 instead of 35, and the right icon is sized through CommonBindingUtils at 10
 * instead of the scaled helper at 20.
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

public class ToolbarLayoutBindingSw600dpImpl extends ToolbarLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Uses the same ids and slots as the phone form, so both subclasses fill the shared fields
        // from matching indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.premium_layout, 5);
        sViewsWithIds.put(R.id.action_button, 6);
        sViewsWithIds.put(R.id.gender_tabs, 7);
    }

    public ToolbarLayoutBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ToolbarLayoutBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first constructor argument is null because slot 0 is the tablet toolbar here. Code
        // using the base class must read toolbarTablet for this form.
        super(bindingComponent, root, 0,
                null,
                (MaterialToolbar) bindings[0],
                (ImageView) bindings[3],
                (CircleImageView) bindings[4],
                (ImageView) bindings[2],
                (RobotoMediumTextView) bindings[1],
                (View) bindings[5],
                (TextView) bindings[6],
                (TabLayout) bindings[7]
        );
        // toolbar is null in this form, so the root tag is cleared through toolbarTablet.
        this.toolbarTablet.setTag(null);
        this.navIcon.setTag(null);
        this.avatarImage.setTag(null);
        this.iconRight.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together under the lock keeps a concurrent
            // invalidateAll from being dropped; its bit waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // The only flag, 0x1, is set by invalidateAll, which the constructor calls. Sizes are
            // therefore applied on the first pass and again after each later invalidateAll.
            if ((dirtyFlags & 0x1L) != 0) {
                BindingsKt.setScaledWidth(this.navIcon, 20);
                BindingsKt.setScaledHeight(this.navIcon, 20);
                CommonBindingUtils.setWidth(this.avatarImage, 15);
                CommonBindingUtils.setHeight(this.avatarImage, 15);
                CommonBindingUtils.setWidth(this.iconRight, 10);
                CommonBindingUtils.setHeight(this.iconRight, 10);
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
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
