/*
 * Binds the reset-password layout: an eight-slot view array supplies the button, email field,
 * texts, guideline, email layout and included common_toolbar binding. Three dirty bits, guarded by
 * the instance lock, drive executeBindings. A full invalidate sizes and spaces the views through
 * the scaling and margin helpers, a new click handler rebuilds the button's listener, and a
 * toolbar change just reruns the toolbar binding. setButtonClickHandler and setVariable are the
 * entry points for the handler, and the nested listener class forwards clicks to it.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.util.CommonBindingUtils;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Include index 0 puts the toolbar directly in the root; its binding is slot 5, and the
        // id-mapped views take slots 6 and 7.
        sIncludes.setIncludes(0
            , new String[] {"common_toolbar"}
            , new int[] {5}
            , new int[] {com.hp.pregnancy.lite.R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.til_email, 6);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.guideline2, 7);
    }
    // listeners
    public OnClickListenerImpl mButtonClickHandlerOnOnBtnClickAndroidViewView;
    /**
     * 0x1 is a toolbar change, 0x2 a handler change and 0x4 a full invalidate; -1 sets every bit
     * until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout in slot 0 is also passed on as the base's rootLayout field.
        super(bindingComponent, root, 1
            , (com.hp.pregnancy.customviews.new_50.RobotoBoldTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (CommonToolbarBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[1]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        this.button.setTag(null);
        this.emailEditText.setTag(null);
        this.rootLayout.setTag(null);
        this.bodyText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 67 is recognised and routed to setButtonClickHandler; any other id
        // returns false and stores nothing.
        if (67 == variableId) {
            setButtonClickHandler((com.hp.pregnancy.lite.onboarding.RecoverPasswordActivity.ButtonClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setButtonClickHandler(@Nullable com.hp.pregnancy.lite.onboarding.RecoverPasswordActivity.ButtonClickHandler ButtonClickHandler) {
        this.mButtonClickHandler = ButtonClickHandler;
        synchronized(this) {
            // Sets bit 0x2 so the next executeBindings rebuilds the listener, and
            // notifyPropertyChanged lets observers of this binding see the new handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(CommonToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.hp.pregnancy.lite.onboarding.RecoverPasswordActivity.ButtonClickHandler buttonClickHandler = mButtonClickHandler;
        OnClickListenerImpl buttonClickHandlerOnOnBtnClickAndroidViewView = null;

        // Mask 0x6 covers a handler change or a full invalidate; e.g. flags 0x2 rebuild the
        // listener but skip the sizing block, while flags 0x1 skip both.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null handler leaves the listener null, so the button ends up with no click
                // listener.
                if (buttonClickHandler != null) {
                    // read buttonClickHandler::onBtnClick(android.view.View)
                    buttonClickHandlerOnOnBtnClickAndroidViewView = (((mButtonClickHandlerOnOnBtnClickAndroidViewView == null) ? (mButtonClickHandlerOnOnBtnClickAndroidViewView = new OnClickListenerImpl()) : mButtonClickHandlerOnOnBtnClickAndroidViewView).setValue(buttonClickHandler));
                }
        }
        // Sizing and margins use fixed values and the button_height integer resource, and run only
        // on a full invalidate, since none of them depend on the handler.
        if ((dirtyFlags & 0x4L) != 0) {
            CommonBindingUtils.setTopMargin(this.button, 9);
            TextView buttonView = this.button;
            BindingsKt.setScaledHeight(buttonView, buttonView.getResources().getInteger(com.hp.pregnancy.lite.R.integer.button_height));
            BindingsKt.setScaledTextSize(this.button, 14);
            BindingsKt.setScaledHeight(this.emailEditText, 56);
            BindingsKt.setScaledTextSize(this.emailEditText, 15);
            CommonBindingUtils.setMarginHorizontal(this.bodyText, 43);
            CommonBindingUtils.setTopMargin(this.bodyText, 43);
            BindingsKt.setScaledTextSize(this.bodyText, 18);
            CommonBindingUtils.setTopMargin(this.footerText, 13);
            BindingsKt.setScaledTextSize(this.footerText, 12);
        }
        // Applied after sizing, using the listener computed above, under the same 0x6 condition.
        if ((dirtyFlags & 0x6L) != 0) {
            this.button.setOnClickListener(buttonClickHandlerOnOnBtnClickAndroidViewView);
        }
        // The toolbar binding runs whatever the flags, which is how a 0x1-only pass has any
        // effect.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler that receives clicks; setValue only ever stores a non-null one here.
         */
        public com.hp.pregnancy.lite.onboarding.RecoverPasswordActivity.ButtonClickHandler value;
        public OnClickListenerImpl setValue(com.hp.pregnancy.lite.onboarding.RecoverPasswordActivity.ButtonClickHandler value) {
            this.value = value;
            // Returns null for a null value so callers get no listener rather than one with
            // nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the handler's onBtnClick.
            this.value.onBtnClick(arg0);
        }
    }
}
