/*
 * Binds a strip card: a MaterialCardView root that includes a list-item layout. setStripCardModel
 * stores the model and marks bit 0x1. executeBindings reads the list item from the model, hands it
 * to the included binding and flushes that binding. Nothing is observed, so updates come only
 * through the setter or invalidateAll.
 */
package com.philips.uicomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.philips.uicomponent.BR;
import com.philips.uicomponent.R;
import com.philips.uicomponent.models.StripCardModel;
import com.philips.uicomponent.models.base.DPUIListItem;

public class DpuiLayoutCardStripBindingImpl extends DpuiLayoutCardStripBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 is the card root and 1 is the list-item layout included directly inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"dpui_layout_card_list_item"},
            new int[]{1},
            new int[]{R.layout.dpui_layout_card_list_item});
        sViewsWithIds = null;
    }
    // Bit set of pending changes; -1 marks everything as dirty.
    public long mDirtyFlags = -1L;
    @NonNull
    public final DpuiLayoutCardListItemBinding includedLayout;
    @NonNull
    public final MaterialCardView mboundView0;
    public DpuiLayoutCardStripBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DpuiLayoutCardStripBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.includedLayout = (DpuiLayoutCardListItemBinding) bindings[1];
        this.setContainedBinding(includedLayout);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; with 0x1 it makes up mask 0x3, so either bit forces the
            // list item to be re-read.
            mDirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean _isVariableSet = true;
        // Only BR.stripCardModel is accepted; any other id returns false.
        if (BR.stripCardModel == variableId) {
            setStripCardModel((StripCardModel) variable);
        }
        else {
            _isVariableSet = false;
        }
            return _isVariableSet;
    }
    @Override
    public void setStripCardModel(@Nullable StripCardModel StripCardModel) {
        this.stripCardModel = StripCardModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stripCardModel);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a bit marked during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StripCardModel stripCardModel = this.stripCardModel;
        DPUIListItem ListItemModel = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves ListItemModel null, and setItem then receives null.
            if (stripCardModel != null) {
                ListItemModel = stripCardModel.getListItem();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.includedLayout.setItem(ListItemModel);
        }
        // Runs the child's pending bindings in this pass, whether or not this binding changed
        // anything.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }
}
