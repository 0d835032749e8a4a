/*
 * Finds the popup's views in an inflated hierarchy, hands them to the base class and runs a
 * binding pass that has nothing to set. mapBindings fills an array indexed by the numbers in
 * sViewsWithIds, and the constructor casts each slot to its view type. The dirty flag only records
 * whether a pass is still pending.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.R;

public class FirstTimeWeeklyPopupScreenBindingImpl extends FirstTimeWeeklyPopupScreenBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the
        // root, so the four ids take slots 1 to 4.
        sViewsWithIds.put(R.id.ic_icon, 1);
        sViewsWithIds.put(R.id.tv_body, 2);
        sViewsWithIds.put(R.id.barrier, 3);
        sViewsWithIds.put(R.id.got_it_btn, 4);
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll() call narrows it to 1 before any binding pass
     * runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public FirstTimeWeeklyPopupScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 must be the highest slot number plus one; a slot of 5 or more in
        // sViewsWithIds would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FirstTimeWeeklyPopupScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 3 is the barrier, 4 the button text, 1 the
        // icon and 2 the body text.
        super(bindingComponent, root, 0
            , (Barrier) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (RobotoRegularTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on the root so it can
        // be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this layout uses; it marks a full pass as pending until
                // executeBindings clears it.
                mDirtyFlags = 1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered because localFieldCount is 0, so no id can match,
        // every report returns false and no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. The pass only clears the flags so that hasPendingBindings() reports false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
