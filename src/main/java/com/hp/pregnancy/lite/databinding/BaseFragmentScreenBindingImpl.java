/*
 * Maps a screen layout into the fields of BaseFragmentScreenBinding: a root ConstraintLayout
 * holding a ViewPager and a progress LinearLayout, both found by id. The layout has no variables
 * and no observed fields. invalidateAll therefore only sets a dirty bit and executeBindings only
 * clears it, so a binding pass changes no view.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.hp.pregnancy.lite.R;

public class BaseFragmentScreenBindingImpl extends BaseFragmentScreenBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three slots: 0 is the root, 1 is the child_container view handed over as the ViewPager,
        // and 2 is progressLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.child_container, 1);
        sViewsWithIds.put(R.id.progressLayout, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public BaseFragmentScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BaseFragmentScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in this layout is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (ViewPager) bindings[1]
                , (LinearLayout) bindings[2]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // The layout declares no variables, so this method stores nothing and returns true for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, because no view here has a bound attribute. It
        // stops hasPendingBindings from reporting leftover work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
