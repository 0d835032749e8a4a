/*
 * Binds a list-item layout whose TextView shows the text held in an observable field of the model
 * and passes its clicks to the model, while an included list-item binding receives the same model.
 * Setting the model, a change of that text field, or a full invalidate each sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the parts they cover. The included binding is invalidated, given the lifecycle owner and
 * executed together with this one, so the two stay in step.
 */
package com.philips.uicomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.philips.uicomponent.BR;
import com.philips.uicomponent.models.listItems.BaseListItemModel;

/**
 * Also serves as the click target: mCallback1 wraps this object with source id 1 and routes clicks
 * to _internalCallbackOnClick.
 */
public class DpuiLayoutListItemTextviewBindingImpl extends DpuiLayoutListItemTextviewBinding implements com.philips.uicomponent.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the list-item layout, and mapBindings places that layout's
        // binding at bindings[2]. The Guideline id maps to bindings[3], giving four slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"dpui_layout_list_item"},
            new int[] {2},
            new int[] {com.philips.uicomponent.R.layout.dpui_layout_list_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.philips.uicomponent.R.id.dpuiGuideline, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DpuiLayoutListItemTextviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and the included binding
        // in an array indexed as set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DpuiLayoutListItemTextviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is the included binding and id 1 is the model's text
        // field, matching the cases of onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.philips.uicomponent.databinding.DpuiLayoutListItemBinding) bindings[2]
            );
        // Tags on the mapped views are cleared once the views have been found.
        this.textView.setTag(null);
        setContainedBinding(this.includedItem);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.philips.uicomponent.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial dirty value with 0x8, so the first executeBindings sets
        // the click listener, the text and the included model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 included binding changed, 0x2 text field changed, 0x4 model replaced,
                // 0x8 full invalidate. Assigning instead of OR-ing loses nothing, because every
                // mask tested in executeBindings contains 0x8.
                mDirtyFlags = 0x8L;
        }
        includedItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings runs it.
        if (includedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // An object of another type makes the cast throw ClassCastException; ids other than
            // BR.model return false.
            setTextviewModel((com.philips.uicomponent.models.listItems.ListItemObservableModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextviewModel(@Nullable com.philips.uicomponent.models.listItems.ListItemObservableModel TextviewModel) {
        this.model = TextviewModel;
        synchronized(this) {
            // Example: with only 0x4 set, 0x4&0xe and 0x4&0xc are nonzero, so the text and the
            // included model are rebound; 0x4&0x8 is zero, so the click listener is left as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeItemBinding((com.philips.uicomponent.databinding.DpuiLayoutListItemBinding) object, fieldId);
            }
            case 1: {
                return onChangeModelField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Only BR._all sets 0x1, and no mask in executeBindings tests 0x1; the included binding's own
     * pass, run by executeBindingsOn, handles its changes.
     */
    public final boolean onChangeItemBinding(com.philips.uicomponent.databinding.DpuiLayoutListItemBinding ItemBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A text change sets 0x2, which only the text mask 0xe covers, so only the TextView text is
     * refreshed.
     */
    public final boolean onChangeModelField(androidx.databinding.ObservableField<java.lang.String> ModelField, int fieldId) {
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
            // The bits are copied and cleared under the lock, so a change that arrives while
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.philips.uicomponent.models.listItems.ListItemObservableModel textviewModel = model;
        androidx.databinding.ObservableField<java.lang.String> modelText2 = null;
        java.lang.String modelTextGet = null;

        if ((dirtyFlags & 0xeL) != 0) {


                if (textviewModel != null) {
                    // read textviewModel.text
                    modelText2 = (androidx.databinding.ObservableField<java.lang.String>) textviewModel.getTextObservable();
                }
                // Registers the model's current text field, or none when the model is null, as
                // local field 1, so its later changes reach onChangeModelField. Rerunning this
                // after the model is replaced moves the observation to the new field.
                updateRegistration(1, modelText2);


                if (modelText2 != null) {
                    // read textviewModel.text.get()
                    modelTextGet = modelText2.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.textView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null model or a null field, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, modelTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.includedItem.setModel(textviewModel);
        }
        // Runs the included binding's pending bindings after its model has been set above.
        executeBindingsOn(includedItem);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        BaseListItemModel textviewModel = model;
        // textviewModel != null
        boolean textviewModelJavaLangObjectNull = false;



        // Clicks are ignored while no model is set; otherwise the clicked view goes to
        // performClick.
        textviewModelJavaLangObjectNull = (textviewModel) != (null);
        if (textviewModelJavaLangObjectNull) {


            textviewModel.performClick(callbackArg_0);
        }
    }
    // callbacks
    public final View.OnClickListener mCallback1;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
