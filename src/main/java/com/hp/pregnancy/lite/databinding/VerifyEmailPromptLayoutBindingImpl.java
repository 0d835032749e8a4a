/*
 * Binds the email-verification prompt's views to an EmailVerificationModel and sends its three
 * clicks to an EmailVerificationInteractor. The setters and the per-field change handlers only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits
 * and clears them under the lock, re-reads only the model parts whose bits are set, moves the
 * observers onto the current model's ObservableFields, and writes text, visibility and images into
 * the views. All three click listeners share one callback, which tells them apart by the source id
 * given when each listener was built.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.lite.onboarding.emailverification.EmailVerificationFlowType;
import com.hp.pregnancy.lite.onboarding.emailverification.EmailVerificationInteractor;
import com.hp.pregnancy.lite.onboarding.emailverification.EmailVerificationModel;

public class VerifyEmailPromptLayoutBindingImpl extends VerifyEmailPromptLayoutBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has only tagged views and the id table to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by id through this table rather than by tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The scroll view has no bound properties, so it is located by its id and placed in slot
        // 12 of the bindings array.
        sViewsWithIds.put(R.id.scrollView, 12);
    }
    /**
     * Slot 0 of the bindings array, the top ConstraintLayout of the layout.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Each listener forwards to _internalCallbackOnClick with its own source id: the close button
     * uses 3 (interactor.onNext()), the action button uses 1 (onFlowSelected with the current flow
     * type) and the footer text uses 2 (onCancel()).
     */
    public final View.OnClickListener closeButtonClickListener;
    public final View.OnClickListener actionButtonClickListener;
    public final View.OnClickListener footerTextClickListener;

    public VerifyEmailPromptLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-slot array (indexes 0 to 12), one slot
        // per tagged or id-listed view; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VerifyEmailPromptLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, matching registration slots 0 to 5 in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 6
            , (Button) bindings[9]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (RobotoRegularTextView) bindings[4]
            , (RobotoRegularTextView) bindings[8]
            , (RobotoRegularTextView) bindings[11]
            , (RobotoRegularTextView) bindings[7]
            , (ScrollView) bindings[12]
            , (ImageView) bindings[2]
            , (RobotoRegularTextView) bindings[3]
            );
        // The tags were needed only so mapBindings could find the views; clearing them leaves no
        // binding tag behind on the views.
        this.emailAddressLayout.setTag(null);
        this.emailAddressText.setTag(null);
        this.instructionLineOneText.setTag(null);
        this.instructionLineTwoText.setTag(null);
        this.closeButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.receiveEmailFailed.setTag(null);
        this.recogniseEmail.setTag(null);
        this.actionButton.setTag(null);
        this.footerText.setTag(null);
        this.statusIcon.setTag(null);
        this.titleText.setTag(null);
        // Links this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        closeButtonClickListener = new OnClickListener(this, 3);
        actionButtonClickListener = new OnClickListener(this, 1);
        footerTextClickListener = new OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings writes every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is bit 8, the full-rebind bit. Every mask in executeBindings contains
                // 0x100 (0x181, 0x182, 0x184, 0x188, 0x190, 0x180, 0x1a0), so this single bit
                // makes every block run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit waits for executeBindings; the field starts as all ones, so it is
        // true before the first bind.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell that the variable is not part of
        // this layout.
        boolean variableSet = true;
        // variable ids: 36 = interactor, 37 = model
        if (36 == variableId) {
            setInteractor((EmailVerificationInteractor) variable);
        }
        else if (37 == variableId) {
            setModel((EmailVerificationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInteractor(@Nullable EmailVerificationInteractor Interactor) {
        // The interactor is read only when a click arrives. No mask in executeBindings tests bit 6
        // (0x40), so this bit updates no view and only keeps hasPendingBindings true until the
        // next pass.
        this.mInteractor = Interactor;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable EmailVerificationModel Model) {
        // Bit 7 (0x80) is in every per-field mask, so a new model makes the next pass re-read all
        // six fields plus userEmail and move the observer registrations to the new model's fields.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and slot n
        // maps to dirty bit 1<<n. A true result tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onModelTitleTextChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onModelPrimaryButtonTextChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onModelFlowTypeChanged((ObservableField<EmailVerificationFlowType>) object, fieldId);
            case 3 :
                return onModelInstructionLine1Changed((ObservableField<String>) object, fieldId);
            case 4 :
                return onModelInstructionLine2Changed((ObservableField<String>) object, fieldId);
            case 5 :
                return onModelSecondaryButtonTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the ObservableField's whole value changed; any other property id returns
     * false, and no rebind happens.
     */
    public final boolean onModelTitleTextChanged(ObservableField<String> model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onModelPrimaryButtonTextChanged(ObservableField<String> model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The flow type feeds seven view properties, so this bit makes the 0x184 block read and
     * re-apply all of them.
     */
    public final boolean onModelFlowTypeChanged(ObservableField<EmailVerificationFlowType> model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onModelInstructionLine1Changed(ObservableField<String> model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onModelInstructionLine2Changed(ObservableField<String> model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onModelSecondaryButtonTextChanged(ObservableField<String> model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock means a change that arrives during the pass
        // sets a fresh bit and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Unread values keep these defaults: null text and int 0, which equals View.VISIBLE. With
        // a null model or flow type, the flow-driven views become visible and get drawable 0.
        String userEmail = null;
        EmailVerificationModel model = mModel;
        int emailAddressLayoutVisibility = 0;
        ObservableField<String> modelSecondaryButtonText = null;
        String modelSecondaryButtonTextGet = null;
        ObservableField<String> modelPrimaryButtonText = null;
        int resendEmailViewVisibility = 0;
        String modelTitleTextGet = null;
        int ctaTwoVisibility = 0;
        String modelInstructionLine2Get = null;
        String modelPrimaryButtonTextGet = null;
        int closeButtonVisibility = 0;
        int drawable = 0;
        String modelInstructionLine1Get = null;
        ObservableField<String> modelInstructionLine2 = null;
        int messageTwoVisibility = 0;
        int closeButtonDrawable = 0;
        ObservableField<String> modelInstructionLine1 = null;
        ObservableField<String> modelTitleText = null;
        ObservableField<EmailVerificationFlowType> modelFlowType = null;
        EmailVerificationFlowType modelFlowTypeGet = null;

        // 0x1bf is the union of all the masks below, so the reads are skipped when only the
        // interactor bit is set: 0x40 & 0x1bf = 0.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Each mask is the field's own bit plus bit 7 (model) and bit 8 (all). For example,
            // 0x181 = 0x100 | 0x80 | 0x1, so the title is re-read when its field fires, when the
            // model is replaced, or on a full rebind.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (model != null) {
                        // read model.titleText
                        modelTitleText = model.getTitleText();
                    }
                    // Registering null drops the observer on slot 0, and registering a different
                    // field moves the observer to it, so only the current model's title field can
                    // trigger onFieldChange.
                    updateRegistration(0, modelTitleText);


                    if (modelTitleText != null) {
                        // read model.titleText.get()
                        modelTitleTextGet = modelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (model != null) {
                        // read model.primaryButtonText
                        modelPrimaryButtonText = model.getPrimaryButtonText();
                    }
                    updateRegistration(1, modelPrimaryButtonText);


                    if (modelPrimaryButtonText != null) {
                        // read model.primaryButtonText.get()
                        modelPrimaryButtonTextGet = modelPrimaryButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (model != null) {
                        // read model.flowType
                        modelFlowType = model.getEmailVerificationFlowTypeObservable();
                    }
                    updateRegistration(2, modelFlowType);


                    if (modelFlowType != null) {
                        // read model.flowType.get()
                        modelFlowTypeGet = modelFlowType.get();
                    }


                    // If either the observable or its value is null, all seven values stay 0.
                    if (modelFlowTypeGet != null) {
                        // read model.flowType.get().getCloseButtonDrawable()
                        closeButtonDrawable = modelFlowTypeGet.getCloseButtonDrawable();
                        // read model.flowType.get().getCtaTwoVisibility()
                        ctaTwoVisibility = modelFlowTypeGet.getCtaTwoVisibility();
                        // read model.flowType.get().getMessageTwoVisibility()
                        messageTwoVisibility = modelFlowTypeGet.getMessageTwoVisibility();
                        // read model.flowType.get().getResendEmailViewVisibility()
                        resendEmailViewVisibility = modelFlowTypeGet.getResendEmailViewVisibility();
                        // read model.flowType.get().getCloseButtonVisibility()
                        closeButtonVisibility = modelFlowTypeGet.getCloseButtonVisibility();
                        // read model.flowType.get().getEmailAddressLayoutVisibility()
                        emailAddressLayoutVisibility = modelFlowTypeGet.getEmailAddressLayoutVisibility();
                        // read model.flowType.get().getDrawable()
                        drawable = modelFlowTypeGet.getDrawable();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (model != null) {
                        // read model.instructionLine1
                        modelInstructionLine1 = model.getInstructionLine1();
                    }
                    updateRegistration(3, modelInstructionLine1);


                    if (modelInstructionLine1 != null) {
                        // read model.instructionLine1.get()
                        modelInstructionLine1Get = modelInstructionLine1.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (model != null) {
                        // read model.instructionLine2
                        modelInstructionLine2 = model.getInstructionLine2();
                    }
                    updateRegistration(4, modelInstructionLine2);


                    if (modelInstructionLine2 != null) {
                        // read model.instructionLine2.get()
                        modelInstructionLine2Get = modelInstructionLine2.get();
                    }
            }
            // userEmail is a plain value with no registration, so only a new model or a full
            // rebind (0x180) refreshes it; changing the email on the same model is not picked up.
            if ((dirtyFlags & 0x180L) != 0) {
                    if (model != null) {
                        // read model.userEmail
                        userEmail = model.getUserEmail();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (model != null) {
                        // read model.secondaryButtonText
                        modelSecondaryButtonText = model.getSecondaryButtonText();
                    }
                    updateRegistration(5, modelSecondaryButtonText);


                    if (modelSecondaryButtonText != null) {
                        // read model.secondaryButtonText.get()
                        modelSecondaryButtonTextGet = modelSecondaryButtonText.get();
                    }
            }
        }
        // Each view write uses the same mask as the read that produced its value, so a view is
        // never overwritten with a default for a value that was not read in this pass.
        if ((dirtyFlags & 0x184L) != 0) {

            this.emailAddressLayout.setVisibility(emailAddressLayoutVisibility);
            this.instructionLineTwoText.setVisibility(messageTwoVisibility);
            BindingsKt.setImageResourceWithTint(this.closeButton, closeButtonDrawable);
            this.closeButton.setVisibility(closeButtonVisibility);
            this.receiveEmailFailed.setVisibility(resendEmailViewVisibility);
            this.footerText.setVisibility(ctaTwoVisibility);
            BindingsKt.setImageResourceIfValid(this.statusIcon, drawable);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            TextViewBindingAdapter.setText(this.emailAddressText, userEmail);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.instructionLineOneText, modelInstructionLine1Get);
        }
        // Runs only after invalidateAll. It sets fixed scaled text sizes (15 for the body texts,
        // 20 for the title) and attaches the click listeners, none of which depend on the model.
        if ((dirtyFlags & 0x100L) != 0) {

            BindingsKt.setScaledTextSize(this.instructionLineOneText, 15);
            BindingsKt.setScaledTextSize(this.instructionLineTwoText, 15);
            BindingsKt.setScaledTextSize(this.instructionLineTwoText, 15);
            this.closeButton.setOnClickListener(closeButtonClickListener);
            BindingsKt.setScaledTextSize(this.receiveEmailFailed, 15);
            BindingsKt.setScaledTextSize(this.receiveEmailFailed, 15);
            BindingsKt.setScaledTextSize(this.recogniseEmail, 15);
            BindingsKt.setScaledTextSize(this.recogniseEmail, 15);
            this.actionButton.setOnClickListener(actionButtonClickListener);
            this.footerText.setOnClickListener(footerTextClickListener);
            BindingsKt.setScaledTextSize(this.titleText, 20);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.instructionLineTwoText, modelInstructionLine2Get);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.actionButton, modelPrimaryButtonTextGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.footerText, modelSecondaryButtonTextGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, modelTitleTextGet);
        }
    }
    /**
     * mModel and mInteractor are copied into locals so that a setter running at the same time
     * cannot swap them between the null check and the call. A click does nothing while the
     * interactor, or for the action button also the model, is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // model
        EmailVerificationModel model = mModel;
        // model.flowType
        ObservableField<EmailVerificationFlowType> modelFlowType = null;
        // interactor
        EmailVerificationInteractor interactor = mInteractor;


        switch(sourceId) {
            case 3: {
                // interactor != null
                boolean interactorJavaLangObjectNull = false;


                interactorJavaLangObjectNull = (interactor) != (null);
                if (interactorJavaLangObjectNull) {




                    interactor.onNext();
                }
                break;
            }
            case 1: {
                // interactor != null
                boolean interactorJavaLangObjectNull = false;
                // model != null
                boolean modelJavaLangObjectNull = false;



                interactorJavaLangObjectNull = (interactor) != (null);
                modelJavaLangObjectNull = (model) != (null);
                // The action button needs both the model and the interactor. If the flow-type
                // observable is null, nothing is called; if it exists, its current value, possibly
                // null, is passed on.
                if (interactorJavaLangObjectNull && modelJavaLangObjectNull) {




                    modelFlowType = model.getEmailVerificationFlowTypeObservable();

                    if (modelFlowType != null) {
                        interactor.onFlowSelected(modelFlowType.get());
                    }
                }
                break;
            }
            case 2: {
                // interactor != null
                boolean interactorJavaLangObjectNull = false;


                interactorJavaLangObjectNull = (interactor) != (null);
                if (interactorJavaLangObjectNull) {




                    interactor.onCancel();
                }
                break;
            }
        }
    }
    // dirty flags: bits 0-5 observable model fields, bit 6 interactor, bit 7 model, bit 8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
