/*
 * Binds a layout used for both login and signup to a LoginType and to either a login or a signup
 * click handler. Each setter stores its variable, raises one bit in dirtyFlags and requests a
 * rebind. executeBindings then takes and clears the flags under the lock and updates only the
 * views tied to the raised bits. The LoginType supplies button texts and social-button visibility,
 * and its isLogin flag decides which handler each button's click goes to. An included toolbar
 * binding is invalidated, given the lifecycle owner and rebound along with this one.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.new_50.RobotoBoldTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.onboarding.LoginActivity;
import com.hp.pregnancy.lite.onboarding.LoginType;
import com.hp.pregnancy.lite.onboarding.SignupActivity;
import com.hp.pregnancy.util.CommonBindingUtils;

public class LayoutLoginSignupBindingImpl extends LayoutLoginSignupBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // 26 is the size of the array mapBindings fills with views and bindings. Slot 0 is the
        // root and slot 18 is the included toolbar's binding.
        includedLayouts = new ViewDataBinding.IncludedLayouts(26);
        // The toolbar layout is included under the view in slot 0, and its binding object is
        // stored in slot 18.
        includedLayouts.setIncludes(0, new String[] {"common_toolbar"}, new int[] {18},
                new int[] {com.hp.pregnancy.lite.R.layout.common_toolbar});
        // These views have ids but no bound expressions. They are still captured, at slots 19 to
        // 25, so the constructor can hand them to the base class.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.facebook.R.id.scrollView, 19);
        viewsWithIds.put(com.hp.pregnancy.lite.R.id.consentViews, 20);
        viewsWithIds.put(com.hp.pregnancy.lite.R.id.consentViewSignIn, 21);
        viewsWithIds.put(com.hp.pregnancy.lite.R.id.guideline1, 22);
        viewsWithIds.put(com.hp.pregnancy.lite.R.id.guideline2, 23);
        viewsWithIds.put(com.hp.pregnancy.lite.R.id.guideline3, 24);
        viewsWithIds.put(com.hp.pregnancy.lite.R.id.guideline4, 25);
    }

    /**
     * Each button has one cached listener for the login side and one for the signup side.
     * executeBindings creates each listener the first time it is needed, then reuses it and points
     * it at the current handler with setValue.
     */
    public OnClickListenerImpl9 signupFirstSocialClickListener;
    public OnClickListenerImpl loginLinkClickListener;
    public OnClickListenerImpl1 loginPrimaryClickListener;
    public OnClickListenerImpl2 signupLinkClickListener;
    public OnClickListenerImpl3 loginSecondSocialClickListener;
    public OnClickListenerImpl4 signupThirdSocialClickListener;
    public OnClickListenerImpl5 signupSecondSocialClickListener;
    public OnClickListenerImpl6 signupPrimaryClickListener;
    public OnClickListenerImpl7 loginThirdSocialClickListener;
    public OnClickListenerImpl8 loginFirstSocialClickListener;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Finds every tagged or id-bearing view in the inflated tree, fills the 26-slot array with
     * them and passes it to the array constructor.
     */
    public LayoutLoginSignupBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 26, includedLayouts, viewsWithIds));
    }

    public LayoutLoginSignupBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Its single slot, 0, is the toolbar, whose
        // changes come back through onFieldChange with localFieldId 0. The casts must match the
        // slot indices used while mapping, or construction throws ClassCastException.
        super(component, root, 1
                , (RobotoBoldTextView) bindings[16]
                , (RobotoBoldTextView) bindings[15]
                , (RobotoBoldTextView) bindings[11]
                , (RobotoBoldTextView) bindings[17]
                , (SwitchCompat) bindings[8]
                , (RobotoRegularTextView) bindings[7]
                , (ConstraintLayout) bindings[21]
                , (ConstraintLayout) bindings[20]
                , (TextInputEditText) bindings[2]
                , (TextInputEditText) bindings[6]
                , (TextInputEditText) bindings[4]
                , (Guideline) bindings[22]
                , (Guideline) bindings[23]
                , (Guideline) bindings[24]
                , (Guideline) bindings[25]
                , (CommonToolbarBinding) bindings[18]
                , (ScrollView) bindings[19]
                , (RobotoRegularTextView) bindings[9]
                , (TextInputLayout) bindings[1]
                , (TextInputLayout) bindings[5]
                , (TextInputLayout) bindings[3]
                , (RobotoRegularTextView) bindings[10]
                , (RobotoRegularTextView) bindings[13]
                , (View) bindings[12]
                , (View) bindings[14]
        );
        // Bound views carry tags that are used only to find them while mapping. Clearing the tags
        // leaves each view's tag free for other use.
        this.secondSocialButton.setTag(null);
        this.firstSocialButton.setTag(null);
        this.primaryButton.setTag(null);
        this.thirdSocialButton.setTag(null);
        this.toggleSwitch.setTag(null);
        this.descriptionText.setTag(null);
        this.firstEditText.setTag(null);
        this.thirdEditText.setTag(null);
        this.secondEditText.setTag(null);
        // The root is the only view not passed to the base class, so it is stored here from slot
        // 0.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noteText.setTag(null);
        this.firstInputLayout.setTag(null);
        this.thirdInputLayout.setTag(null);
        this.secondInputLayout.setTag(null);
        this.linkText.setTag(null);
        this.separatorText.setTag(null);
        this.separatorStart.setTag(null);
        this.separatorEnd.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind. Until executeBindings runs, the views keep their inflated
        // text, visibility and size.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x10 means a full bind. It passes every mask that executeBindings tests directly
        // (0x1e, 0x18 and 0x10), so texts, visibilities, listeners and the fixed sizes are all
        // applied. It replaces all other pending bits instead of adding to them.
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        // Invalidates the toolbar too, so a full refresh covers the included layout as well.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit of this binding's own means work is waiting, whichever variable
            // raised it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The numeric ids are the same ones each setter passes to notifyPropertyChanged: 65 for
        // the login handler, 88 for the signup handler, 66 for the login type. Any other id
        // returns false so the caller can tell the variable does not belong here. A value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (65 == variableId) {
            setLoginHandler((LoginActivity.ButtonClickHandler) variable);
        }
        else if (88 == variableId) {
            setSignupHandler((SignupActivity.ButtonClickHandler) variable);
        }
        else if (66 == variableId) {
            setLoginType((LoginType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included toolbar, so its lifecycle-aware bindings follow
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed. Changes reported for any other id are
        // ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(CommonToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 raises bit 0x1. Any other field id reports no change and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Raises bit 0x2. That bit is inside mask 0x1e but outside 0x18, so a handler-only change
     * re-wires click listeners but leaves texts and visibilities untouched. A null handler leaves
     * every login-side listener null, so those buttons lose their click action.
     */
    public void setLoginHandler(@Nullable LoginActivity.ButtonClickHandler loginHandler) {
        this.loginHandler = loginHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * Raises bit 0x8, which falls inside both 0x18 and 0x1e. A type change therefore recomputes
     * texts, visibilities, the separator and which handler's listeners are used.
     */
    public void setLoginType(@Nullable LoginType loginType) {
        this.loginType = loginType;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    /**
     * Raises bit 0x4. Like the login handler, this only refreshes listeners on the next pass, and
     * a null value leaves the signup-side listeners null.
     */
    public void setSignupHandler(@Nullable SignupActivity.ButtonClickHandler signupHandler) {
        this.signupHandler = signupHandler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen under the same lock the setters use. A setter that runs
        // during this pass raises its bit for the next pass, and that bit is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The variables are read once into locals, so a setter running partway through this pass
        // cannot mix an old value with a new one.
        LoginActivity.ButtonClickHandler loginHandler = this.loginHandler;
        SignupActivity.ButtonClickHandler signupHandler = this.signupHandler;
        LoginType loginType = this.loginType;
        int goneVisibility = View.GONE;
        boolean firstSocialVisible = false;
        boolean secondSocialVisible = false;
        boolean thirdSocialVisible = false;
        boolean isLogin = false;
        String primaryText = null;
        String firstSocialText = null;
        String secondSocialText = null;
        String thirdSocialText = null;
        int firstSocialVisibility = 0;
        int secondSocialVisibility = 0;
        int thirdSocialVisibility = 0;
        int linkVisibility = 0;
        // This block runs when a handler, the type or a full invalidation is pending. A
        // toolbar-only change (0x1) skips it.
        if ((dirtyFlags & 0x1eL) != 0) {
            // This is nonzero only for a type change (0x8) or a full bind (0x10). Button texts and
            // visibility are recomputed only in those cases.
            long loginTypeDirty = dirtyFlags & 0x18L;
            if (loginTypeDirty != 0) {
                // A null loginType leaves every visibility false and every text null. All three
                // social buttons then end up GONE with no text.
                if (loginType != null) {
                    firstSocialVisible = loginType.isFirstSocialButtonVisible();
                    thirdSocialText = loginType.getThirdSocialButtonText();
                    secondSocialVisible = loginType.isSecondSocialButtonVisible();
                    secondSocialText = loginType.getSecondSocialButtonText();
                    primaryText = loginType.getPrimaryButtonText();
                    thirdSocialVisible = loginType.isThirdSocialButtonVisible();
                    firstSocialText = loginType.getFirstSocialButtonText();
                }
                if (loginTypeDirty != 0) {
                    if (firstSocialVisible) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (secondSocialVisible) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (thirdSocialVisible) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // For example, a type whose first social button is visible and whose second and
                // third are not gives VISIBLE, GONE, GONE.
                firstSocialVisibility = ((firstSocialVisible) ? (View.VISIBLE) : (View.GONE));
                secondSocialVisibility = ((secondSocialVisible) ? (View.VISIBLE) : (View.GONE));
                thirdSocialVisibility = ((thirdSocialVisible) ? (View.VISIBLE) : (View.GONE));
            }
            // isLogin is read whenever any 0x1e bit is set, including a handler-only change, so
            // the listener sections know which side to build. A null loginType leaves it false,
            // which selects the signup side.
            if (loginType != null) {
                isLogin = loginType.isLogin;
            }
            // These bits tell the listener sections which side to build. Login mode raises 0x400
            // (primary), 0x40000 (link), 0x400000 (second social), 0x4000000 (first social) and
            // 0x10000000 (third social). Signup mode raises 0x200, 0x20000, 0x200000, 0x2000000
            // and 0x8000000 for the same buttons.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (isLogin) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (isLogin) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                // The link text is shown only in login mode and is GONE for signup.
                linkVisibility = ((isLogin) ? (View.VISIBLE) : (View.GONE));
            }
        }

        View.OnClickListener linkListener = null;
        OnClickListenerImpl1 loginPrimaryListener = null;
        OnClickListenerImpl3 loginSecondSocialListener = null;
        View.OnClickListener thirdSocialListener = null;
        OnClickListenerImpl8 loginFirstSocialListener = null;
        // 0x14440400 is the union of the five login-side bits, so this block runs only in login
        // mode.
        if ((dirtyFlags & 0x14440400L) != 0) {
            // A listener is built only when the handler is non-null. Otherwise the local stays
            // null and the button is left without a click listener.
            if ((dirtyFlags & 0x40000L) != 0 && loginHandler != null) {
                OnClickListenerImpl cached = loginLinkClickListener;
                if (cached == null) {
                    cached = new OnClickListenerImpl();
                    loginLinkClickListener = cached;
                }
                // setValue points the cached listener at the current handler. It returns the
                // listener itself, because the handler was checked for null just above.
                linkListener = cached.setValue(loginHandler);
            }
            if ((dirtyFlags & 0x400L) != 0 && loginHandler != null) {
                OnClickListenerImpl1 cached = loginPrimaryClickListener;
                if (cached == null) {
                    cached = new OnClickListenerImpl1();
                    loginPrimaryClickListener = cached;
                }
                loginPrimaryListener = cached.setValue(loginHandler);
            }
            if ((dirtyFlags & 0x400000L) != 0 && loginHandler != null) {
                OnClickListenerImpl3 cached = loginSecondSocialClickListener;
                if (cached == null) {
                    cached = new OnClickListenerImpl3();
                    loginSecondSocialClickListener = cached;
                }
                loginSecondSocialListener = cached.setValue(loginHandler);
            }
            if ((dirtyFlags & 0x10000000L) != 0 && loginHandler != null) {
                OnClickListenerImpl7 cached = loginThirdSocialClickListener;
                if (cached == null) {
                    cached = new OnClickListenerImpl7();
                    loginThirdSocialClickListener = cached;
                }
                thirdSocialListener = cached.setValue(loginHandler);
            }
            if ((dirtyFlags & 0x4000000L) != 0 && loginHandler != null) {
                OnClickListenerImpl8 cached = loginFirstSocialClickListener;
                if (cached == null) {
                    cached = new OnClickListenerImpl8();
                    loginFirstSocialClickListener = cached;
                }
                loginFirstSocialListener = cached.setValue(loginHandler);
            }
        }

        OnClickListenerImpl2 signupLinkListener = null;
        OnClickListenerImpl4 signupThirdSocialListener = null;
        OnClickListenerImpl6 signupPrimaryListener = null;
        View.OnClickListener firstSocialListener = null;
        View.OnClickListener secondSocialListener = null;
        // 0xa220200 is the union of the five signup-side bits, so this block runs only in signup
        // mode.
        if ((dirtyFlags & 0xa220200L) != 0) {
            // This follows the same pattern as the login side: the listener is created once,
            // cached in its field and re-pointed at the current signup handler.
            if ((dirtyFlags & 0x20000L) != 0 && signupHandler != null) {
                OnClickListenerImpl2 cached = signupLinkClickListener;
                if (cached == null) {
                    cached = new OnClickListenerImpl2();
                    signupLinkClickListener = cached;
                }
                signupLinkListener = cached.setValue(signupHandler);
            }
            if ((dirtyFlags & 0x8000000L) != 0 && signupHandler != null) {
                OnClickListenerImpl4 cached = signupThirdSocialClickListener;
                if (cached == null) {
                    cached = new OnClickListenerImpl4();
                    signupThirdSocialClickListener = cached;
                }
                signupThirdSocialListener = cached.setValue(signupHandler);
            }
            if ((dirtyFlags & 0x200000L) != 0 && signupHandler != null) {
                OnClickListenerImpl5 cached = signupSecondSocialClickListener;
                if (cached == null) {
                    cached = new OnClickListenerImpl5();
                    signupSecondSocialClickListener = cached;
                }
                secondSocialListener = cached.setValue(signupHandler);
            }
            if ((dirtyFlags & 0x200L) != 0 && signupHandler != null) {
                OnClickListenerImpl6 cached = signupPrimaryClickListener;
                if (cached == null) {
                    cached = new OnClickListenerImpl6();
                    signupPrimaryClickListener = cached;
                }
                signupPrimaryListener = cached.setValue(signupHandler);
            }
            if ((dirtyFlags & 0x2000000L) != 0 && signupHandler != null) {
                OnClickListenerImpl9 cached = signupFirstSocialClickListener;
                if (cached == null) {
                    cached = new OnClickListenerImpl9();
                    signupFirstSocialClickListener = cached;
                }
                firstSocialListener = cached.setValue(signupHandler);
            }
        }

        // secondSocialVisible from here on also covers the first social button
        long socialDirty = dirtyFlags & 0x18L;
        if (socialDirty != 0) {
            if (firstSocialVisible) {
                secondSocialVisible = true;
            }
            if (socialDirty != 0) {
                // The recorded bit depends on whether the first or second social button is
                // visible, and the separator step below uses that merged result.
                dirtyFlags |= secondSocialVisible ? 0x40L : 0x20L;
            }
        }
        else {
            // Outside a type change, the merged value is reset to false so the separator step does
            // not reuse values from this pass.
            secondSocialVisible = false;
        }

        View.OnClickListener primaryListener;
        // Both sides are merged here. Where isLogin selects one side, that side's listener
        // overwrites the other's, so each button keeps only the selected handler. For example,
        // with isLogin false and a signup handler set, primary and link get the signup listeners,
        // first and second social keep the signup listeners from above, and third gets
        // signupThirdSocialListener.
        if ((dirtyFlags & 0x1eL) != 0) {
            primaryListener = isLogin ? loginPrimaryListener : signupPrimaryListener;
            if (!isLogin) {
                linkListener = signupLinkListener;
            }
            if (isLogin) {
                secondSocialListener = loginSecondSocialListener;
            }
            if (isLogin) {
                firstSocialListener = loginFirstSocialListener;
            }
            if (!isLogin) {
                thirdSocialListener = signupThirdSocialListener;
            }
        }
        else {
            // These nulls are never applied, because the setOnClickListener calls below also need
            // a 0x1e bit.
            firstSocialListener = null;
            primaryListener = null;
            secondSocialListener = null;
            linkListener = null;
            thirdSocialListener = null;
        }

        // the separator is shown when any social button is shown
        long separatorDirty = dirtyFlags & 0x18L;
        int separatorVisibility;
        if (separatorDirty != 0) {
            if (secondSocialVisible) {
                thirdSocialVisible = true;
            }
            if (separatorDirty != 0) {
                dirtyFlags |= thirdSocialVisible ? 0x100L : 0x80L;
            }
            // For example, if only the third social button is visible, the merged flag stays true
            // and the separator line and text are VISIBLE. If none of the three is visible, all
            // three separator views are GONE.
            separatorVisibility = thirdSocialVisible ? View.VISIBLE : goneVisibility;
        }
        else {
            // This value is not applied, because the separator visibility calls below need a 0x18
            // bit.
            separatorVisibility = 0;
        }

        // Listeners are reattached on a handler change, a type change or a full bind. A null
        // listener removes any previous one from the view.
        if ((dirtyFlags & 0x1eL) != 0) {
            this.secondSocialButton.setOnClickListener(secondSocialListener);
            this.firstSocialButton.setOnClickListener(firstSocialListener);
            this.primaryButton.setOnClickListener(primaryListener);
            this.thirdSocialButton.setOnClickListener(thirdSocialListener);
            this.linkText.setOnClickListener(linkListener);
        }
        // Texts and visibilities are applied only on a type change or a full bind. A handler-only
        // change leaves them as they were.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.secondSocialButton, secondSocialText);
            this.secondSocialButton.setVisibility(secondSocialVisibility);
            TextViewBindingAdapter.setText(this.firstSocialButton, firstSocialText);
            this.firstSocialButton.setVisibility(firstSocialVisibility);
            TextViewBindingAdapter.setText(this.primaryButton, primaryText);
            TextViewBindingAdapter.setText(this.thirdSocialButton, thirdSocialText);
            this.thirdSocialButton.setVisibility(thirdSocialVisibility);
            this.linkText.setVisibility(linkVisibility);
            this.separatorText.setVisibility(separatorVisibility);
            this.separatorStart.setVisibility(separatorVisibility);
            this.separatorEnd.setVisibility(separatorVisibility);
        }
        // The fixed sizes, margins and text sizes depend on no variable, so they are applied only
        // on a full bind: from the constructor or from an explicit invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingsKt.setScaledHeight(this.secondSocialButton, this.secondSocialButton.getResources().getInteger(com.hp.pregnancy.lite.R.integer.button_height));
            CommonBindingUtils.setTopMargin(this.secondSocialButton, 16);
            BindingsKt.setScaledTextSize(this.secondSocialButton, 14);
            BindingsKt.setScaledHeight(this.firstSocialButton, this.firstSocialButton.getResources().getInteger(com.hp.pregnancy.lite.R.integer.button_height));
            CommonBindingUtils.setTopMargin(this.firstSocialButton, 20);
            BindingsKt.setScaledTextSize(this.firstSocialButton, 14);
            BindingsKt.setScaledHeight(this.primaryButton, this.primaryButton.getResources().getInteger(com.hp.pregnancy.lite.R.integer.button_height));
            CommonBindingUtils.setTopMargin(this.primaryButton, 20);
            BindingsKt.setScaledTextSize(this.primaryButton, 14);
            BindingsKt.setScaledHeight(this.thirdSocialButton, this.thirdSocialButton.getResources().getInteger(com.hp.pregnancy.lite.R.integer.button_height));
            CommonBindingUtils.setTopMargin(this.thirdSocialButton, 16);
            BindingsKt.setScaledTextSize(this.thirdSocialButton, 14);
            CommonBindingUtils.setTopMargin(this.toggleSwitch, 22);
            CommonBindingUtils.setTopMargin(this.descriptionText, 20);
            BindingsKt.setScaledTextSize(this.descriptionText, 12);
            CommonBindingUtils.setBottomMargin(this.descriptionText, 13);
            BindingsKt.setScaledTextSize(this.firstEditText, 15);
            BindingsKt.setScaledTextSize(this.thirdEditText, 15);
            BindingsKt.setScaledTextSize(this.secondEditText, 15);
            CommonBindingUtils.setTopMargin(this.noteText, 17);
            BindingsKt.setScaledTextSize(this.noteText, 12);
            CommonBindingUtils.setTopMargin(this.firstInputLayout, 20);
            CommonBindingUtils.setTopMargin(this.thirdInputLayout, 20);
            CommonBindingUtils.setTopMargin(this.secondInputLayout, 20);
            CommonBindingUtils.setLeftMargin(this.linkText, 12);
            CommonBindingUtils.setTopMargin(this.linkText, 20);
            BindingsKt.setScaledTextSize(this.linkText, 13);
            CommonBindingUtils.setTopMargin(this.separatorText, 20);
            BindingsKt.setScaledTextSize(this.separatorText, 14);
            BindingsKt.setScaledHeight(this.separatorStart, 2);
            BindingsKt.setScaledWidth(this.separatorStart, 60);
            BindingsKt.setScaledHeight(this.separatorEnd, 2);
            BindingsKt.setScaledWidth(this.separatorEnd, 60);
        }
            // The included toolbar gets its own binding pass at the end of every pass of this
            // binding, whichever bits were set.
            ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    /**
     * Each listener class holds one handler and forwards a click to one of its methods. This one
     * sends the link click to the login handler. setValue returns null for a null handler, so the
     * view gets no listener rather than one with no handler to call.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public com.hp.pregnancy.lite.onboarding.LoginActivity.ButtonClickHandler value;
        public OnClickListenerImpl setValue(com.hp.pregnancy.lite.onboarding.LoginActivity.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLinkClick(arg0);
        }
    }
    /**
     * Sends the first social button's click to the login handler's onFirstSocialButtonClick.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener {
        public com.hp.pregnancy.lite.onboarding.LoginActivity.ButtonClickHandler value;
        public OnClickListenerImpl8 setValue(com.hp.pregnancy.lite.onboarding.LoginActivity.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFirstSocialButtonClick(arg0);
        }
    }
    /**
     * Sends the link click to the signup handler's onLinkClick. It is selected only when isLogin
     * is false.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        public com.hp.pregnancy.lite.onboarding.SignupActivity.ButtonClickHandler value;
        public OnClickListenerImpl2 setValue(com.hp.pregnancy.lite.onboarding.SignupActivity.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLinkClick(arg0);
        }
    }
    /**
     * Sends the first social button's click to the signup handler's onFirstSocialButtonClick.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener {
        public com.hp.pregnancy.lite.onboarding.SignupActivity.ButtonClickHandler value;
        public OnClickListenerImpl9 setValue(com.hp.pregnancy.lite.onboarding.SignupActivity.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFirstSocialButtonClick(arg0);
        }
    }
    /**
     * Sends the second social button's click to the login handler's onSecondSocialButtonClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        public com.hp.pregnancy.lite.onboarding.LoginActivity.ButtonClickHandler value;
        public OnClickListenerImpl3 setValue(com.hp.pregnancy.lite.onboarding.LoginActivity.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSecondSocialButtonClick(arg0);
        }
    }
    /**
     * Sends the third social button's click to the signup handler's onThirdSocialButtonClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        public com.hp.pregnancy.lite.onboarding.SignupActivity.ButtonClickHandler value;
        public OnClickListenerImpl4 setValue(com.hp.pregnancy.lite.onboarding.SignupActivity.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onThirdSocialButtonClick(arg0);
        }
    }
    /**
     * Sends the second social button's click to the signup handler's onSecondSocialButtonClick.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        public com.hp.pregnancy.lite.onboarding.SignupActivity.ButtonClickHandler value;
        public OnClickListenerImpl5 setValue(com.hp.pregnancy.lite.onboarding.SignupActivity.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSecondSocialButtonClick(arg0);
        }
    }
    /**
     * Sends the primary button's click to the signup handler's onPrimaryButtonClick.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {
        public com.hp.pregnancy.lite.onboarding.SignupActivity.ButtonClickHandler value;
        public OnClickListenerImpl6 setValue(com.hp.pregnancy.lite.onboarding.SignupActivity.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPrimaryButtonClick(arg0);
        }
    }
    /**
     * Sends the primary button's click to the login handler's onPrimaryButtonClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        public com.hp.pregnancy.lite.onboarding.LoginActivity.ButtonClickHandler value;
        public OnClickListenerImpl1 setValue(com.hp.pregnancy.lite.onboarding.LoginActivity.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPrimaryButtonClick(arg0);
        }
    }
    /**
     * Sends the third social button's click to the login handler's onThirdSocialButtonClick.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener {
        public com.hp.pregnancy.lite.onboarding.LoginActivity.ButtonClickHandler value;
        public OnClickListenerImpl7 setValue(com.hp.pregnancy.lite.onboarding.LoginActivity.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onThirdSocialButtonClick(arg0);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
