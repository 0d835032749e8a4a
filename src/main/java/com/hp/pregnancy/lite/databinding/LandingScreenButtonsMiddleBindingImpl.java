/*
 * Binds the landing screen's middle button block. It maps 10 views, wires three buttons to a
 * ButtonClickHandler, applies fixed sizes and margins, and fills the description text from a
 * LandingScreenModel. setModel and setClickHandler store a variable, set one dirty bit and request
 * a rebind; executeBindings then snapshots and clears the bits and runs only the blocks whose
 * masks match. Listener objects are cached in fields and reused, so rebinding with a new handler
 * only swaps the handler they forward to.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.R;

public class LandingScreenButtonsMiddleBindingImpl extends LandingScreenButtonsMiddleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; slots 6 to 9 are found by id and slots 0 to 5 by binding
        // tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_background, 6);
        sViewsWithIds.put(R.id.welcome_text, 7);
        sViewsWithIds.put(R.id.tv_app_title, 8);
        sViewsWithIds.put(R.id.tv_app_title_plus, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public OnClickListenerImpl mPrimaryClickListenerAndroidViewViewOnClickListener;
    /**
     * Cached listeners, created on the first pass with a non-null handler and reused afterwards.
     * The primary listener field above follows the same rule.
     */
    public OnClickListenerImpl1 mLeftClickListenerAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mRightClickListenerAndroidViewViewOnClickListener;

    public LandingScreenButtonsMiddleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count; index 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LandingScreenButtonsMiddleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.hp.pregnancy.customviews.new_50.RobotoRugularButtonView) bindings[2]
            , (com.hp.pregnancy.customviews.new_50.RobotoRugularButtonView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[1]
            , (android.view.View) bindings[5]
            , (com.hp.pregnancy.customviews.new_50.RobotoBoldTextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find slots 0 to 5.
        this.primaryButton.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone triggers a full pass, because all three blocks in executeBindings
                // test it (masks 0x6, 0x4 and 0x5).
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
        // Id 59 routes to setModel and id 19 to setClickHandler; the same ids go to
        // notifyPropertyChanged. A value of the wrong type throws ClassCastException. An unknown
        // id changes nothing and returns false.
        if (59 == variableId) {
            setModel((com.hp.pregnancy.lite.onboarding.LandingScreenActivity.LandingScreenModel) variable);
        }
        else if (19 == variableId) {
            setClickHandler((com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler ClickHandler) {
        // The field is written before the bit is set, so the pass that sees bit 0x2 reads the new
        // handler. A null handler is accepted and removes the button listeners on the next pass.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setModel(@Nullable com.hp.pregnancy.lite.onboarding.LandingScreenActivity.LandingScreenModel Model) {
        // Bit 0x1 reruns only the description text block; button listeners and sizes are left as
        // they are.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every call returns false.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, and the variables are read outside it. A
        // setter that runs after the copy sets its bit again and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hp.pregnancy.lite.onboarding.LandingScreenActivity.LandingScreenModel model = mModel;
        com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler clickHandler = mClickHandler;
        OnClickListenerImpl clickHandlerOnJoinLaterClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickHandlerOnSignInClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 clickHandlerOnRegisterClickedAndroidViewViewOnClickListener = null;

        // Example: after setClickHandler alone the bits are 0x2. Then 0x2 & 0x6 is nonzero, so
        // listeners are rebuilt, while 0x2 & 0x4 and 0x2 & 0x5 are zero. After setModel alone
        // (0x1), only the 0x5 block runs.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null handler the three locals stay null, so the setOnClickListener calls
                // below remove the listeners. Otherwise each cached listener is created if missing
                // and pointed at the handler, and setValue returns the listener itself.
                if (clickHandler != null) {
                    // read clickHandler::onJoinLaterClicked
                    clickHandlerOnJoinLaterClickedAndroidViewViewOnClickListener = (((mPrimaryClickListenerAndroidViewViewOnClickListener == null) ? (mPrimaryClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPrimaryClickListenerAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onSignInClicked
                    clickHandlerOnSignInClickedAndroidViewViewOnClickListener = (((mLeftClickListenerAndroidViewViewOnClickListener == null) ? (mLeftClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mLeftClickListenerAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onRegisterClicked
                    clickHandlerOnRegisterClickedAndroidViewViewOnClickListener = (((mRightClickListenerAndroidViewViewOnClickListener == null) ? (mRightClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mRightClickListenerAndroidViewViewOnClickListener).setValue(clickHandler));
                }


        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The primary button goes to onJoinLaterClicked, the left button to onSignInClicked
            // and the right button to onRegisterClicked.
            this.primaryButton.setOnClickListener(clickHandlerOnJoinLaterClickedAndroidViewViewOnClickListener);
            this.leftButton.setOnClickListener(clickHandlerOnSignInClickedAndroidViewViewOnClickListener);
            this.rightButton.setOnClickListener(clickHandlerOnRegisterClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // These fixed sizes and margins are applied only when bit 0x4 is set, that is, after
            // invalidateAll, and never on a variable change.
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.primaryButton, 8);
            BindingsKt.setScaledTextSize(this.primaryButton, 13);
            BindingsKt.setScaledHeight(this.leftButton, 40);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.leftButton, 10);
            BindingsKt.setScaledHeight(this.rightButton, 40);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.rightButton, 10);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.descriptionText, 5);
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.descriptionText, 9);
            BindingsKt.setScaledTextSize(this.descriptionText, 13);
            BindingsKt.setScaledHeight(this.divider, 16);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Also runs on full invalidation, so the helper receives a null model if setModel has
            // not yet been called.
            com.hp.pregnancy.util.CommonBindingUtils.setLandingScreenText(this.descriptionText, model);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler this listener forwards to. It is kept between passes, and setValue returns
         * null instead of the listener when given a null handler.
         */
        public com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler value;
        public OnClickListenerImpl setValue(com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;}
        /**
         * Forwards the clicked view to onJoinLaterClicked. value is non-null whenever
         * executeBindings has attached this listener, since it only calls setValue with a non-null
         * handler.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onJoinLaterClicked(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler value;
        public OnClickListenerImpl1 setValue(com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;}
        /**
         * Same pattern, forwarding to onSignInClicked; this listener is attached to leftButton.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSignInClicked(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler value;
        public OnClickListenerImpl2 setValue(com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;}
        /**
         * Same pattern, forwarding to onRegisterClicked; this listener is attached to rightButton.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRegisterClicked(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
