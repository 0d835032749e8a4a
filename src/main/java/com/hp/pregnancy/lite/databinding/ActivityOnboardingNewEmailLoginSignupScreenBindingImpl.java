/*
 * Binds the email login and signup screen by mapping the inflated layout into view references and
 * four included sub-bindings, then pushing view model and login type values into them in batched
 * passes. Each setter stores a variable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose inputs changed. Included bindings share the lifecycle owner, invalidation and
 * pending state with this one, and run at the end of each pass. Clicks on the title view and
 * action button come back through _internalCallbackOnClick, which reads the handlers and login
 * type at click time.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.lite.onboarding.LoginActivity;
import com.hp.pregnancy.lite.onboarding.LoginType;
import com.hp.pregnancy.lite.onboarding.SignupActivity;
import com.hp.pregnancy.lite.onboarding.viewmodel.SignUpLogInViewModel;

public class ActivityOnboardingNewEmailLoginSignupScreenBindingImpl extends ActivityOnboardingNewEmailLoginSignupScreenBinding implements OnClickListener.Listener {

    /**
     * Describes the four included layouts, all placed inside the view at binding slot 1 and
     * filling slots 4 to 7.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag: the scroll view in slot 8 and the content
     * frame in slot 9.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root and inner container receive no bound values, so the constructor only clears their tags.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;
    /**
     * Created with source ids 1 and 2, the ids _internalCallbackOnClick switches on: mCallback3
     * goes on the title view (forgot password) and mCallback4 on the action button (continue or
     * create account).
     */
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    /**
     * Bit map: 0x1 footer, 0x2 header, 0x4 and 0x8 the two input fields, 0x10 login handler, 0x20
     * view model, 0x40 footer click listener, 0x80 signup handler, 0x100 login type, 0x200 the
     * full pass requested by invalidateAll().
     */
    public long mDirtyFlags;

    static {
        sIncludes = new IncludedLayouts(10);
        // The three arrays are paired by position, so slot index, layout name and layout resource
        // must stay in the same order.
        sIncludes.setIncludes(1, new String[]{"layout_new_onboarding_header", "layout_text_input_field", "layout_text_input_field", "layout_new_onboarding_footer"}, new int[]{4, 5, 6, 7}, new int[]{R.layout.layout_new_onboarding_header, R.layout.layout_text_input_field, R.layout.layout_text_input_field, R.layout.layout_new_onboarding_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.realtabcontent, 9);
    }

    public ActivityOnboardingNewEmailLoginSignupScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array with tagged views by index, the included bindings at 4
        // to 7, and the id-mapped views at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityOnboardingNewEmailLoginSignupScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches the four included bindings seen as local field ids 0 to 3 in
        // onFieldChange, and each cast depends on the slot layout set up in the static block.
        super(bindingComponent, root, 4
                , (Button) bindings[3]
                , (LayoutTextInputFieldBinding) bindings[5]
                , (TextView) bindings[2]
                , (LayoutTextInputFieldBinding) bindings[6]
                , (FrameLayout) bindings[9]
                , (LayoutNewOnboardingFooterBinding) bindings[7]
                , (LayoutNewOnboardingHeaderBinding) bindings[4]
                , (ScrollView) bindings[8]
        );
        // invalidateAll() below replaces this with 0x200 before any pass runs.
        mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.actionButton.setTag(null);
        // Registers each included binding as contained by this one, so their rebind requests are
        // routed through this binding.
        setContainedBinding(this.emailField);
        this.titleView.setTag(null);
        setContainedBinding(this.passwordField);
        setContainedBinding(this.footerBinding);
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        this.mCallback3 = new OnClickListener(this, 1);
        this.mCallback4 = new OnClickListener(this, 2);
        // Runs last, after both callbacks exist, so the first pass attaches real listeners rather
        // than null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters and executeBindings use, and then
        // each included binding is asked in turn, so pending work in any one of them makes the
        // whole screen pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (emailField.hasPendingBindings()) {
            return true;
        }
        if (passwordField.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 alone matches every mask executeBindings tests (0x220, 0x300, 0x240 and
            // 0x200), so the next pass rebinds every view.
            mDirtyFlags = 0x200L;
        }
        // Invalidating each included binding makes the nested executeBindingsOn calls at the end
        // of the pass redo their views as well.
        headerBinding.invalidateAll();
        emailField.invalidateAll();
        passwordField.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id to a handler that sets the matching low dirty bit, and any
        // other id returns false.
        switch (localFieldId) {
            case 0:
                return onFooterChanged((LayoutNewOnboardingFooterBinding) object, fieldId);
            case 1:
                return onHeaderChanged((LayoutNewOnboardingHeaderBinding) object, fieldId);
            case 2:
                return onFirstInputChanged((LayoutTextInputFieldBinding) object, fieldId);
            case 3:
                return onSecondInputChanged((LayoutTextInputFieldBinding) object, fieldId);
        }
        return false;
    }

    private boolean onFooterChanged(LayoutNewOnboardingFooterBinding Binding, int fieldId) {
        // Only field id 0 counts as a change here and in the three sibling handlers, and any other
        // field id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onHeaderChanged(LayoutNewOnboardingHeaderBinding Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included bindings observe on the same lifecycle as
        // this one.
        headerBinding.setLifecycleOwner(lifecycleOwner);
        emailField.setLifecycleOwner(lifecycleOwner);
        passwordField.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids are matched by value, and an id not listed returns false so the caller can
        // tell the variable does not belong to this layout.
        if (67 == variableId) {
            setLoginClickHandler((LoginActivity.ButtonClickHandler) variable);
        } else if (83 == variableId) {
            setViewModel((SignUpLogInViewModel) variable);
        } else if (71 == variableId) {
            setFooterClickListener((View.OnClickListener) variable);
        } else if (82 == variableId) {
            setSignupClickHandler((SignupActivity.ButtonClickHandler) variable);
        } else if (68 == variableId) {
            setLoginType((LoginType) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onFirstInputChanged(LayoutTextInputFieldBinding Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSecondInputChanged(LayoutTextInputFieldBinding Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every setter follows the same order: store the value, set its dirty bit, notify observers of
     * its variable id, then call requestRebind().
     */
    public void setLoginClickHandler(@Nullable LoginActivity.ButtonClickHandler loginClickHandler) {
        // No binding pass reads this handler, because executeBindings never tests 0x10; the click
        // callback reads the field when a click arrives. The signup handler's 0x80 bit behaves the
        // same way.
        this.loginHandler = loginClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    public void setLoginType(@Nullable LoginType loginType) {
        this.loginType = loginType;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    public void setFooterClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public void setSignupClickHandler(@Nullable SignupActivity.ButtonClickHandler signupClickHandler) {
        this.signupHandler = signupClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    public void setViewModel(@Nullable SignUpLogInViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelCloseButtonIcon = 0;
        String viewModelHeaderText = null;
        boolean viewModelIsConsentGiven = false;
        int titleViewVisibility = 0;
        String actionButtonText = null;
        boolean loginTypeShowFacebook = false;
        // Copying and clearing the flags in one locked step means a setter running during the pass
        // sets its bit again and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Variables are read once into locals so every view in this pass sees the same values.
        SignUpLogInViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener clickListener = this.clickListener;
        LoginType loginType = this.loginType;
        // Runs when the view model changed (0x20) or on a full pass (0x200). A null view model
        // leaves the defaults of icon 0, null header text and consent false.
        if ((dirtyFlags & 0x220L) != 0) {
            if (viewModel != null) {
                viewModelHeaderText = viewModel.getHeaderText();
                viewModelIsConsentGiven = viewModel.isConsentGiven();
                viewModelCloseButtonIcon = viewModel.getCloseButtonIcon();
            }
        }
        // Runs when the login type changed (0x100) or on a full pass. For example, showFacebook
        // true gives the continueText string and visibility 0 (VISIBLE), while false or a null
        // login type gives create_account and 8 (GONE).
        if ((dirtyFlags & 0x300L) != 0) {
            if (loginType != null) {
                loginTypeShowFacebook = loginType.showFacebook;
            }
            if ((dirtyFlags & 0x300L) != 0) {
                if (loginTypeShowFacebook) {
                    dirtyFlags |= 0x2800L;
                } else {
                    dirtyFlags |= 0x1400L;
                }
            }
            if (loginTypeShowFacebook) {
                actionButtonText = this.actionButton.getResources().getString(R.string.continueText);
            } else {
                actionButtonText = this.actionButton.getResources().getString(R.string.create_account);
            }
            titleViewVisibility = loginTypeShowFacebook ? 0 : 8;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The listeners and password flags never change after the first pass, so they are set
            // only when 0x200 is present.
            this.actionButton.setOnClickListener(mCallback4);
            this.emailField.setIsPassword(false);
            this.titleView.setOnClickListener(mCallback3);
            this.passwordField.setIsPassword(true);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
            this.titleView.setVisibility(titleViewVisibility);
            // The footer receives the raw login type, null included.
            this.footerBinding.setLoginType(loginType);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // The footer gets the view model itself, and the header gets the close icon, the
            // consent flag as its visibility, and the header text.
            this.footerBinding.setViewModel(viewModel);
            this.headerBinding.setImageResId(viewModelCloseButtonIcon);
            this.headerBinding.setVisible(viewModelIsConsentGiven);
            this.headerBinding.setText(viewModelHeaderText);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // The listener stored by setFooterClickListener (bit 0x40) is applied to the header
            // binding.
            this.headerBinding.setClickListener(clickListener);
        }
        // Included bindings run after their inputs are set above, so those values take effect
        // within this same pass.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.emailField);
        ViewDataBinding.executeBindingsOn(this.passwordField);
        ViewDataBinding.executeBindingsOn(this.footerBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Source id 1 comes from the title view and reaches only the login handler; when that
            // handler is null the click does nothing.
            case 1: {
                LoginActivity.ButtonClickHandler loginHandler = this.loginHandler;
                if (loginHandler != null) {
                    loginHandler.onForgotPasswordClicked();
                }
                break;
            }
            case 2: {
                // Source id 2 comes from the action button. If showFacebook is true the login
                // handler continues, otherwise the signup handler creates an account, and with a
                // null login type neither is called.
                LoginActivity.ButtonClickHandler loginHandler = this.loginHandler;
                SignupActivity.ButtonClickHandler signupHandler = this.signupHandler;
                LoginType loginType = this.loginType;
                if (loginType != null) {
                    if (loginType.showFacebook) {
                        if (loginHandler != null) {
                            loginHandler.onContinueClicked();
                        }
                        break;
                    } else if (signupHandler != null) {
                        signupHandler.onCreateAccountClick();
                    }
                }
                break;
            }
        }
    }
}
