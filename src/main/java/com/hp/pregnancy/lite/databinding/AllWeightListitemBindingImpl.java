/*
 * Binds a row layout that takes no variables. The constructor pulls the views out of the inflated
 * tree and puts them in the base-class fields. The only thing executeBindings does is pass fixed
 * size values through BindingsKt to four text views and the divider. invalidateAll sets flag 0x1
 * and requests a rebind, and executeBindings applies the sizes only when that flag is set. Nothing
 * else sets a flag, so the sizes are applied once after construction and then only after a later
 * invalidateAll.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.lite.R;

public class AllWeightListitemBindingImpl extends AllWeightListitemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mainTable is the one view found by its id. It goes into slot 6 of the seven slots that
        // mapBindings fills.
        sViewsWithIds.put(R.id.mainTable, 6);
    }

    public AllWeightListitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AllWeightListitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seven slots are cast in the order the base constructor takes its view parameters,
        // which is not slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (RobotoMediumTextView) bindings[1]
            , (View) bindings[5]
            , (TableLayout) bindings[6]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // mapBindings has already placed these views in their slots, so the tags they carried are
        // removed here.
        this.weightText.setTag(null);
        this.dateText.setTag(null);
        this.divider.setTag(null);
        this.weightRow.setTag(null);
        this.labelText.setTag(null);
        this.notesText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag so the first pass applies every size.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed inside the lock. A change that lands while the views
            // are being updated then sets a fresh flag and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BindingsKt.setScaledTextSize(this.weightText, 16);
            BindingsKt.setScaledTextSize(this.dateText, 16);
            BindingsKt.setScaledHeight(this.divider, 1);
            BindingsKt.setScaledTextSize(this.labelText, 16);
            BindingsKt.setScaledTextSize(this.notesText, 16);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
