/*
 * Locates the article container's root and its pager after inflation, and runs binding passes that
 * set nothing. Slot 0 of the mapped array holds the root and slot 1 the pager. The single dirty
 * flag only tracks whether a pass is pending.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hp.pregnancy.lite.R;

public class FragmentArticleScreenContainerBindingImpl extends FragmentArticleScreenContainerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The pager id goes to slot 1, because slot 0 is the root.
        sViewsWithIds.put(R.id.pager, 1);
    }
    /**
     * The constructor's invalidateAll() call replaces this with 1. Any non-zero value makes hasPendingBindings() report pending
     * work.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentArticleScreenContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 2 covers slots 0 and 1; a higher slot number in sViewsWithIds would
        // not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentArticleScreenContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager2) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag, then stores this binding on the root so the binding can be
        // found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a pass as pending, and requestRebind then schedules one.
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
        // No fields are observed here, so every report returns false and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass has no views to update; resetting the flags is its only effect, and it
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
