/*
 * Binds the "buttons up" landing layout to a landing model and a click handler. The constructor
 * finds ten views and calls invalidateAll, so the first bind applies all state. Setting the model
 * marks bit 0x1 and setting the handler marks bit 0x2; each requests a rebind. executeBindings
 * consumes the pending bits and refreshes only the affected parts: the description text, the three
 * click listeners, or, under bit 0x4, everything including fixed sizes. The three nested listener
 * classes forward clicks to the handler's join-later, sign-in and register methods.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.util.CommonBindingUtils;

public class LandingScreenButtonsUpBindingImpl extends LandingScreenButtonsUpBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots 6 to 9, for the background image, the welcome text and
     * the two title views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once in a static block, because every instance maps the same layout ids to the
        // same slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.iv_background, 6);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.welcome_text, 7);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.tv_app_title, 8);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.tv_app_title_plus, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public com.hp.pregnancy.lite.databinding.LandingScreenButtonsUpBindingImpl.OnClickListenerImpl mBindingClickHand0njavaLangObjectLandingScreenHandlerOnJoinLaterClicked;
    /**
     * Listener objects are created on the first bind with a non-null handler and reused on every
     * later bind.
     */
    public com.hp.pregnancy.lite.databinding.LandingScreenButtonsUpBindingImpl.OnClickListenerImpl1 mBindingClickHandlerOnSignInClickedAndroidViewViewOnClickListener;
    public com.hp.pregnancy.lite.databinding.LandingScreenButtonsUpBindingImpl.OnClickListenerImpl2 mBindingClickHandlerOnRegisterClickedAndroidViewViewOnClickListener;
    /**
     * Pending-work bits: 0x1 model, 0x2 handler, 0x4 full invalidation. They are read and written
     * only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public LandingScreenButtonsUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's ten views into an array indexed 0 to 9 before calling the array
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LandingScreenButtonsUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes the primary button, 2 and 3 the bold left and right text views, 1 the
        // description, 5 the divider, and 7 the bold welcome text; 0 is the ConstraintLayout root.
        super(bindingComponent, root, 0
            , (com.hp.pregnancy.customviews.new_50.RobotoItalicTextView) bindings[4]
            , (com.hp.pregnancy.customviews.new_50.RobotoBoldTextView) bindings[2]
            , (com.hp.pregnancy.customviews.new_50.RobotoBoldTextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[1]
            , (android.view.View) bindings[5]
            , (com.hp.pregnancy.customviews.new_50.RobotoBoldTextView) bindings[7]
            );
        // Tags are cleared on the six views at slots 0 to 5, none of which is looked up through
        // sViewsWithIds.
        this.primaryButton.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionText.setTag(null);
        this.divider.setTag(null);
        // Links the root view to this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4. This is enough for a full refresh, because
                // 0x4 is included in the 0x6, 0x4 and 0x5 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit remains uncleared by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 59 routes to setModel and id 19 to setClickHandler; any other id returns false
        // without touching state.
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

    /**
     * Stores the handler, marks bit 0x2, notifies property 19 and requests a rebind. Passing null
     * removes all three click listeners on the next bind.
     */
    public void setClickHandler(@Nullable com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // OR keeps any pending model bit, so a model and a handler set back to back produce
            // 0x3, and one bind updates both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Stores the model, marks bit 0x1, notifies property 59 and requests a rebind; only the
     * description text depends on it.
     */
    public void setModel(@Nullable com.hp.pregnancy.lite.onboarding.LandingScreenActivity.LandingScreenModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and resets them to zero in a single locked step, so
        // concurrent setter calls are not dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hp.pregnancy.lite.onboarding.LandingScreenActivity.LandingScreenModel model = mModel;
        com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler clickHandler = mClickHandler;
        com.hp.pregnancy.lite.databinding.LandingScreenButtonsUpBindingImpl.OnClickListenerImpl androidComponentsURBModelModelOnJoinLaterClickedAndroidViewViewOnClickListenerModelOnJoinLaterClickedAndroidViewViewOnClickListener = null;
        com.hp.pregnancy.lite.databinding.LandingScreenButtonsUpBindingImpl.OnClickListenerImpl1 AndroidComponentsURBModelModelOnSignInClickedAndroidViewViewOnClickListener = null;
        com.hp.pregnancy.lite.databinding.LandingScreenButtonsUpBindingImpl.OnClickListenerImpl2 androidComponentsURBModelModelOnRegisterClickedAndroidViewViewOnClickListener = null;

        // Bits 0x2 or 0x4 rebuild the listeners. For example, flags of 0x3 give 0x3 & 0x6 = 0x2,
        // which is nonzero.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null handler this is skipped, so all three listeners stay null and are
                // cleared on their views below.
                if (clickHandler != null) {
                    // read clickHandler::onSignInClicked
                    AndroidComponentsURBModelModelOnSignInClickedAndroidViewViewOnClickListener = (((mBindingClickHandlerOnSignInClickedAndroidViewViewOnClickListener == null) ? (mBindingClickHandlerOnSignInClickedAndroidViewViewOnClickListener = new com.hp.pregnancy.lite.databinding.LandingScreenButtonsUpBindingImpl.OnClickListenerImpl1()) : mBindingClickHandlerOnSignInClickedAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onJoinLaterClicked
                    androidComponentsURBModelModelOnJoinLaterClickedAndroidViewViewOnClickListenerModelOnJoinLaterClickedAndroidViewViewOnClickListener = (((mBindingClickHand0njavaLangObjectLandingScreenHandlerOnJoinLaterClicked == null) ? (mBindingClickHand0njavaLangObjectLandingScreenHandlerOnJoinLaterClicked = new com.hp.pregnancy.lite.databinding.LandingScreenButtonsUpBindingImpl.OnClickListenerImpl()) : mBindingClickHand0njavaLangObjectLandingScreenHandlerOnJoinLaterClicked).setValue(clickHandler));
                    // read clickHandler::onRegisterClicked
                    androidComponentsURBModelModelOnRegisterClickedAndroidViewViewOnClickListener = (((mBindingClickHandlerOnRegisterClickedAndroidViewViewOnClickListener == null) ? (mBindingClickHandlerOnRegisterClickedAndroidViewViewOnClickListener = new com.hp.pregnancy.lite.databinding.LandingScreenButtonsUpBindingImpl.OnClickListenerImpl2()) : mBindingClickHandlerOnRegisterClickedAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // Attaches or clears the three listeners together, using the same mask that decided
        // whether to compute them.
        if ((dirtyFlags & 0x6L) != 0) {

            this.primaryButton.setOnClickListener(androidComponentsURBModelModelOnJoinLaterClickedAndroidViewViewOnClickListenerModelOnJoinLaterClickedAndroidViewViewOnClickListener);
            this.leftButton.setOnClickListener(AndroidComponentsURBModelModelOnSignInClickedAndroidViewViewOnClickListener);
            this.rightButton.setOnClickListener(androidComponentsURBModelModelOnRegisterClickedAndroidViewViewOnClickListener);
        }
        // Applied on full invalidation only. The primary button gets bottom 8 and top 13 margins,
        // the left and right views height 40, the description bottom margin 50, and the divider
        // height 16.
        if ((dirtyFlags & 0x4L) != 0) {

            CommonBindingUtils.setBottomMargin(this.primaryButton, 8);
            CommonBindingUtils.setTopMargin(this.primaryButton, 13);
            BindingsKt.setScaledHeight(this.leftButton, 40);
            BindingsKt.setScaledHeight(this.rightButton, 40);
            CommonBindingUtils.setBottomMargin(this.descriptionText, 50);
            BindingsKt.setScaledHeight(this.divider, 16);
        }
        // 0x5 covers a model change or a full invalidation; a handler-only change (0x2) gives 0x2
        // & 0x5 = 0 and leaves the text alone.
        if ((dirtyFlags & 0x5L) != 0) {

            CommonBindingUtils.setLandingScreenText(this.descriptionText, model);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler value;
        /**
         * Replaces the target handler and returns this, or null when the handler is null, so a
         * null handler never leaves a listener attached.
         */
        public OnClickListenerImpl setValue(com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onJoinLaterClicked on the handler from the latest setValue, passing the
            // clicked view.
            this.value.onJoinLaterClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler value;
        public OnClickListenerImpl1 setValue(com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the handler's onSignInClicked.
            this.value.onSignInClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler value;
        public OnClickListenerImpl2 setValue(com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the handler's onRegisterClicked.
            this.value.onRegisterClicked(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): invalidate all
      flag mapping end*/
}
