/*
 * Binds a landing screen layout: the constructor collects ten views into an array, passes them to
 * the superclass and starts a full first bind. A dirty-flag bitmask records what changed. The two
 * setters and invalidateAll only set bits and request a rebind. executeBindings later takes and
 * clears the bits and applies only the matching work. That work installs three click listeners
 * that forward to the button handler, applies fixed sizes and margins, and sets the welcome text
 * from the model.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;

public class ActivityLandingScreenBindingSw600dpImpl extends ActivityLandingScreenBinding {

    /**
     * Null means this layout has no included sub-layouts to map into the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 9 of the bindings array, so these views are found by id; slots 0
     * to 5 are left for views found another way by mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_background, 6);
        sViewsWithIds.put(R.id.welcometext, 7);
        sViewsWithIds.put(R.id.tv_app_title, 8);
        sViewsWithIds.put(R.id.tv_app_title_plus, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    public OnClickListenerImpl mFirstClickListener;
    public OnClickListenerImpl1 mSecondClickListener;
    public OnClickListenerImpl2 mThirdClickListener;

    public ActivityLandingScreenBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 must cover every index the next constructor reads, which runs from
        // 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityLandingScreenBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.hp.pregnancy.customviews.new_50.RobotoItalicTextView) bindings[4]
            , (com.hp.pregnancy.customviews.new_50.RobotoRugularButtonView) bindings[2]
            , (com.hp.pregnancy.customviews.new_50.RobotoRugularButtonView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[1]
            , (android.view.View) bindings[5]
            , (com.hp.pregnancy.customviews.new_50.RobotoBoldTextView) bindings[7]
            );
        // Once the views are mapped, each bound view's tag is set back to null.
        this.titleItalicView.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.welcomeText.setTag(null);
        this.spacerView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first bind, so the listeners, sizes and text are applied before the screen
        // is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x4. Each mask in
                // executeBindings (0x6, 0x4 and 0x5) includes 0x4, so every section runs on the
                // next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is pending; no child bindings are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 59: landing screen model, 19: button click handler
        if (59 == variableId) {
            setLandingScreenModel((com.hp.pregnancy.lite.onboarding.LandingScreenActivity.LandingScreenModel) variable);
        }
        else if (19 == variableId) {
            setButtonClickHandler((com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLandingScreenModel(@Nullable com.hp.pregnancy.lite.onboarding.LandingScreenActivity.LandingScreenModel landingScreenModel) {
        this.landingScreenModel = landingScreenModel;
        synchronized(this) {
            // Bit 0x1 falls in the 0x5 mask only, so a new model reruns just the welcome text
            // update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setButtonClickHandler(@Nullable com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler buttonClickHandler) {
        this.buttonClickHandler = buttonClickHandler;
        synchronized(this) {
            // Bit 0x2 falls in the 0x6 mask only, so a new handler reinstalls the three click
            // listeners and nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are read and cleared under the lock. A setter that runs during binding then
        // sets bits for the next pass, and those bits are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hp.pregnancy.lite.onboarding.LandingScreenActivity.LandingScreenModel landingScreenModel = this.landingScreenModel;
        com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler buttonClickHandler = this.buttonClickHandler;
        android.view.View.OnClickListener buttonClickHandlerOnJoinLaterClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener buttonClickHandlerOnRegisterClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener buttonClickHandlerOnSignInClickedAndroidViewViewOnClickListener = null;

        // With a null handler the three listeners stay null, and the block below then removes any
        // listeners set earlier.
        if ((dirtyFlags & 0x6L) != 0) {
            if (buttonClickHandler != null) {
                // read buttonClickHandler::onJoinLaterClicked
                buttonClickHandlerOnJoinLaterClickedAndroidViewViewOnClickListener = (((mFirstClickListener == null) ? (mFirstClickListener = new OnClickListenerImpl()) : mFirstClickListener).setValue(buttonClickHandler));
                // read buttonClickHandler::onRegisterClicked
                buttonClickHandlerOnRegisterClickedAndroidViewViewOnClickListener = (((mSecondClickListener == null) ? (mSecondClickListener = new OnClickListenerImpl1()) : mSecondClickListener).setValue(buttonClickHandler));
                // read buttonClickHandler::onSignInClicked
                buttonClickHandlerOnSignInClickedAndroidViewViewOnClickListener = (((mThirdClickListener == null) ? (mThirdClickListener = new OnClickListenerImpl2()) : mThirdClickListener).setValue(buttonClickHandler));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Register goes to primaryButton, sign-in to secondaryButton and join-later to
            // titleItalicView.
            this.primaryButton.setOnClickListener(buttonClickHandlerOnRegisterClickedAndroidViewViewOnClickListener);
            this.secondaryButton.setOnClickListener(buttonClickHandlerOnSignInClickedAndroidViewViewOnClickListener);
            this.titleItalicView.setOnClickListener(buttonClickHandlerOnJoinLaterClickedAndroidViewViewOnClickListener);
        }
        // Runs only on a full invalidation, because these fixed sizes and margins do not depend on
        // either variable.
        if ((dirtyFlags & 0x4L) != 0) {
            com.hp.bindings.BindingsKt.setScaledTextSize(this.titleItalicView, 13);
            com.hp.bindings.BindingsKt.setScaledHeight(this.primaryButton, 40);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.primaryButton, 10);
            com.hp.bindings.BindingsKt.setScaledHeight(this.secondaryButton, 40);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.secondaryButton, 10);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.welcomeText, 24);
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.welcomeText, 9);
            com.hp.bindings.BindingsKt.setScaledHeight(this.spacerView, 16);
        }
        // Runs when the model changes or on a full invalidation; a null model is passed on to
        // setLandingScreenText as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            com.hp.pregnancy.util.CommonBindingUtils.setLandingScreenText(this.welcomeText, landingScreenModel);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind from here.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler value;
        /**
         * Returns null for a null handler, so the caller passes null to setOnClickListener instead
         * of a listener with no handler.
         */
        public OnClickListenerImpl setValue(com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a click on titleItalicView to onJoinLaterClicked.
            this.value.onJoinLaterClicked(arg0);
        }
    }
    /**
     * Forwards clicks to onRegisterClicked; executeBindings installs it on primaryButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler value;
        public OnClickListenerImpl1 setValue(com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRegisterClicked(arg0);
        }
    }
    /**
     * Forwards clicks to onSignInClicked; executeBindings installs it on secondaryButton.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler value;
        public OnClickListenerImpl2 setValue(com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSignInClicked(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): landingScreenModel
        flag 1 (0x2L): buttonClickHandler
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
