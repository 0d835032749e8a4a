/*
 * Binds the profile layout, which has no binding variables. The constructors map two views from
 * the root, pass the RecyclerView to the base class, keep the ConstraintLayout here and mark the
 * binding dirty. With no expressions to evaluate, executeBindings only clears the dirty flag.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
@Nullable
public static final SparseIntArray sViewsWithIds;
static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by its id and placed in slot 1; slot 0 holds the root
        // ConstraintLayout.
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.recycler_view_profile, 1);
        }
public long mDirtyFlags = -1L;
@NonNull
public final ConstraintLayout constraintLayoutProfile;

        public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // The array size of 2 covers the two slots read by the other constructor.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        }

        public FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings [1]
        );
        this.constraintLayoutProfile = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayoutProfile.setTag(null);

            setRootTag(root);
            invalidateAll();
    }

    @Override
public void invalidateAll() {
        synchronized(this) {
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
public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, although nothing is stored.
        return true;
}

@Override
public void executeBindings() {
        synchronized(this) {
        // Clearing the flag is all a pass does, so hasPendingBindings reports false afterwards
        // until invalidateAll runs again.
        mDirtyFlags = 0;
        }
        }

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }
}
