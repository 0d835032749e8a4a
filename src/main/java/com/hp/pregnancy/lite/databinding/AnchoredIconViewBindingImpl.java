/*
 * Binds the anchored icon view. Fixed sizes and margins are applied on a full invalidation, and
 * the end icon's image follows iconValue. setVariable and setIconValue store the value, set a
 * dirty bit and request a rebind. executeBindings then copies and clears the flags under the lock
 * and applies only the groups whose bits are set.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.util.CommonBindingUtils;

public class AnchoredIconViewBindingImpl extends AnchoredIconViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 1 means iconValue changed and bit 2 means a full invalidation. The initial -1 has every
     * bit set, and the constructor's invalidateAll narrows it to 2.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public AnchoredIconViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Three views are mapped: index 0 is the root ConstraintLayout, 1 the start icon and 2 the
        // end icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AnchoredIconViewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2]);
        startIcon.setTag(null);
        endIcon.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of OR-ing, so a pending iconValue bit is dropped. The image is
            // still applied, because mask 3 in executeBindings also matches bit 2.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        // Variable id 8 is the only id accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (8 == variableId) {
            setIconValue((Integer) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void setIconValue(@Nullable Integer iconValue) {
        this.iconValue = iconValue;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        // The value is applied during the scheduled rebind, not here.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset inside the lock. A setter that runs during the rebind
        // then sets fresh bits for the next pass instead of having them wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer iconValue = this.iconValue;
        int unboxedIconValue = 0;
        if ((dirtyFlags & 3) != 0) {
            // safeUnbox turns a null iconValue into 0, so setImageResource always receives a
            // primitive int.
            unboxedIconValue = ViewDataBinding.safeUnbox(iconValue);
        }
        // Runs only on a full invalidation such as the first bind. A later setIconValue alone
        // leaves flags at 1, and 1 & 2 is 0, so the sizes are not applied again.
        if ((dirtyFlags & 2) != 0) {
            BindingsKt.setScaledHeight(this.startIcon, 52);
            BindingsKt.setScaledWidth(this.startIcon, 78);
            CommonBindingUtils.setLeftMargin(this.endIcon, 5);
            CommonBindingUtils.setTopMargin(this.endIcon, 15);
            CommonBindingUtils.setRightMargin(this.endIcon, 15);
            CommonBindingUtils.setBottomMargin(this.endIcon, 5);
            BindingsKt.setScaledWidth(this.endIcon, 45);
            BindingsKt.setScaledHeight(this.endIcon, 45);
            CommonBindingUtils.setBottomMargin(this.rootLayout, 26);
        }
        if ((dirtyFlags & 3) != 0) {
            // Example: after setIconValue(x) the flags are 1, and 1 & 3 is not 0, so the end icon
            // gets resource x.
            BindingsKt.setImageResource(this.endIcon, unboxedIconValue);
        }
    }
}
