/*
 * Binds the reset-password layout. It maps the inflated views, tracks changes to four variables
 * and to the included header as bits in mDirtyFlags, and in executeBindings applies only the
 * changed values to the header. A full invalidation, set at construction, also attaches the submit
 * click callback, fixes the text sizes and makes the header visible. A click on submit goes
 * through a single callback into _internalCallbackOnClick, which calls the handler's
 * onResetClicked.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;

public class ActivityNewResetPasswordBindingImpl extends ActivityNewResetPasswordBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots. The root at slot 0 holds the header include at slot 4, and the
        // email text layout and the guideline are found by id at slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_new_onboarding_header"},
            new int[] {4},
            new int[] {com.hp.pregnancy.lite.R.layout.layout_new_onboarding_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.til_email, 5);
        sViewsWithIds.put(R.id.guideline, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    public final View.OnClickListener mClickCallback1;

    public ActivityNewResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNewResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the header binding, at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.hp.pregnancy.lite.databinding.LayoutNewOnboardingHeaderBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.submitButton.setTag(null);
        this.emailInput.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setContainedBinding(this.headerBinding);
        this.messageView.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the "all" flag, and every mask in executeBindings includes it, so an
                // invalidation refreshes every group and runs the one-time setup.
                mDirtyFlags = 0x20L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the header, is observed. Field id 0 sets flag 0x1 and returns true; other
        // field ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((com.hp.pregnancy.lite.databinding.LayoutNewOnboardingHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(com.hp.pregnancy.lite.databinding.LayoutNewOnboardingHeaderBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false.
        switch(variableId) {
            case 7 :
                setErrorRes((java.lang.Integer) variable);
                return true;
            case 45 :
                setEmail((java.lang.String) variable);
                return true;
            case 18 :
                setHandler((com.hp.pregnancy.lite.onboarding.RecoverPasswordActivity.ButtonClickHandler) variable);
                return true;
            case 71 :
                setClickListener((android.view.View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setErrorRes(@Nullable java.lang.Integer ErrorRes) {
        this.errorRes = ErrorRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.hp.pregnancy.lite.onboarding.RecoverPasswordActivity.ButtonClickHandler Handler) {
        // handler is read at click time in _internalCallbackOnClick, so executeBindings has no
        // step for its flag 0x8.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setEmail(@Nullable java.lang.String Email) {
        this.email = Email;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means updates made during this pass
            // set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer errorRes = this.errorRes;
        java.lang.String email = this.email;
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Each mask pairs the all flag 0x20 with one variable's bit: 0x22 for errorRes, 0x24 for
        // email and 0x30 for clickListener.
        long dirtyFlagsAndBrErrorRes = dirtyFlags & 0x22L;
        long dirtyFlagsAndBrEmail = dirtyFlags & 0x24L;
        long dirtyFlagsAndBrClickListener = dirtyFlags & 0x30L;
        if ((dirtyFlags & 0x20L) != 0) {

            this.submitButton.setOnClickListener(mClickCallback1);
            // The scaled text sizes 15 and 12 are applied only on a full invalidation.
            com.hp.bindings.BindingsKt.setScaledTextSize(this.emailInput, 15);
            this.headerBinding.setVisible(java.lang.Boolean.TRUE);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.messageView, 12);
        }
        if (dirtyFlagsAndBrErrorRes != 0) {

            // errorRes goes to the header as its image resource and may be null.
            this.headerBinding.setImageResId(errorRes);
        }
        if (dirtyFlagsAndBrEmail != 0) {

            this.headerBinding.setText(email);
        }
        if (dirtyFlagsAndBrClickListener != 0) {

            this.headerBinding.setClickListener(clickListener);
        }

        // Runs the header's own bindings after its inputs are set above, so they take effect in
        // this pass.
        executeBindingsOn(headerBinding);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Only one callback exists, so sourceId is never checked. With no handler set, a click
        // does nothing.
        com.hp.pregnancy.lite.onboarding.RecoverPasswordActivity.ButtonClickHandler handler = this.handler;
        // Is handler.onResetClicked()
        if ((handler) != (null)) {
            handler.onResetClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): errorRes
        flag 2 (0x4L): email
        flag 3 (0x8L): handler
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): all
    flag mapping end*/
}
