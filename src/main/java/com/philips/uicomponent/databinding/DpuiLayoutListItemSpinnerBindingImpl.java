/*
 * Binds an observable list-row model to a row that wraps the shared list-item layout and adds a
 * spinner view and a guideline. A new model fills the included binding and sets the spinner's
 * items and selection. The model's selected-item observable drives the spinner text both ways:
 * executeBindings writes the observable into the view, and spinnerListener writes view text back
 * into the observable. Dirty bits are 0x1 for the included binding, 0x2 for the selected-item
 * observable, 0x4 for a new model and 0x8 for a full rebind.
 */
package com.philips.uicomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.philips.uicomponent.BR;
import com.philips.uicomponent.R;
import com.philips.uicomponent.bindings.CommonViewBindingsAdapterKt;
import com.philips.uicomponent.customviews.CustomMaterialSpinner;
import com.philips.uicomponent.models.listItems.ListItemObservableModel;

public class DpuiLayoutListItemSpinnerBindingImpl extends DpuiLayoutListItemSpinnerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedViews;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root (slot 0) includes the list-item layout, whose binding lands in slot 2 of the
        // four-slot array. The guideline is found by its id and placed in slot 3.
        sIncludedViews = new ViewDataBinding.IncludedLayouts(4);
        sIncludedViews.setIncludes(0, new String[]{"dpui_layout_list_item"}, new int[]{2}, new int[]{R.layout.dpui_layout_list_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dpuiGuideline, 3);
    }

    @NonNull
    public final ConstraintLayout layoutRoot;
    public long mDirtyFlags = -1L;

    public DpuiLayoutListItemSpinnerBindingImpl(@Nullable DataBindingComponent DataBindingComponent, @NonNull View view) {
        this(DataBindingComponent, view, mapBindings(DataBindingComponent, view, 4, sIncludedViews, sViewsWithIds));
    }

    private DpuiLayoutListItemSpinnerBindingImpl(DataBindingComponent DataBindingComponent, View view, Object[] bindings) {
        // The 2 local fields are 0 for the included binding and 1 for the selected-item
        // observable, matching onFieldChange. Slot 1 is the spinner.
        super(DataBindingComponent, view, 2, (Guideline) bindings[3], (DpuiLayoutListItemBinding) bindings[2], (CustomMaterialSpinner) bindings[1]);
        // Makes this binding the container of includedItem, so a rebind that includedItem requests
        // is forwarded here.
        setContainedBinding(this.includedItem);
        this.spinnerView.setTag(null);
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
        // Pending work in the included binding counts as pending here too, because it runs only
        // from this binding's executeBindings.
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
        // The full rebind is passed on to the included layout before this binding is rescheduled.
        includedItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onIncludedBindingChanged((DpuiLayoutListItemBinding) object, fieldId);
            case 1:
                return onSpinnerValueChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so that both bindings observe under the same owner.
        includedItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean res;
        if (BR.observableModel == variableId) {
            setSpinnerModel((ListItemObservableModel) value);
            res = true;
        } else {
            res = false;
        }
        return res;
    }

    @Override
    public void setSpinnerModel(@Nullable ListItemObservableModel dpUiSpinnerModel) {
        this.model = dpUiSpinnerModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.observableModel);
        super.requestRebind();
    }

    public final boolean onSpinnerValueChanged(ObservableField<String> modelSpinnerObservable, int fieldId) {
        // Only the BR._all notice that a field's set sends marks the selected item dirty with 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onIncludedBindingChanged(DpuiLayoutListItemBinding includedItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        int selectedPosition = 0;
        String selectedValue = null;
        String[] spinnerItems = null;
        ObservableField<String> modelSpinnerValueObservable = null;
        ListItemObservableModel dpUiSpinnerModel = this.model;
        // Bit 0x1 alone, a change in the included binding, skips everything here; only the final
        // executeBindingsOn acts on it.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (dpUiSpinnerModel != null) {
                    spinnerItems = dpUiSpinnerModel.getSpinnerValues();
                    selectedPosition = dpUiSpinnerModel.getSelectedIndex();
                }
            }
            // Registered as local field 1, so a set on the selected-item field raises bit 0x2; a
            // null observable drops the old registration.
            modelSpinnerValueObservable = dpUiSpinnerModel != null ? (ObservableField<String>) dpUiSpinnerModel.getSelectedItemObservable() : null;
            updateRegistration(1, modelSpinnerValueObservable);
            if (modelSpinnerValueObservable != null) {
                selectedValue = modelSpinnerValueObservable.get();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The included row binds from the same model as the spinner.
            includedItem.setModel(dpUiSpinnerModel);
            // A null model goes to the else branch, which passes null items and position 0.
            if (dpUiSpinnerModel != null && (spinnerItems == null || spinnerItems.length == 0)) {
                // A row built withSelectedIndex holds its string-array resource there: the resource
                // form of the spinnerValues adapter fills the drop-down from it.
                CommonViewBindingsAdapterKt.setSpinnerItemsFromResource(this.spinnerView, selectedPosition);
            } else {
                // The items go in first, so that the selection can pick from them.
                CommonViewBindingsAdapterKt.setSpinnerItems(this.spinnerView, spinnerItems);
                CommonViewBindingsAdapterKt.setSpinnerSelection(this.spinnerView, selectedPosition);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The text also follows a model change, so after the items are set the spinner shows
            // the new model's selected item.
            TextViewBindingAdapter.setText(this.spinnerView, selectedValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the after-text-changed slot gets a listener, and it is attached once, on a full
            // rebind.
            TextViewBindingAdapter.setTextWatcher(this.spinnerView, null, null, null, spinnerListener);
        }
        // Runs the included binding's pending work every time, after its model has been set above.
        ViewDataBinding.executeBindingsOn(this.includedItem);
    }

    /**
     * The reverse half of the two-way text binding: on each text change it sets the view text into
     * the model's selected-item observable. That set notifies field 1, which marks 0x2 and
     * rebinds; setText then finds the same text and leaves the view alone, which ends the cycle.
     * With a null model or observable the text is dropped.
     */
    public InverseBindingListener spinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String spinnerViewGetValue = TextViewBindingAdapter.getTextString(spinnerView);
            ListItemObservableModel dpUiSpinnerModel = model;
            if (dpUiSpinnerModel != null) {
                ObservableField<String> dpUiSpinnerModelSpinnerValueObservable = (ObservableField<String>) dpUiSpinnerModel.getSelectedItemObservable();
                if (dpUiSpinnerModelSpinnerValueObservable != null) {

                    dpUiSpinnerModelSpinnerValueObservable.set(spinnerViewGetValue);
                }
            }
        }
    };
}
