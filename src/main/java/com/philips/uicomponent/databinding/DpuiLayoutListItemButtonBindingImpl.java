/*
 * Keeps a list row's Button and subtitle TextView in step with a ListItemButtonModel and its
 * nested button object. The button's subtitle, text and text colour are ObservableField<String>
 * values registered as local fields 0, 1 and 2. A change to one of them sets only bit 0x1, 0x2 or
 * 0x4 and refreshes only the views that depend on it. setModel sets 0x8 and invalidateAll sets
 * 0x10, and either refreshes everything. executeBindings reads values under the same masks it
 * later uses to apply them, and both click listeners route through _internalCallbackOnClick by
 * source id.
 */
package com.philips.uicomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.BR;

/**
 * Binds text, text colour, tint, padding and all-caps from model.button, and shows model.label in
 * the subtitle view. Button clicks go to the button's dispatchClick and subtitle clicks go to the
 * model's performButtonClick.
 */
public class DpuiLayoutListItemButtonBindingImpl extends DpuiLayoutListItemButtonBinding implements com.philips.uicomponent.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    public DpuiLayoutListItemButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: slot 0 is the root, slot 1 the button and slot 2 the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DpuiLayoutListItemButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, one for each registration slot used in
        // executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.button.setTag(null);
        this.subtitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.philips.uicomponent.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.philips.uicomponent.generated.callback.OnClickListener(this, 1);
        // Both callbacks exist before this runs, so the 0x10 pass never attaches a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x10L;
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
            // Only BR.model is accepted; any other id returns false.
            if (BR.model == variableId) {
                setModel((com.philips.uicomponent.models.listItems.ListItemButtonModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.philips.uicomponent.models.listItems.ListItemButtonModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x8 is in every read and apply mask except the click-listener one, so a new
            // model re-reads and reapplies all values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration; any other id returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelButtonSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelButtonTextColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelButtonSubtitle(androidx.databinding.ObservableField<java.lang.String> ModelButtonSubtitle, int fieldId) {
        // ObservableField.set notifies with BR._all, so a set on the subtitle field lands here,
        // and returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelButtonText(androidx.databinding.ObservableField<java.lang.String> ModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelButtonTextColor(androidx.databinding.ObservableField<java.lang.String> ModelButtonTextColor, int fieldId) {
        // Bit 0x4 selects only the text colour read and apply blocks.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
            // Taking and zeroing the bits together means changes that arrive during this pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        com.philips.uicomponent.models.listItems.ListItemButtonModel model = this.model;
        boolean modelLabelEmptyJavaLangStringIsEmpty = false;
        com.philips.uicomponent.widgets.DPUIButton modelButton = null;
        androidx.databinding.ObservableField<java.lang.String> modelButtonText = null;
        java.lang.String modelButtonTextString = null;
        java.lang.String modelButtonTextColorString = null;
        com.philips.uicomponent.widgets.DPUIButton.ButtonPadding modelButtonPadding = null;
        androidx.databinding.ObservableField<java.lang.String> modelButtonTextColor = null;
        androidx.databinding.ObservableField<java.lang.String> modelButtonSubtitle = null;
        java.lang.String modelButtonSubtitleString = null;
        java.lang.String modelLabel = null;
        boolean modelButtonEnabled = false;
        int viewVISIBLEViewGONE = 0;

        // 0x1f covers all five bits, so model.button is read on any change.
        if ((dirtyFlags & 0x1fL) != 0) {


                if (model != null) {
                    // read model.button
                    modelButton = model.getButton();
                }
            // 0x19 is a subtitle change, a new model or a full invalidate.
            if((dirtyFlags & 0x19L) != 0) {
                    if (modelButton != null) {
                        // read model.button.subtitle
                        modelButtonSubtitle = modelButton.getSubtitle();
                    }
                    // Moves slot 0's listener to the current subtitle field and drops the one on
                    // any field from an earlier model; a null field leaves the slot unregistered.
                    updateRegistration(0, modelButtonSubtitle);

                    if (modelButtonSubtitle != null) {
                        // read model.button.subtitle.get()
                        modelButtonSubtitleString = modelButtonSubtitle.get();
                    }
            }
            // Padding and enabled are plain values, not observables, so they are re-read only on a
            // new model or a full invalidate; with no button they stay null and false.
            if((dirtyFlags & 0x18L) != 0 && modelButton != null) {
                    // read model.button.padding
                    modelButtonPadding = modelButton.getPadding();
                    // read model.button.enabled
                    modelButtonEnabled = modelButton.getEnabled();
            }
            // 0x1a selects the text field, which follows the same registration pattern in slot 1.
            if((dirtyFlags & 0x1aL) != 0) {
                    if (modelButton != null) {
                        // read model.button.text
                        modelButtonText = modelButton.getText();
                    }
                    updateRegistration(1, modelButtonText);

                    if (modelButtonText != null) {
                        // read model.button.text.get()
                        modelButtonTextString = modelButtonText.get();
                    }
            }
            // 0x1c selects the text colour field, registered in slot 2.
            if((dirtyFlags & 0x1cL) != 0) {
                    if (modelButton != null) {
                        // read model.button.textColor
                        modelButtonTextColor = modelButton.getTextColor();
                    }
                    updateRegistration(2, modelButtonTextColor);

                    if (modelButtonTextColor != null) {
                        // read model.button.textColor.get()
                        modelButtonTextColorString = modelButtonTextColor.get();
                    }
            }
            // The label is also refreshed only by a new model or a full invalidate.
            if((dirtyFlags & 0x18L) != 0) {
                    if (model != null) {
                        // read model.label
                        modelLabel = model.getLabel();
                    }
                    if (modelLabel != null) {
                        // read model.label.isEmpty()
                        modelLabelEmptyJavaLangStringIsEmpty = modelLabel.isEmpty();
                    }
                // These bits go only into the local copy and record which way isEmpty went; 0x80
                // means not empty, which includes a null label.
                if(modelLabelEmptyJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // a missing label is hidden like an empty one
        boolean modelLabelMissing = ((dirtyFlags & 0x80L) != 0) && (modelLabel == null);
        // Example: a label of "" gives isEmpty true, so the label counts as missing and the
        // subtitle is GONE. A null label gives 0x80 with a null value, which is also GONE. A label
        // of "Edit" gives 0x80 with a non-null value, so the subtitle stays VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {
            if (modelLabelEmptyJavaLangStringIsEmpty) {
                modelLabelMissing = true;
            }
            if(modelLabelMissing) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            // read model.label missing or empty ? View.GONE : View.VISIBLE
            viewVISIBLEViewGONE = ((modelLabelMissing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The button's subtitle string, not the label, drives the button tint.
        if ((dirtyFlags & 0x19L) != 0) {

            com.philips.uicomponent.bindings.DPUITextViewBindingsAdapterKt.setButtonTint(this.button, modelButtonSubtitleString);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.philips.uicomponent.bindings.DPUITextViewBindingsAdapterKt.setButtonPadding(this.button, modelButtonPadding);
            // The subtitle view shows model.label, not the button's subtitle field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, modelLabel);
            this.subtitle.setVisibility(viewVISIBLEViewGONE);
        // setAllCaps exists from API 14, so devices below it skip the call; both views follow the
        // button's enabled value.
        if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 14) {
            this.button.setAllCaps(modelButtonEnabled);
            this.subtitle.setAllCaps(modelButtonEnabled);
        }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.philips.uicomponent.bindings.DPUITextViewBindingsAdapterKt.setTextColorString(this.button, modelButtonTextColorString);
        }
        // The listeners are fixed objects, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            this.button.setOnClickListener(mCallback1);
            this.subtitle.setOnClickListener(mCallback2);
        }
        // A change to the text field alone (bit 0x2) updates only this view.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, modelButtonTextString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.philips.uicomponent.models.listItems.ListItemButtonModel model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.getButton()
        com.philips.uicomponent.widgets.DPUIButton modelButton = null;
        // model.getButton() != null
        boolean modelButtonJavaLangObjectNull = false;



        // Source id 1 is the button's listener and id 2 the subtitle's, as created in the
        // constructor. Each case reads the model at click time and ignores the click when the
        // model is null, and for the button also when its nested button is null.
        switch(sourceId) {
            case 1: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelButton = model.getButton();

                    modelButtonJavaLangObjectNull = (modelButton) != (null);
                    if (modelButtonJavaLangObjectNull) {


                        // The button click goes to the nested button object, not to the model.
                        modelButton.dispatchClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // model
                com.philips.uicomponent.models.listItems.ListItemButtonModel modelCallback2 = model;
                // model != null
                boolean modelJavaLangObjectNullCallback2 = false;



                modelJavaLangObjectNullCallback2 = (modelCallback2) != (null);
                if (modelJavaLangObjectNullCallback2) {


                    modelCallback2.performButtonClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.button.subtitle
        flag 1 (0x2L): model.button.text
        flag 2 (0x4L): model.button.textColor
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): model.label missing or empty ? View.GONE : View.VISIBLE
        flag 6 (0x40L): model.label missing or empty ? View.GONE : View.VISIBLE
        flag 7 (0x80L): model.label.isEmpty()
        flag 8 (0x100L): model.label.isEmpty()
    flag mapping end*/
}
