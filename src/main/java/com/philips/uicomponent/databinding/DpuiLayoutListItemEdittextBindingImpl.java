/*
 * Binds a ListItemObservableModel to an EditText in both directions and passes the same model to
 * an included list-item row binding. The model's edit text field is registered as local field 1
 * (bit 0x2) and the included binding as field 0 (bit 0x1); setModel sets 0x4 and invalidateAll
 * sets 0x8. When the user types, editTextListener writes the text back into that field, and the
 * rebind this triggers copies the field to the EditText. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also reach listItem, so the row acts as one unit.
 */
package com.philips.uicomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.BR;
import com.philips.uicomponent.R;

public class DpuiLayoutListItemEdittextBindingImpl extends DpuiLayoutListItemEdittextBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the four binding slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root, in slot 0, holds an include of dpui_layout_list_item whose binding is placed
        // in slot 2.
        sIncludes.setIncludes(0, new String[]{"dpui_layout_list_item"}, new int[]{2}, new int[]{R.layout.dpui_layout_list_item});
        sViewsWithIds = new SparseIntArray();
        // The guideline is found by its id and placed in slot 3.
        sViewsWithIds.put(R.id.dpuiGuideline, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DpuiLayoutListItemEdittextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DpuiLayoutListItemEdittextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for listItem and slot 1 for the edit text field.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (com.philips.uicomponent.databinding.DpuiLayoutListItemBinding) bindings[2]
            );
        this.editText.setTag(null);
        // Makes listItem a child of this binding, so it is driven from this binding's passes.
        setContainedBinding(listItem);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full invalidate also redraws the included row.
        listItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here.
        if (listItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.model == variableId) {
                setModel((com.philips.uicomponent.models.listItems.ListItemObservableModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        listItem.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setModel(@Nullable com.philips.uicomponent.models.listItems.ListItemObservableModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListItem((com.philips.uicomponent.databinding.DpuiLayoutListItemBinding) object, fieldId);
            case 1 :
                return onChangeModelEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListItem(com.philips.uicomponent.databinding.DpuiLayoutListItemBinding ListItem, int fieldId) {
        // A change in the child sets bit 0x1, which none of the masks in executeBindings test, so
        // it only schedules a pass in which executeBindingsOn runs the child.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelEditTextObservable(androidx.databinding.ObservableField<java.lang.String> ModelEditTextObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.philips.uicomponent.models.listItems.ListItemObservableModel model = this.model;
        java.lang.String modelEditTextString = null;
        androidx.databinding.ObservableField<java.lang.String> modelEditTextObservable = null;
        java.lang.String modelHintText = null;

        // 0xe is the edit text field, model and invalidate bits. Example: typing sets the field,
        // giving 0x2, which re-reads and reapplies only the text; the hint and the row's model
        // wait for 0x4 or 0x8.
        if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.editTextObservable
                    modelEditTextObservable = (androidx.databinding.ObservableField<java.lang.String>) model.getEditTextObservable();
                }
                // Points slot 1 at the current model's field; with a null model or a null field
                // the slot is unregistered.
                updateRegistration(1, modelEditTextObservable);

                if (modelEditTextObservable != null) {
                    // read model.editTextObservable.get()
                    modelEditTextString = modelEditTextObservable.get();
                }
            if ((dirtyFlags & 0xcL) != 0) {
                if (model != null) {
                    // read model.hintText
                    modelHintText = model.getHintText();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.editText.setHint(modelHintText);
            // The included row is given this same model object.
            this.listItem.setModel(model);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, modelEditTextString);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The text watcher is attached only on a full invalidate; its only non-null argument
            // is editTextListener, the inverse-binding listener called when the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextListener);
        }
        // Runs the child's pending bindings after this binding's own, so the setModel call above
        // takes effect in the same pass.
        executeBindingsOn(listItem);
    }
    /**
     * Reads editText and model on each call, not when the listener is created.
     */
    public androidx.databinding.InverseBindingListener editTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The typed text is written back into the model's edit text value, as the spinner and
            // switch rows write theirs.
            java.lang.String editTextGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            com.philips.uicomponent.models.listItems.ListItemObservableModel listItemModel = model;
            // With no model, or no edit text field, the typed text is dropped.
            if (listItemModel != null && listItemModel.getEditTextObservable() != null) {
                ((androidx.databinding.ObservableField<java.lang.String>) listItemModel.getEditTextObservable()).set(editTextGetValue);
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItem
        flag 1 (0x2L): model.editTextObservable
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
