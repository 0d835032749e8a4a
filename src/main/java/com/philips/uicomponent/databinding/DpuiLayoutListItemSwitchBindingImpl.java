/*
 * Binds an observable list-row model to a row made of the shared list-item layout (slot 2) and a
 * switch (slot 1). The model's state observable drives the switch both ways: executeBindings sets
 * the checked state from it, and switchListener writes the user's toggle back into it. Dirty bits
 * are 0x1 for the state observable, 0x2 for the included binding, 0x4 for a new model and 0x8 for
 * a full rebind.
 */
package com.philips.uicomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.philips.uicomponent.BR;
import com.philips.uicomponent.R;
import com.philips.uicomponent.models.listItems.ListItemObservableModel;

public class DpuiLayoutListItemSwitchBindingImpl extends DpuiLayoutListItemSwitchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedViews;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludedViews = new ViewDataBinding.IncludedLayouts(3);
        sIncludedViews.setIncludes(0, new String[]{"dpui_layout_list_item"}, new int[]{2}, new int[]{R.layout.dpui_layout_list_item});
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout layoutRoot;
    public long mDirtyFlags = -1L;

    public DpuiLayoutListItemSwitchBindingImpl(@Nullable DataBindingComponent DataBindingComponent, @NonNull View view) {
        this(DataBindingComponent, view, mapBindings(DataBindingComponent, view, 3, sIncludedViews, sViewsWithIds));
    }

    private DpuiLayoutListItemSwitchBindingImpl(DataBindingComponent DataBindingComponent, View view, Object[] bindings) {
        // The local field order is the reverse of the spinner row: 0 is the state observable and 1
        // is the included binding, as onFieldChange expects.
        super(DataBindingComponent, view, 2, (DpuiLayoutListItemBinding) bindings[2], (MaterialSwitch) bindings[1]);
        setContainedBinding(this.includedItem);
        this.switchView.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        layoutRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts here, because only this binding's
        // executeBindings runs it.
        if (includedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The full rebind is passed on to the included layout.
        includedItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCheckedChanged((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onIncludedBindingChanged((DpuiLayoutListItemBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean res;
        if (BR.observableModel == variableId) {
            setSwitchModel((ListItemObservableModel) value);
            res = true;
        } else {
            res = false;
        }
        return res;
    }

    @Override
    public void setSwitchModel(@Nullable ListItemObservableModel dpUiSwitchModel) {
        this.model = dpUiSwitchModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.observableModel);
        super.requestRebind();
    }

    public final boolean onCheckedChanged(ObservableField<Boolean> modelCheckedObservable, int fieldId) {
        // Only the BR._all notice from a set on the state field marks it dirty with 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onIncludedBindingChanged(DpuiLayoutListItemBinding includedItem, int fieldId) {
        // Marks bit 0x2, which no mask in executeBindings tests; the included binding is still run
        // by the final executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean checkedValue = false;
        ObservableField<Boolean> modelCheckedObservable = null;
        ListItemObservableModel dpUisSwitchModel = this.model;
        if ((dirtyFlags & 0xdL) != 0) {
            // Registered as local field 0, so a set on the state field raises bit 0x1; a null
            // observable drops the old registration.
            modelCheckedObservable = dpUisSwitchModel != null ? (ObservableField<Boolean>) dpUisSwitchModel.getStateObservable() : null;
            updateRegistration(0, modelCheckedObservable);
            // safeUnbox turns a null Boolean into false; the value is null when the model, the
            // observable or its value is null.
            checkedValue = ViewDataBinding.safeUnbox(modelCheckedObservable != null ? modelCheckedObservable.get() : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Only a new model or a full rebind (0xc) passes the model to the included row.
            includedItem.setModel(dpUisSwitchModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // setChecked leaves the switch alone when it already has this state.
            CompoundButtonBindingAdapter.setChecked(this.switchView, checkedValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // No plain checked listener is set (null); only the inverse listener is attached,
            // once, on a full rebind.
            CompoundButtonBindingAdapter.setListeners(this.switchView, null, switchListener);
        }
        // Runs the included binding's pending work on every pass, after its model has been set
        // above.
        ViewDataBinding.executeBindingsOn(this.includedItem);
    }

    /**
     * The reverse half of the two-way checked binding: each toggle sets isChecked() into the
     * model's state observable. That set marks 0x1 and rebinds, and setChecked then sees the same
     * state and does nothing, which ends the cycle. With a null model or observable the toggle is
     * not stored.
     */
    public InverseBindingListener switchListener = new InverseBindingListener() {


        @Override
        public void onChange() {
            boolean checked = switchView.isChecked();
            ListItemObservableModel dpUisSwitchModel = model;
            if (dpUisSwitchModel != null) {
                ObservableField<Boolean> dpUisSwitchModelCheckedObservable = (ObservableField<Boolean>) dpUisSwitchModel.getStateObservable();
                if (dpUisSwitchModelCheckedObservable != null) {

                    dpUisSwitchModelCheckedObservable.set(checked);
                }
            }
        }
    };
}
