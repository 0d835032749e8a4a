/*
 * Binds the profile advert container, whose root view is itself the ComposeView, so one slot is
 * mapped and no id table is needed. Variable id 64 is routed to setModel, which keeps the model in
 * mModel. The pass sets nothing on the view and only clears the dirty flags.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.profile.advert.ProfileAdvertModel;

public class ProfileAdvertContainerBindingImpl extends ProfileAdvertContainerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookup is needed, because the only mapped view is the root in slot 0.
        sViewsWithIds = null;
    }

    public ProfileAdvertContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ProfileAdvertContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[0]
            );
        // The root's binding tag is cleared after mapping, before setRootTag attaches this binding
        // to it.
        this.composeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only this id is accepted. Any other id leaves the model unchanged and returns false.
        if (64 == variableId) {
            setModel((com.hp.pregnancy.lite.profile.advert.ProfileAdvertModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ProfileAdvertModel model) {
        // Only stores the reference. No flag bit is raised and no rebind is requested, so
        // assigning a model leaves hasPendingBindings unchanged.
        this.mModel = model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
