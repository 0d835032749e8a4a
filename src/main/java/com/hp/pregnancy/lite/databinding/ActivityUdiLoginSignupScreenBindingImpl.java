/*
 * Connects the UDI login and sign-up screen's views to a UdiIllustrationModel, which supplies text
 * and image resource ids, a flow id and an observable data consent value. setIllustrationModel
 * stores the model, sets flag 0x2 and asks for a rebind. executeBindings then snapshots
 * mDirtyFlags, reads the model, and styles the views according to whether the flow id equals the
 * SIGN_UP or the LOGIN flow id. The consent switch is bound both ways: the model's ObservableField
 * is observed as local field 0, and dataConsentListener writes user toggles back into it. All
 * three click listeners end in the model's onCTAClick.
 */
package com.hp.pregnancy.lite.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;
import com.philips.dpudicomponent.ParseUDIFlow;
import com.philips.uicomponent.bindings.DPUIImageViewBindingsAdapterKt;

/**
 * Implementing the click Listener interface lets mCallback9 to mCallback11 report clicks here
 * through _internalCallbackOnClick, each tagged with the id it was built with.
 */
public class ActivityUdiLoginSignupScreenBindingImpl extends ActivityUdiLoginSignupScreenBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no binding expressions. They fill slots 10 to 12 of the
        // 13-slot array that mapBindings builds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.udiSignupLoginLayout, 10);
        sViewsWithIds.put(R.id.realtabcontent, 11);
        sViewsWithIds.put(R.id.secondaryMenu, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    /**
     * Flag bits: 0x1 means the consent field changed, 0x2 means a new model was set, and 0x4 means
     * a full invalidation. Starting at -1 marks every bit pending until the constructor's
     * invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    // writes the switch state back into the model's data consent field
    public InverseBindingListener dataConsentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the state the user just set. If the model or its consent field is null, the
            // value is dropped and nothing is stored.
            boolean callbackArg_0 = switchToggle.isChecked();
            // localize variables for thread safety
            // illustration.getDataConsentSwitchState()
            androidx.databinding.ObservableField<java.lang.Boolean> illustrationDataConsentSwitchState = null;
            // illustration
            com.philips.dpudicomponent.ui.UdiIllustrationModel illustration = mIllustration;
            // illustration != null
            boolean illustrationJavaLangObjectNull = false;

            illustrationJavaLangObjectNull = (illustration) != (null);
            if (illustrationJavaLangObjectNull) {

                illustrationDataConsentSwitchState = illustration.getDataConsentSwitchState();
                // illustration.getDataConsentSwitchState() != null
                boolean illustrationDataConsentSwitchStateJavaLangObjectNull = false;

                illustrationDataConsentSwitchStateJavaLangObjectNull = (illustrationDataConsentSwitchState) != (null);
                if (illustrationDataConsentSwitchStateJavaLangObjectNull) {

                    illustrationDataConsentSwitchState.set((((boolean) (callbackArg_0))));
                }
            }
        }
    };

    public ActivityUdiLoginSignupScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root at 0, the bound views at 1 to 9, and the three id-only
        // views at 10 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the mapped views to the base constructor in its parameter order, not slot order; for
     * instance slot 11 (realtabcontent) goes third and slot 10 (udiSignupLoginLayout) goes tenth.
     * The 1 is the count of observed local fields, which is the consent ObservableField.
     */
    private ActivityUdiLoginSignupScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so the
        // views carry no leftover tag.
        this.headerText.setTag(null);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.subtitleText.setTag(null);
        this.switchToggle.setTag(null);
        this.hintText.setTag(null);
        this.submitButton.setTag(null);
        this.infoText.setTag(null);
        this.illustrationImage.setTag(null);
        this.legalText.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 2);
        // The numbers passed to these listeners are the ids that _internalCallbackOnClick switches
        // on: 1 for headerText, 2 for submitButton and 3 for hintText, as attached in
        // executeBindings.
        mCallback9 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind, so the listeners are attached and every view gets its
        // initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and the 0x6 masks in executeBindings, so a full
                // invalidation runs every section, including the one that attaches listeners.
                mDirtyFlags = 0x4L;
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
        // Only id 96 is accepted, the same id that setIllustrationModel notifies. Any other id
        // leaves the model alone and returns false, so the caller knows it was not handled.
        if (96 == variableId) {
            setIllustrationModel((com.philips.dpudicomponent.ui.UdiIllustrationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIllustrationModel(@Nullable com.philips.dpudicomponent.ui.UdiIllustrationModel Illustration) {
        this.mIllustration = Illustration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding, then requestRebind schedules executeBindings to
        // apply the new model under flag 0x2.
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the consent ObservableField registered by updateRegistration(0, ...) in
        // executeBindings; no other local id is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeIllustrationDataConsentSwitchState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIllustrationDataConsentSwitchState(androidx.databinding.ObservableField<java.lang.Boolean> IllustrationDataConsentSwitchState, int fieldId) {
        // A set() on an ObservableField notifies with field id 0, so this catches every value
        // change and sets flag 0x1, which reruns only the switch's checked state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means changes that arrive while binding
        // set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> illustrationDataConsentSwitchState = null;
        com.philips.dpudicomponent.ui.UdiIllustrationModel illustration = mIllustration;
        boolean illustrationDataConsentSwitchStateGet = false;
        int illustrationParseUdiFlowId = 0;
        int illustrationContentResId = 0;
        int illustrationCtaOneResId = 0;
        int illustrationTopCtaResId = 0;
        int illustrationBannerImageDrawableResId = 0;
        int illustrationCtaTwoResId = 0;
        int illustrationTitleResId = 0;
        int signUpViewsVisibility = 0;
        int hintTextColor = 0;
        Drawable submitButtonBackground = null;
        int infoTextAlignment = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // The resource ids and flow id are read only for a new model or a full invalidation. A
            // consent-only change (flag 0x1) skips them, and the section that writes them is
            // skipped too, so the views keep their earlier values. With a null model every id
            // stays 0.
            if ((dirtyFlags & 0x6L) != 0 && illustration != null) {
                //read illustration.getTopCtaResId()
                illustrationTopCtaResId = illustration.getTopCtaResId();
                //read illustration.getParseUdiFlowId()
                illustrationParseUdiFlowId = illustration.getParseUdiFlowId();
                //read illustration.getContentResId()
                illustrationContentResId = illustration.getContentResId();
                //read illustration.getBannerImageDrawableResId()
                illustrationBannerImageDrawableResId = illustration.getBannerImageDrawableResId();
                //read illustration.getTitleResId()
                illustrationTitleResId = illustration.getTitleResId();
                //read illustration.getCtaOneResId()
                illustrationCtaOneResId = illustration.getCtaOneResId();
                //read illustration.getCtaTwoResId()
                illustrationCtaTwoResId = illustration.getCtaTwoResId();
            }

            if (illustration != null) {
                illustrationDataConsentSwitchState = illustration.getDataConsentSwitchState();
            }
            // Switches observation to the current model's consent field; when the model or its
            // field is null, nothing stays observed. safeUnbox on the next line turns a null field
            // or null value into false, so the switch shows unchecked.
            updateRegistration(0, illustrationDataConsentSwitchState);

            //read safeUnbox(illustration.getDataConsentSwitchState().get())
            illustrationDataConsentSwitchStateGet = ViewDataBinding.safeUnbox(illustrationDataConsentSwitchState != null ? illustrationDataConsentSwitchState.get() : null);
        }
        // Example: if the model's flow id equals SIGN_UP's, the subtitle, switch and legal text
        // become VISIBLE and the hint uses new_colorPrimary; otherwise they are GONE and the hint
        // is light grey. A LOGIN match separately selects ripple_blue and centered info text
        // instead of ripple and view-start alignment.
        if ((dirtyFlags & 0x6L) != 0) {
            int signUpFlowId = ParseUDIFlow.SIGN_UP.getFlowId();
            int loginFlowId = ParseUDIFlow.LOGIN.getFlowId();

            // read illustration.getParseUdiFlowId() == ParseUDIFlow.SIGN_UP.getFlowId()
            boolean flowIdIllustrationParseUdiFlowIdFlowIdIllustrationSIGNUPFlowId = (illustrationParseUdiFlowId == signUpFlowId);
            // read illustration.getParseUdiFlowId() == ParseUDIFlow.LOGIN.getFlowId()
            boolean flowIdIllustrationParseUdiFlowIdFlowIdIllustrationLOGINFlowId = (illustrationParseUdiFlowId == loginFlowId);

            if((dirtyFlags & 0x6L) != 0) {
                if(flowIdIllustrationParseUdiFlowIdFlowIdIllustrationSIGNUPFlowId) {
                        dirtyFlags |= 0x440L;
                }
                else {
                        dirtyFlags |= 0x220L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(flowIdIllustrationParseUdiFlowIdFlowIdIllustrationLOGINFlowId) {
                        dirtyFlags |= 0x110L;
                }
                else {
                        dirtyFlags |= 0x88L;
                }
            }

            signUpViewsVisibility = flowIdIllustrationParseUdiFlowIdFlowIdIllustrationSIGNUPFlowId ? View.VISIBLE : View.GONE;
            hintTextColor = getColorFromResource(this.hintText, flowIdIllustrationParseUdiFlowIdFlowIdIllustrationSIGNUPFlowId ? R.color.new_colorPrimary : R.color.light_grey_bbbbbb);
            submitButtonBackground = AppCompatResources.getDrawable(this.submitButton.getContext(), flowIdIllustrationParseUdiFlowIdFlowIdIllustrationLOGINFlowId ? R.drawable.ripple_blue : R.drawable.ripple);
            infoTextAlignment = flowIdIllustrationParseUdiFlowIdFlowIdIllustrationLOGINFlowId ? View.TEXT_ALIGNMENT_CENTER : View.TEXT_ALIGNMENT_VIEW_START;
        }
        // The listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.headerText.setOnClickListener(mCallback9);
            // Toggling the switch calls dataConsentListener, which writes the new state into the
            // model; no plain OnCheckedChangeListener is set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchToggle, null, dataConsentListener);
            this.hintText.setOnClickListener(mCallback11);
            this.submitButton.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.headerText.setText(illustrationTopCtaResId);
            this.subtitleText.setVisibility(signUpViewsVisibility);
            this.switchToggle.setVisibility(signUpViewsVisibility);
            this.hintText.setText(illustrationCtaTwoResId);
            this.hintText.setTextColor(hintTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.submitButton, submitButtonBackground);
            this.submitButton.setText(illustrationCtaOneResId);
            this.infoText.setText(illustrationContentResId);
            DPUIImageViewBindingsAdapterKt.setImageResourceIfValid(this.illustrationImage, illustrationBannerImageDrawableResId);
            this.legalText.setVisibility(signUpViewsVisibility);
            this.versionText.setText(illustrationTitleResId);
            // setTextAlignment exists only from API level 17, so older builds keep the default
            // alignment.
            if(getBuildSdkInt() >= 17) {

                this.infoText.setTextAlignment(infoTextAlignment);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three flags, so the switch follows both a new model and a
            // changed consent value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchToggle, illustrationDataConsentSwitchStateGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // illustration
        com.philips.dpudicomponent.ui.UdiIllustrationModel illustration = mIllustration;
        // illustration != null
        boolean illustrationJavaLangObjectNull = false;
        // illustration != null
        illustrationJavaLangObjectNull = (illustration) != (null);
        // All three sources make the same onCTAClick call with the clicked view, so the model must
        // tell the buttons apart by the view it receives. With no model, the click is ignored.
        switch(sourceId) {
            case 1: {
                if (illustrationJavaLangObjectNull) {
                    illustration.onCTAClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (illustrationJavaLangObjectNull) {
                    illustration.onCTAClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (illustrationJavaLangObjectNull) {
                    illustration.onCTAClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
