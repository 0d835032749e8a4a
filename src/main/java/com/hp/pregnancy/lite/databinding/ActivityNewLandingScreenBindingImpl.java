/*
 * Binds a landing screen layout that offers login or sign-up choices. It maps the inflated views
 * into fields, records which inputs changed as bits in mDirtyFlags, and in executeBindings pushes
 * only the affected values into the views and into the included header and footer bindings.
 * Setters and change callbacks set flags and request a rebind; executeBindings takes and clears
 * those flags under the object's lock, then applies each group in turn. Six click callbacks all
 * route back into _internalCallbackOnClick with a source id, where loginType.showFacebook picks
 * between the login handler and the signup handler.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the six OnClickListener objects built in the constructor
 * can forward clicks here, each tagged with its own source id.
 */
public class ActivityNewLandingScreenBindingImpl extends ActivityNewLandingScreenBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fifteen binding slots. Slot 1, the form layout, holds the header include at
        // slot 8 and the footer include at slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_new_onboarding_header", "layout_new_onboarding_footer"},
            new int[] {8, 9},
            new int[] {com.hp.pregnancy.lite.R.layout.layout_new_onboarding_header,
                com.hp.pregnancy.lite.R.layout.layout_new_onboarding_footer});
        // These views are found by resource id rather than by binding tag, and are mapped to slots
        // 10 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.btn_login_email_icon, 11);
        sViewsWithIds.put(R.id.btn_login_google_icon, 12);
        sViewsWithIds.put(R.id.facebook_login_icon, 13);
        sViewsWithIds.put(R.id.realtabcontent, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * Slot 1 of the bindings array, and the parent of the included header and footer.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mFormLayout;
    // listeners
    public final View.OnClickListener mClickCallback1;
    /**
     * Each callback wraps this binding with a fixed source id, matching the digit in its field
     * name. _internalCallbackOnClick switches on that id.
     */
    public final View.OnClickListener mClickCallback5;
    public final View.OnClickListener mClickCallback4;
    public final View.OnClickListener mClickCallback2;
    public final View.OnClickListener mClickCallback6;
    public final View.OnClickListener mClickCallback3;

    /**
     * mapBindings walks the root view and fills a 15-slot array, using sIncludes and sViewsWithIds
     * for the slots they list.
     */
    public ActivityNewLandingScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityNewLandingScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: footer as 0, header as 1 and the loading
        // LiveData as 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (com.hp.pregnancy.lite.databinding.LayoutNewOnboardingFooterBinding) bindings[9]
            , (com.hp.pregnancy.lite.databinding.LayoutNewOnboardingHeaderBinding) bindings[8]
            , (android.widget.ScrollView) bindings[10]
            );
        // Clears the binding tags that the layout carried so mapBindings could find these views.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.thirdImage.setTag(null);
        this.fifthButton.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mFormLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mFormLayout.setTag(null);
        // Links the included header and footer to this binding, so that their rebinds are driven
        // from it.
        setContainedBinding(this.footerLayout);
        setContainedBinding(this.headerLayout);
        // Stores this binding as the root view's tag, so the binding can be found from the view.
        setRootTag(root);
        // listeners
        mClickCallback1 = new OnClickListener(this, 1);
        mClickCallback5 = new OnClickListener(this, 5);
        mClickCallback4 = new OnClickListener(this, 4);
        mClickCallback2 = new OnClickListener(this, 2);
        mClickCallback6 = new OnClickListener(this, 6);
        mClickCallback3 = new OnClickListener(this, 3);
        // Marks everything dirty, so the first executeBindings attaches the listeners and fills
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the "all" flag. It alone enables the one-time listener setup, and every
                // group mask in executeBindings includes it, so one pass refreshes all groups.
                mDirtyFlags = 0x80L;
        }
        // The includes keep their own dirty flags, so they have to be invalidated separately.
        headerLayout.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding or either include has changes not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes; the owner also governs the LiveData registered
        // in slot 2.
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration. Returning true has the library request a
        // rebind; returning false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onFooterChanged((com.hp.pregnancy.lite.databinding.LayoutNewOnboardingFooterBinding) object, fieldId);
            case 1 :
                return onHeaderChanged((com.hp.pregnancy.lite.databinding.LayoutNewOnboardingHeaderBinding) object, fieldId);
            case 2 :
                return onLiveDataChanged((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onFooterChanged(com.hp.pregnancy.lite.databinding.LayoutNewOnboardingFooterBinding object, int fieldId) {
        // Only field id 0 sets the footer flag; any other field id leaves the binding unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHeaderChanged(com.hp.pregnancy.lite.databinding.LayoutNewOnboardingHeaderBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLiveDataChanged(androidx.lifecycle.LiveData object, int fieldId) {
        // Any new LiveData value sets 0x4. That bit falls in the 0x94 mask, so the skip button's
        // visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            case 67 :
                setLoginHandler((com.hp.pregnancy.lite.onboarding.LoginActivity.ButtonClickHandler) variable);
                return true;
            case 83 :
                setViewModel((com.hp.pregnancy.lite.onboarding.viewmodel.SignUpLogInViewModel) variable);
                return true;
            case 82 :
                setSignupHandler((com.hp.pregnancy.lite.onboarding.SignupActivity.ButtonClickHandler) variable);
                return true;
            case 68 :
                setLoginType((com.hp.pregnancy.lite.onboarding.LoginType) variable);
                return true;
        }
        return false;
    }

    public void setLoginHandler(@Nullable com.hp.pregnancy.lite.onboarding.LoginActivity.ButtonClickHandler LoginHandler) {
        // Each setter stores the value, sets its dirty bit under the lock, notifies property
        // observers and requests a rebind. The two handlers are read only at click time, so their
        // bits, 0x8 and 0x20, select no group in executeBindings.
        this.loginClickHandler = LoginHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.hp.pregnancy.lite.onboarding.viewmodel.SignUpLogInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setSignupHandler(@Nullable com.hp.pregnancy.lite.onboarding.SignupActivity.ButtonClickHandler SignupHandler) {
        this.signupClickHandler = SignupHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setLoginType(@Nullable com.hp.pregnancy.lite.onboarding.LoginType LoginType) {
        this.loginType = LoginType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means that changes arriving during
            // this pass set fresh bits and trigger a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hp.pregnancy.lite.onboarding.viewmodel.SignUpLogInViewModel viewModel = this.mViewModel;
        com.hp.pregnancy.lite.onboarding.LoginType loginType = this.loginType;
        int viewModelCloseButtonIcon = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSkip = null;
        java.lang.String viewModelTitle = null;
        java.lang.Boolean viewModelShowSkipValue = null;
        boolean loginTypeShowFacebook = false;
        int loginTypeShowFacebookViewVISIBLEViewINVISIBLE = 0;
        int loginTypeShowFacebookViewVISIBLEViewGONE = 0;

        // 0x94 is all, viewModel or LiveData: everything the skip button's visibility depends on.
        if ((dirtyFlags & 0x94L) != 0) {
            // 0x90 narrows this to all or viewModel, so a LiveData change on its own does not
            // re-read the header text and icon.
            if ((dirtyFlags & 0x90L) != 0) {

                // With a null viewModel the title stays null and the icon stays 0.
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getHeaderText();
                    // read viewModel.getCloseButtonIcon()
                    viewModelCloseButtonIcon = viewModel.getCloseButtonIcon();
                }
            }

                if (viewModel != null) {
                    // read viewModel.getShowSkip()
                    viewModelShowSkip = viewModel.getLoadingState();
                }
                // Registers the current viewModel's LiveData in slot 2 so that its updates reach
                // onLiveDataChanged. A new viewModel's LiveData replaces the one held in that
                // slot.
                updateLiveDataRegistration(2, viewModelShowSkip);


                // The value can be null if the LiveData holds none yet; setVisibleIf then receives
                // null.
                if (viewModelShowSkip != null) {
                    // read viewModel.getShowSkip().getValue()
                    viewModelShowSkipValue = viewModelShowSkip.getValue();
                }
        }
        // 0xc0 is all or loginType.
        if ((dirtyFlags & 0xc0L) != 0) {



                // A null loginType counts as showFacebook being false. For example, true gives
                // VISIBLE to both values. False gives INVISIBLE to fourthButton, which keeps its
                // space, and GONE to thirdImage, which collapses.
                if (loginType != null) {
                    // read loginType.showFacebook
                    loginTypeShowFacebook = loginType.showFacebook;
                }
            if((dirtyFlags & 0xc0L) != 0) {
                if(loginTypeShowFacebook) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read loginType.showFacebook ? View.VISIBLE : View.INVISIBLE
                loginTypeShowFacebookViewVISIBLEViewINVISIBLE = ((loginTypeShowFacebook) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read loginType.showFacebook ? View.VISIBLE : View.GONE
                loginTypeShowFacebookViewVISIBLEViewGONE = ((loginTypeShowFacebook) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidation, because the callback objects never
        // change. The source ids are: firstButton 4, secondButton 3, thirdButton 2, fourthButton
        // 6, fifthButton 5, header 1.
        if ((dirtyFlags & 0x80L) != 0) {

            this.firstButton.setOnClickListener(mClickCallback4);
            this.secondButton.setOnClickListener(mClickCallback3);
            this.thirdButton.setOnClickListener(mClickCallback2);
            this.fourthButton.setOnClickListener(mClickCallback6);
            this.fifthButton.setOnClickListener(mClickCallback5);
            this.headerLayout.setClickListener(mClickCallback1);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // fourthButton and thirdImage use the two visibilities computed above, and the footer
            // gets the same loginType.
            this.fourthButton.setVisibility(loginTypeShowFacebookViewVISIBLEViewINVISIBLE);
            this.thirdImage.setVisibility(loginTypeShowFacebookViewVISIBLEViewGONE);
            this.footerLayout.setLoginType(loginType);
        }
        // The skip button's visibility follows the loading LiveData's current value.
        if ((dirtyFlags & 0x94L) != 0) {

            com.hp.bindings.BindingsKt.setVisibleIf(this.fifthButton, viewModelShowSkipValue);
        }
        // The footer's view model and the header's icon and text all come from viewModel. A null
        // viewModel resets the icon to 0 and the text to null.
        if ((dirtyFlags & 0x90L) != 0) {

            this.footerLayout.setViewModel(viewModel);
            this.headerLayout.setImageResId(viewModelCloseButtonIcon);
            this.headerLayout.setText(viewModelTitle);
        }

        // Runs the includes after their inputs are set above, so the new values show in this same
        // pass.
        executeBindingsOn(headerLayout);
        executeBindingsOn(footerLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Ids 1, 2, 3, 4 and 6 pick a handler by loginType.showFacebook: true calls the login
        // handler, false calls the signup handler, and a null loginType does nothing. For example,
        // id 3 with showFacebook false calls signupClickHandler.onGoogleClick(). Id 5 always calls
        // the signup handler's onSkipClick.
        switch(sourceId) {
            case 1: {
                // Fields are copied to locals before the null checks, so each check and its call
                // see the same reference.
                com.hp.pregnancy.lite.onboarding.LoginActivity.ButtonClickHandler loginHandlerViewModelOrSignupHandler = loginClickHandler;
                com.hp.pregnancy.lite.onboarding.SignupActivity.ButtonClickHandler signupHandlerViewModelOrSignupHandler = signupClickHandler;
                com.hp.pregnancy.lite.onboarding.LoginType loginType = this.loginType;


                if ((loginType) != (null)) {
                    if((loginType.showFacebook)) {
                        if((loginHandlerViewModelOrSignupHandler) != (null)) {
                            loginHandlerViewModelOrSignupHandler.onCloseClicked();
                        }
                    }
                    else {
                        if((signupHandlerViewModelOrSignupHandler) != (null)) {
                            signupHandlerViewModelOrSignupHandler.onSkipClick();
                        }
                    }
                }
                break;
            }
            case 5: {
                com.hp.pregnancy.lite.onboarding.SignupActivity.ButtonClickHandler signupHandler = signupClickHandler;
                // Is signupHandler.onSkipClick()
                if ((signupHandler) != (null)) {
                    signupHandler.onSkipClick();
                }
                break;
            }
            case 2: {
                com.hp.pregnancy.lite.onboarding.LoginActivity.ButtonClickHandler loginHandlerViewModelOrSignupHandler = loginClickHandler;
                com.hp.pregnancy.lite.onboarding.SignupActivity.ButtonClickHandler signupHandlerViewModelOrSignupHandler = signupClickHandler;
                com.hp.pregnancy.lite.onboarding.LoginType loginType = this.loginType;


                if ((loginType) != (null)) {
                    if((loginType.showFacebook)) {
                        if((loginHandlerViewModelOrSignupHandler) != (null)) {
                            loginHandlerViewModelOrSignupHandler.onEmailClicked();
                        }
                    }
                    else {
                        if((signupHandlerViewModelOrSignupHandler) != (null)) {
                            signupHandlerViewModelOrSignupHandler.onEmailClick();
                        }
                    }
                }
                break;
            }
            case 3: {
                com.hp.pregnancy.lite.onboarding.LoginActivity.ButtonClickHandler loginHandlerViewModelOrSignupHandler = loginClickHandler;
                com.hp.pregnancy.lite.onboarding.SignupActivity.ButtonClickHandler signupHandlerViewModelOrSignupHandler = signupClickHandler;
                com.hp.pregnancy.lite.onboarding.LoginType loginType = this.loginType;


                if ((loginType) != (null)) {
                    if((loginType.showFacebook)) {
                        if((loginHandlerViewModelOrSignupHandler) != (null)) {
                            loginHandlerViewModelOrSignupHandler.onGoogleClicked();
                        }
                    }
                    else {
                        if((signupHandlerViewModelOrSignupHandler) != (null)) {
                            signupHandlerViewModelOrSignupHandler.onGoogleClick();
                        }
                    }
                }
                break;
            }
            case 6: {
                com.hp.pregnancy.lite.onboarding.LoginActivity.ButtonClickHandler loginHandlerViewModelOrSignupHandler = loginClickHandler;
                com.hp.pregnancy.lite.onboarding.SignupActivity.ButtonClickHandler signupHandlerViewModelOrSignupHandler = signupClickHandler;
                com.hp.pregnancy.lite.onboarding.LoginType loginType = this.loginType;


                if ((loginType) != (null)) {
                    if((loginType.showFacebook)) {
                        if((loginHandlerViewModelOrSignupHandler) != (null)) {
                            loginHandlerViewModelOrSignupHandler.onAccountClicked();
                        }
                    }
                    else {
                        if((signupHandlerViewModelOrSignupHandler) != (null)) {
                            signupHandlerViewModelOrSignupHandler.onAccountClick();
                        }
                    }
                }
                break;
            }
            case 4: {
                com.hp.pregnancy.lite.onboarding.LoginActivity.ButtonClickHandler loginHandlerViewModelOrSignupHandler = loginClickHandler;
                com.hp.pregnancy.lite.onboarding.SignupActivity.ButtonClickHandler signupHandlerViewModelOrSignupHandler = signupClickHandler;
                com.hp.pregnancy.lite.onboarding.LoginType loginType = this.loginType;


                if ((loginType) != (null)) {
                    if((loginType.showFacebook)) {
                        if((loginHandlerViewModelOrSignupHandler) != (null)) {
                            loginHandlerViewModelOrSignupHandler.onFacebookClicked();
                        }
                    }
                    else {
                        if((signupHandlerViewModelOrSignupHandler) != (null)) {
                            signupHandlerViewModelOrSignupHandler.onFacebookClick();
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footerLayout
        flag 1 (0x2L): headerLayout
        flag 2 (0x4L): viewModel.getShowSkip()
        flag 3 (0x8L): loginHandler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): signupHandler
        flag 6 (0x40L): loginType
        flag 7 (0x80L): all
        flags 8-11 (0x100L-0x800L): set from loginType.showFacebook
    flag mapping end*/
}
