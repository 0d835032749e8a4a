/*
 * Binds the landing screen's stacked-buttons layout to a landing model and a click handler. The
 * constructor finds the views and calls invalidateAll, so the first pass applies everything. After
 * that, each setter stores its variable, sets a dirty bit under a lock and requests a rebind.
 * executeBindings then reads and clears the bits and refreshes only what they cover: 0x1 the
 * description text, 0x2 the three click listeners, and 0x4 (full invalidation) all of that plus
 * the fixed margins and heights. The nested listener classes pass clicks on to the current
 * handler.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.util.CommonBindingUtils;

public class LandingScreenButtonsMiddleStackedBindingImpl extends LandingScreenButtonsMiddleStackedBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array, for views that are looked up by id
     * rather than by tag; slots 6 to 9 are filled this way.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and shared by every instance, since the id-to-slot
        // layout does not change between instances.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.iv_background, 6);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.welcometext, 7);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.tv_app_title, 8);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.tv_app_title_plus, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public com.hp.pregnancy.lite.databinding.LandingScreenButtonsMiddleStackedBindingImpl.OnClickListenerImpl mBindingClickHand0njavaLangObjectLandingScreenHandlerOnJoinLaterClicked;
    /**
     * Listener objects are created on the first bind that has a handler and reused on later binds,
     * so a new handler only swaps the target reference instead of allocating new listeners.
     */
    public com.hp.pregnancy.lite.databinding.LandingScreenButtonsMiddleStackedBindingImpl.OnClickListenerImpl1 mBindingClickHandlerOnSignInClickedAndroidViewViewOnClickListener;
    public com.hp.pregnancy.lite.databinding.LandingScreenButtonsMiddleStackedBindingImpl.OnClickListenerImpl2 mBindingClickHandlerOnRegisterClickedAndroidViewViewOnClickListener;
    /**
     * Bit set of pending work, guarded by synchronized(this); the constructor's invalidateAll
     * replaces the initial -1 with 0x4 before any bind runs.
     */
    public long mDirtyFlags = -1L;

    public LandingScreenButtonsMiddleStackedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 10-slot view array from the root (slots 0 to 9), using sViewsWithIds for the
        // id-based slots, then hands it to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type for the superclass fields: slot 4 is the primary button, 2
     * and 3 the left and right buttons, 1 the description, 5 the divider, and 6 to 9 the id-based
     * views. The local field count is 0 because no observable fields are tracked.
     */
    public LandingScreenButtonsMiddleStackedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hp.pregnancy.customviews.new_50.RobotoItalicTextView) bindings[4]
            , (com.hp.pregnancy.customviews.new_50.RobotoRugularButtonView) bindings[2]
            , (com.hp.pregnancy.customviews.new_50.RobotoRugularButtonView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The six views at slots 0 to 5, which are not listed in sViewsWithIds, have their tags
        // cleared once the lookup is done.
        this.primaryButton.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionText.setTag(null);
        this.divider.setTag(null);
        // Links the root view to this binding before the first rebind is requested.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings sets the listeners, the
        // layout metrics and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending 0x1 or 0x2 bits are replaced, which loses
                // nothing: 0x4 matches the 0x6, 0x4 and 0x5 masks, so every block still runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work, for example 0x2 left by setClickHandler
            // before the rebind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable ids 59 (model) and 19 (click handler). Any other id returns false
        // and changes nothing; a value of the wrong type fails at the cast.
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
     * A null handler is allowed. It leaves the listener locals in executeBindings null, so the
     * next bind removes all three click listeners.
     */
    public void setClickHandler(@Nullable com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // ORs in 0x2 so that a pending model change (0x1) survives. With only 0x2 set, the
            // next bind touches just the listeners: 0x2 & 0x6 is nonzero, while 0x2 & 0x4 and 0x2
            // & 0x5 are zero.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 19 before scheduling the rebind; the views change only
        // when executeBindings runs.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setModel(@Nullable com.hp.pregnancy.lite.onboarding.LandingScreenActivity.LandingScreenModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs in 0x1. A bind with only this bit set refreshes only the description text,
            // because 0x1 & 0x5 is nonzero while 0x1 & 0x6 and 0x1 & 0x4 are zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered (local field count 0), so no
        // field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock. A setter that runs on another thread after
        // this point sets a new bit for the next pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hp.pregnancy.lite.onboarding.LandingScreenActivity.LandingScreenModel model = mModel;
        com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler clickHandler = mClickHandler;
        com.hp.pregnancy.lite.databinding.LandingScreenButtonsMiddleStackedBindingImpl.OnClickListenerImpl androidComponentsURBModelModelOnJoinLaterClickedAndroidViewViewOnClickListenerModelOnJoinLaterClickedAndroidViewViewOnClickListener = null;
        com.hp.pregnancy.lite.databinding.LandingScreenButtonsMiddleStackedBindingImpl.OnClickListenerImpl1 AndroidComponentsURBModelModelOnSignInClickedAndroidViewViewOnClickListener = null;
        com.hp.pregnancy.lite.databinding.LandingScreenButtonsMiddleStackedBindingImpl.OnClickListenerImpl2 androidComponentsURBModelModelOnRegisterClickedAndroidViewViewOnClickListener = null;

        // Runs when the handler changed (0x2) or on full invalidation (0x4). If the handler is
        // null, the three locals stay null.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each listener is reused from its field or created once, then pointed at the
                // current handler; setValue returns the listener itself because the handler here
                // is non-null.
                if (clickHandler != null) {
                    // read clickHandler::onSignInClicked
                    AndroidComponentsURBModelModelOnSignInClickedAndroidViewViewOnClickListener = (((mBindingClickHandlerOnSignInClickedAndroidViewViewOnClickListener == null) ? (mBindingClickHandlerOnSignInClickedAndroidViewViewOnClickListener = new com.hp.pregnancy.lite.databinding.LandingScreenButtonsMiddleStackedBindingImpl.OnClickListenerImpl1()) : mBindingClickHandlerOnSignInClickedAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onJoinLaterClicked
                    androidComponentsURBModelModelOnJoinLaterClickedAndroidViewViewOnClickListenerModelOnJoinLaterClickedAndroidViewViewOnClickListener = (((mBindingClickHand0njavaLangObjectLandingScreenHandlerOnJoinLaterClicked == null) ? (mBindingClickHand0njavaLangObjectLandingScreenHandlerOnJoinLaterClicked = new com.hp.pregnancy.lite.databinding.LandingScreenButtonsMiddleStackedBindingImpl.OnClickListenerImpl()) : mBindingClickHand0njavaLangObjectLandingScreenHandlerOnJoinLaterClicked).setValue(clickHandler));
                    // read clickHandler::onRegisterClicked
                    androidComponentsURBModelModelOnRegisterClickedAndroidViewViewOnClickListener = (((mBindingClickHandlerOnRegisterClickedAndroidViewViewOnClickListener == null) ? (mBindingClickHandlerOnRegisterClickedAndroidViewViewOnClickListener = new com.hp.pregnancy.lite.databinding.LandingScreenButtonsMiddleStackedBindingImpl.OnClickListenerImpl2()) : mBindingClickHandlerOnRegisterClickedAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // Uses the same mask as the block above, so the views always receive the listeners just
        // computed; null values clear any earlier listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.primaryButton.setOnClickListener(androidComponentsURBModelModelOnJoinLaterClickedAndroidViewViewOnClickListenerModelOnJoinLaterClickedAndroidViewViewOnClickListener);
            this.leftButton.setOnClickListener(AndroidComponentsURBModelModelOnSignInClickedAndroidViewViewOnClickListener);
            this.rightButton.setOnClickListener(androidComponentsURBModelModelOnRegisterClickedAndroidViewViewOnClickListener);
        }
        // Fixed margins and scaled heights are applied only on full invalidation (0x4), never on a
        // model or handler change alone. The left and right buttons get height 40 and bottom
        // margins 15 and 10.
        if ((dirtyFlags & 0x4L) != 0) {

            CommonBindingUtils.setBottomMargin(this.primaryButton, 8);
            CommonBindingUtils.setTopMargin(this.primaryButton, 13);
            BindingsKt.setScaledHeight(this.leftButton, 40);
            CommonBindingUtils.setBottomMargin(this.leftButton, 15);
            BindingsKt.setScaledHeight(this.rightButton, 40);
            CommonBindingUtils.setBottomMargin(this.rightButton, 10);
            CommonBindingUtils.setBottomMargin(this.descriptionText, 15);
            CommonBindingUtils.setMarginHorizontal(this.descriptionText, 9);
            BindingsKt.setScaledHeight(this.divider, 16);
        }
        // Mask 0x5 refreshes the text on a model change (0x1) or on full invalidation (0x4). A
        // null model is passed on to setLandingScreenText as it is.
        if ((dirtyFlags & 0x5L) != 0) {

            CommonBindingUtils.setLandingScreenText(this.descriptionText, model);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler value;
        /**
         * Returns null for a null handler, so the caller can assign the result straight to a view
         * without attaching a listener that has no target.
         */
        public OnClickListenerImpl setValue(com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the handler stored by the most recent setValue; the listener is attached only
            // after setValue returned it for a non-null handler.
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
            this.value.onRegisterClicked(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): invalidate all
      flag mapping end*/
}
