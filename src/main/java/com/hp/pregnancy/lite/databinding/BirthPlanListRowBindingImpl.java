/*
 * Binds a birth plan list row made of a title text and a separator, with the root ConstraintLayout
 * itself serving as the rowLayout field. After three slots are mapped, invalidateAll sets bit 0x1
 * and schedules executeBindings, which gives the title its margins and scaled text size. Nothing
 * else sets the flag, since the layout has no variables or observed fields.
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
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.CommonBindingUtils;

public class BirthPlanListRowBindingImpl extends BirthPlanListRowBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the separator is found by id, into slot 2. The root (slot 0) and the title (slot 1)
        // are found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstSeparator, 2);
    }

    public BirthPlanListRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BirthPlanListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as rowLayout, so the root doubles as the row field and no separate root
        // field is kept. The separator's tag is not cleared below.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                );
        this.rowLayout.setTag(null);
        this.rowTitle.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The top and bottom margins are both 16 and the text size is also 16, each passed
            // unchanged to the helpers.
            CommonBindingUtils.setTopMargin(this.rowTitle, 16);
            CommonBindingUtils.setBottomMargin(this.rowTitle, 16);
            BindingsKt.setScaledTextSize(this.rowTitle, 16);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
