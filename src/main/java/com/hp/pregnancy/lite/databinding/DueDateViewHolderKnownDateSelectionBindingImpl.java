/*
 * Maps the root, title and grid radio button of the known-date selection layout into the binding's
 * fields and does no bind work: executeBindings only clears the dirty mask. invalidateAll and the
 * constructor still request passes, and hasPendingBindings reports one until that pass runs.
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

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.GridRadioButton;

public class DueDateViewHolderKnownDateSelectionBindingImpl extends DueDateViewHolderKnownDateSelectionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The title (slot 1) and the radio button (slot 2) are found by id; only the root at slot 0 is
     * found through its layout tag, which the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.gridRadioBtn, 2);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public DueDateViewHolderKnownDateSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array, with slot 0 being the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DueDateViewHolderKnownDateSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (GridRadioButton) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Returns true for any id and stores nothing; there are no variables.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on binding data, so a pass only clears the mask, which makes
            // hasPendingBindings false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
