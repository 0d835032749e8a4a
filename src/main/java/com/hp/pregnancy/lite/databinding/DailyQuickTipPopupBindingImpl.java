/*
 * Binds the quick-tip popup layout: it maps the inflated views, and its only bind work is setting
 * a scaled text size on the three text views. A single dirty bit drives that work, and only
 * invalidateAll sets it, because the layout has no variables.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.CircleImageView;
import com.hp.pregnancy.lite.R;

public class DailyQuickTipPopupBindingImpl extends DailyQuickTipPopupBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the icon has an id entry, at slot 4; the root and slots 1 to 3 are found through their
     * layout tags, which the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_icon, 4);
    }

    public final ConstraintLayout rootLayout;
    /**
     * All bits are set at first; the constructor's invalidateAll narrows the mask to 0x1.
     */
    public long dirtyFlags = -1L;

    public DailyQuickTipPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DailyQuickTipPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (CircleImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.tipTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipSecondaryText.setTag(null);
        this.tipTertiaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value; there is no variable here to set.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so an invalidateAll that arrives during the pass
            // sets the bit again for a later pass.
            this.dirtyFlags = 0;
        }
        // The sizes are applied only when bit 0x1 is set, that is, on the first pass and after
        // each invalidateAll; a rebind without invalidation leaves them as they are.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingsKt.setScaledTextSize(this.tipTextView, 14);
            BindingsKt.setScaledTextSize(this.tipSecondaryText, 13);
            BindingsKt.setScaledTextSize(this.tipTertiaryText, 14);
        }
    }
}
