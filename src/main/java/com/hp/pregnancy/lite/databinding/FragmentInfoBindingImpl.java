/*
 * Concrete binding for the info layout: it maps the root and the web view and has no variables or
 * bound expressions. Its dirty flag only records that a pass is owed, and executeBindings clears
 * it without touching any view.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.CustomWebView;

public class FragmentInfoBindingImpl extends FragmentInfoBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The web view is found by id and stored at slot 1; slot 0 is the root, so the array needs
        // size 2.
        viewIdMap.put(R.id.infoWebview, 1);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public FragmentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    private FragmentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomWebView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings reports true until the first executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        // Returns true for every id without storing the value, so callers see success though
        // nothing here is bound.
        return true;
    }

    @Override
    public void executeBindings() {
        // Clears the flag only, leaving hasPendingBindings false until invalidateAll sets it
        // again.
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
}
