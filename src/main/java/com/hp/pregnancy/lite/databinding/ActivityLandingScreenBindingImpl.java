/*
 * Binds the landing screen layout to a screen model and a click handler, and applies its scaled
 * sizes and margins. The constructor maps ten slots, stores the views and triggers a full
 * invalidation. The two setters, reached directly or by id through setVariable, record which
 * variable changed in dirtyFlags and request a rebind. executeBindings consumes those bits and
 * reruns only the matching sections: click listeners for the handler, the welcome text for the
 * model, and fixed dimensions on full invalidation. No local fields are observed.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hp.pregnancy.lite.R;

public class ActivityLandingScreenBindingImpl extends ActivityLandingScreenBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // There are no includes. Four views are located by id into slots 6 to 9; the tagged views
        // use slots 0 to 5.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_background, 6);
        viewIdMap.put(R.id.welcometext, 7);
        viewIdMap.put(R.id.tv_app_title, 8);
        viewIdMap.put(R.id.tv_app_title_plus, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    public OnClickListenerImpl titleClickListener;
    /**
     * Kept after their first creation, so each rebind reuses them with the current handler instead
     * of allocating new ones.
     */
    public OnClickListenerImpl1 primaryClickListener;
    public OnClickListenerImpl2 secondaryClickListener;
    // number of changes and invalidation
    public long dirtyFlags = -1L;
    public ActivityLandingScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the tagged indices 0 to 5 and the id-mapped indices 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    public ActivityLandingScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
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
        // Clears the binding tags of the tagged views; the id-mapped ones have none to clear.
        this.titleItalicView.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.welcomeText.setTag(null);
        this.spacerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside both the 0x5 and 0x6 masks, so on its own it makes executeBindings
            // run all three sections.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 59 is the screen model and 19 the click handler. For example, setVariable(59, model)
        // raises bit 0x1 and returns true, while an unknown id changes nothing and returns false.
        boolean variableSet = true;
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

    public void setButtonClickHandler(@Nullable com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler buttonClickHandler) {
        // Stores the handler, then raises bit 0x2 under the lock, so a pass that already took its
        // snapshot leaves the change for the next one.
        this.buttonClickHandler = buttonClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setLandingScreenModel(@Nullable com.hp.pregnancy.lite.onboarding.LandingScreenActivity.LandingScreenModel landingScreenModel) {
        // Raises bit 0x1. On the next pass only the welcome text section runs, unless other bits
        // are also set.
        this.landingScreenModel = landingScreenModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one lock, so updates made while binding stay set for the
        // following pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field component com.hp.pregnancy.lite.onboarding.LandingScreenActivity.LandingScreenModel landingScreenModel
        com.hp.pregnancy.lite.onboarding.LandingScreenActivity.LandingScreenModel landingScreenModel = this.landingScreenModel;
        // field component com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler buttonClickHandler
        com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler buttonClickHandler = this.buttonClickHandler;
        // Mask 0x5 is the model bit or full invalidation. For example, after setLandingScreenModel
        // alone the flags are 0x1: 0x1 & 0x5 is nonzero, while 0x1 & 0x6 is 0, so only the welcome
        // text is refreshed.
        long modelDirtyFlags = dirtyFlags & 0x5L;
        OnClickListenerImpl titleListener = null;
        long handlerDirtyFlags = dirtyFlags & 0x6L;
        OnClickListenerImpl1 primaryListener;
        OnClickListenerImpl2 secondaryListener;
        // listeners are only built while a click handler is set
        if (handlerDirtyFlags != 0 && buttonClickHandler != null) {
            // If the handler is null, the else branch nulls the primary and secondary listeners
            // and titleListener keeps its initial null, so all three views lose their listeners
            // below.
            OnClickListenerImpl titleClickListener = this.titleClickListener;
            if (titleClickListener == null) {
                titleClickListener = new OnClickListenerImpl();
                this.titleClickListener = titleClickListener;
            }
            titleListener = titleClickListener.setHandler(buttonClickHandler);
            OnClickListenerImpl1 primaryClickListener = this.primaryClickListener;
            if (primaryClickListener == null) {
                primaryClickListener = new OnClickListenerImpl1();
                this.primaryClickListener = primaryClickListener;
            }
            // setHandler returns this same instance for a non-null handler, so the button gets the
            // reused listener.
            primaryListener = primaryClickListener.setHandler(buttonClickHandler);
            OnClickListenerImpl2 secondaryClickListener = this.secondaryClickListener;
            if (secondaryClickListener == null) {
                secondaryClickListener = new OnClickListenerImpl2();
                this.secondaryClickListener = secondaryClickListener;
            }
            secondaryListener = secondaryClickListener.setHandler(buttonClickHandler);
        } else {
            secondaryListener = null;
            primaryListener = null;
        }
        // Reached on a handler change or a full invalidation. A null listener here detaches the
        // previous one.
        if (handlerDirtyFlags != 0) {
            this.titleItalicView.setOnClickListener(titleListener);
            this.primaryButton.setOnClickListener(primaryListener);
            this.secondaryButton.setOnClickListener(secondaryListener);
        }
        // These fixed values depend on no variable, so they are applied only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.titleItalicView, 8);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.titleItalicView, 12);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.titleItalicView, 12);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.titleItalicView, 13);
            com.hp.bindings.BindingsKt.setScaledHeight(this.primaryButton, 40);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.primaryButton, 10);
            com.hp.bindings.BindingsKt.setScaledHeight(this.secondaryButton, 40);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.secondaryButton, 10);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.welcomeText, 24);
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.welcomeText, 9);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.welcomeText, 16);
            com.hp.bindings.BindingsKt.setScaledHeight(this.spacerView, 16);
        }
        if (modelDirtyFlags != 0) {
            // Called with the current model even when it is null; the helper decides the text in
            // that case.
            com.hp.pregnancy.util.CommonBindingUtils.setLandingScreenText(this.welcomeText, landingScreenModel);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, because this binding observes no local fields.
        return false;
    }
    /**
     * Attached to the italic title view. It forwards clicks to onJoinLaterClicked and returns null
     * from setHandler for a null handler, so nothing is attached then.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public  com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler value;
        public OnClickListenerImpl setHandler(com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onJoinLaterClicked(arg0); 
        }
    }
    /**
     * Attached to the primary button. It forwards clicks to onSignInClicked and returns null from
     * setHandler for a null handler.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public  com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler value;
        public OnClickListenerImpl1 setHandler(com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSignInClicked(arg0); 
        }
    }
    /**
     * Attached to the secondary button. It forwards clicks to onRegisterClicked and returns null
     * from setHandler for a null handler.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public  com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler value;
        public OnClickListenerImpl2 setHandler(com.hp.pregnancy.lite.onboarding.LandingScreenActivity.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRegisterClicked(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): landingScreenModel
        flag 1 (0x2L): buttonClickHandler
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
