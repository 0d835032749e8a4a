/*
 * Binds a screen layout that serves both login and signup to three inputs: a LoginActivity click
 * handler, a SignupActivity click handler, and a LoginType that supplies button texts, button
 * visibility and an isLogin switch. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those bits, works out texts,
 * visibilities and click listeners, and writes only the view properties whose inputs changed.
 * isLogin decides whether the four bold buttons and the first footer send clicks to the login
 * handler or to the signup handler. A full invalidation also applies fixed heights, margins and
 * text sizes, and the included toolbar binding is invalidated and executed alongside this one.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.onboarding.LoginActivity;
import com.hp.pregnancy.lite.onboarding.LoginType;
import com.hp.pregnancy.lite.onboarding.SignupActivity;
import com.hp.pregnancy.util.CommonBindingUtils;

/**
 * The only state shared between the setters and executeBindings is mDirtyFlags, guarded by
 * synchronized(this). The handler and type fields are written outside the lock and copied into
 * locals at the start of each pass.
 */
public class ActivityLoginSignupScreenBindingImpl extends ActivityLoginSignupScreenBinding  {

    /**
     * sIncludes spans the same 27 slots that mapBindings fills. It records that the root view at
     * slot 0 holds one included common_toolbar layout, whose binding lands in slot 18.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sViewsWithIds maps the ids of views that have no binding expressions (the scroll view,
     * consent containers, guidelines and data-center container) to slots 19 through 26, so
     * mapBindings can place them in the array by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {18},
            new int[] {com.hp.pregnancy.lite.R.layout.common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.facebook.R.id.scrollView, 19);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.consentViews, 20);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.consentViewSignIn, 21);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.guideline1, 22);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.guideline2, 23);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.guideline3, 24);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.guideline4, 25);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.dataCenterScreensContainer, 26);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public OnClickListenerImpl mLoginFooterListener;
    /**
     * The ten listener objects are created lazily in executeBindings, one per handler-and-button
     * pair, and kept for reuse. Later passes only swap the handler inside through setValue, so a
     * button keeps the same listener instance while its handler stays non-null.
     */
    public OnClickListenerImpl1 mLoginTertiaryListener;
    public OnClickListenerImpl2 mSignupFooterListener;
    public OnClickListenerImpl3 mLoginPrimaryListener;
    public OnClickListenerImpl4 mSignupQuaternaryListener;
    public OnClickListenerImpl5 mSignupPrimaryListener;
    public OnClickListenerImpl6 mSignupTertiaryListener;
    public OnClickListenerImpl7 mLoginQuaternaryListener;
    public OnClickListenerImpl8 mLoginSecondaryListener;
    public OnClickListenerImpl9 mSignupSecondaryListener;
    /**
     * Bits: 0x1 toolbar binding changed, 0x2 login handler, 0x4 signup handler, 0x8 login type,
     * 0x10 full invalidation. The starting value -1L has every bit set until the constructor's
     * invalidateAll replaces it with 0x10. After that, bits above 0x10 appear only in the local
     * copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityLoginSignupScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 27-slot array: bound views at their
        // binding index, the included toolbar binding at slot 18, and id-only views at slots 19 to
        // 26, following the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type and passes them to the superclass in its field order;
     * five superclass fields receive null. A cast throws ClassCastException if the view in a slot
     * has a different type.
     */
    public ActivityLoginSignupScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.hp.pregnancy.customviews.new_50.RobotoBoldTextView) bindings[16]
            , (com.hp.pregnancy.customviews.new_50.RobotoBoldTextView) bindings[15]
            , (com.hp.pregnancy.customviews.new_50.RobotoBoldTextView) bindings[11]
            , (com.hp.pregnancy.customviews.new_50.RobotoBoldTextView) bindings[17]
            , null
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , null
            , null
            , null
            , null
            , (CommonToolbarBinding) bindings[18]
            , (android.widget.ScrollView) bindings[19]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[10]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            );
        // The bound views were located during mapping; each one's tag is reset to null once its
        // reference is stored.
        this.primaryBoldText.setTag(null);
        this.secondaryBoldText.setTag(null);
        this.tertiaryBoldText.setTag(null);
        this.quaternaryBoldText.setTag(null);
        this.switchControl.setTag(null);
        this.regularText.setTag(null);
        this.firstInputField.setTag(null);
        this.secondInputField.setTag(null);
        this.thirdInputField.setTag(null);
        // mboundView0 is the layout root from slot 0, the view that sIncludes names as the host of
        // the included toolbar.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionalFooterText.setTag(null);
        this.firstInputLayout.setTag(null);
        this.secondInputLayout.setTag(null);
        this.thirdInputLayout.setTag(null);
        this.firstFooterText.setTag(null);
        this.secondFooterText.setTag(null);
        this.firstDivider.setTag(null);
        this.secondDivider.setTag(null);
        // setRootTag stores this binding on the root view so the binding can be found from it.
        // invalidateAll then sets 0x10, so the first pass writes every property, including the
        // one-time sizing.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock the setters use, then asks the included toolbar
        // binding, so pending work in either one reports true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any earlier bits. Nothing is lost: 0x10
                // falls inside both the 0x1e and 0x18 masks that gate every write of this
                // binding's own views in executeBindings.
                mDirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reached through onFieldChange when the included toolbar binding reports a change. Only
     * fieldId 0 sets bit 0x1. That bit lies outside the 0x1e mask, so the next pass writes none of
     * this binding's own views and only runs executeBindingsOn(toolbarBinding).
     */
    public final boolean onChangeToolbarBinding(CommonToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included toolbar binding too, so both follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable to its typed setter by the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false, so the caller learns this layout has
        // no such variable. A value of the wrong type for a known id fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (65 == variableId) {
            setLoginHandler((com.hp.pregnancy.lite.onboarding.LoginActivity.ButtonClickHandler) variable);
        }
        else if (88 == variableId) {
            setSignupHandler((com.hp.pregnancy.lite.onboarding.SignupActivity.ButtonClickHandler) variable);
        }
        else if (66 == variableId) {
            setLoginType((com.hp.pregnancy.lite.onboarding.LoginType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginHandler(@Nullable com.hp.pregnancy.lite.onboarding.LoginActivity.ButtonClickHandler LoginHandler) {
        // Each setter follows the same order: store the field, set its bit under the lock, notify
        // observers, then request a rebind so executeBindings runs later. Bit 0x2 alone leads only
        // to click-listener writes, because it lies outside the 0x18 mask that gates texts and
        // visibilities.
        this.mLoginHandler = LoginHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setSignupHandler(@Nullable com.hp.pregnancy.lite.onboarding.SignupActivity.ButtonClickHandler SignupHandler) {
        // Bit 0x4 alone likewise reaches only the click-listener writes.
        this.mSignupHandler = SignupHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setLoginType(@Nullable com.hp.pregnancy.lite.onboarding.LoginType LoginType) {
        // Bit 0x8 lies inside the 0x18 mask, so a new LoginType rewrites button texts,
        // visibilities, the footer and the dividers as well as the click listeners.
        this.mLoginType = LoginType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the included toolbar binding, the single observed field (the
        // superclass is given a count of 1). Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((CommonToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears mDirtyFlags in one locked step. A setter running while the views are
        // updated sets fresh bits and requests its own rebind instead of being erased by this
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The inputs are read once into locals, so a single pass works from one consistent set.
        LoginActivity.ButtonClickHandler loginHandler = mLoginHandler;
        SignupActivity.ButtonClickHandler signupHandler = mSignupHandler;
        LoginType loginType = mLoginType;
        // In the visibility values below, 8 is View.GONE and 0 is View.VISIBLE.
        int goneVisibility = 8;
        boolean secondaryVisible;
        String quaternaryText;
        boolean primaryVisible;
        boolean quaternaryVisible;
        boolean isLogin;
        int secondaryVisibility;
        String primaryText;
        String tertiaryText;
        String secondaryText;
        int primaryVisibility;
        int quaternaryVisibility;
        int footerVisibility;
        // 0x1e covers both handlers, the login type and a full invalidation. With only 0x1 set (a
        // toolbar change), this block is skipped and every derived value takes its default.
        if ((dirtyFlags & 0x1eL) != 0L) {
            // Texts and visibility flags depend only on the login type, so they are recomputed
            // only when 0x8 or 0x10 is set. A null type gives four null texts and three false
            // visibility flags.
            long loginTypeFlags = dirtyFlags & 0x18L;
            if (loginTypeFlags != 0L) {
                if (loginType != null) {
                    secondaryVisible = loginType.isSecondaryButtonVisible();
                    quaternaryText = loginType.getQuaternaryButtonText();
                    primaryVisible = loginType.isPrimaryButtonVisible();
                    primaryText = loginType.getPrimaryButtonText();
                    tertiaryText = loginType.getTertiaryButtonText();
                    quaternaryVisible = loginType.isQuaternaryButtonVisible();
                    secondaryText = loginType.getSecondaryButtonText();
                } else {
                    quaternaryText = null;
                    primaryText = null;
                    tertiaryText = null;
                    secondaryText = null;
                    secondaryVisible = false;
                    primaryVisible = false;
                    quaternaryVisible = false;
                }
                if (loginTypeFlags != 0L) {
                    long flagsWithVisibility;
                    long extraFlag;
                    // Marker bits record which branch a value took. dirtyFlags is a local copy
                    // here, so these bits never reach mDirtyFlags and cannot cause another pass.
                    if (secondaryVisible) {
                        flagsWithVisibility = dirtyFlags | 0x400L;
                        extraFlag = 4194304L;
                    } else {
                        flagsWithVisibility = dirtyFlags | 0x200L;
                        extraFlag = 2097152L;
                    }
                    dirtyFlags = flagsWithVisibility | extraFlag;
                }
                if ((dirtyFlags & 0x18L) != 0L) {
                    dirtyFlags |= primaryVisible ? 256L : 128L;
                }
                if ((dirtyFlags & 0x18L) != 0L) {
                    dirtyFlags |= quaternaryVisible ? 65536L : 32768L;
                }
                // Turns the flags into view visibilities; for example, secondaryVisible false
                // gives 8, which removes the secondary button from the layout.
                if (secondaryVisible) {
                    secondaryVisibility = 0;
                } else {
                    secondaryVisibility = 8;
                }
                if (primaryVisible) {
                    primaryVisibility = 0;
                } else {
                    primaryVisibility = 8;
                }
                if (!quaternaryVisible) {
                    quaternaryVisibility = 8;
                } else {
                    quaternaryVisibility = 0;
                }
            } else {
                // The login type did not change: these values are placeholders, and the text and
                // visibility writes behind the 0x18 check are skipped as well.
                quaternaryText = null;
                primaryText = null;
                tertiaryText = null;
                secondaryText = null;
                secondaryVisible = false;
                secondaryVisibility = 0;
                primaryVisible = false;
                quaternaryVisible = false;
                primaryVisibility = 0;
                quaternaryVisibility = 0;
            }
            // isLogin is read outside the 0x18 branch because a change to a handler alone still
            // needs it to choose between login and signup listeners. A null type counts as signup
            // mode.
            if (loginType != null) {
                isLogin = loginType.isLogin;
            } else {
                isLogin = false;
            }
            // Marks which five listeners to build. Example: after setLoginType with isLogin true,
            // 0x8 gains 0x1000, 0x40000, 0x100000, 0x4000000 and 0x10000000, which together make
            // up the 0x14141000 mask below. Signup mode instead sets the bits that make up
            // 0xa0a0800.
            if ((dirtyFlags & 0x1eL) != 0L) {
                if (isLogin) {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x40000L | 0x100000L | 0x4000000L | 0x10000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800L | 0x20000L | 0x80000L | 0x2000000L | 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= isLogin ? 16384L : 8192L;
            }
            // The first footer text is visible only in login mode.
            if ((dirtyFlags & 0x18L) != 0L) {
                footerVisibility = isLogin ? 0 : 8;
            } else {
                footerVisibility = 0;
            }
        } else {
            quaternaryText = null;
            primaryText = null;
            tertiaryText = null;
            secondaryText = null;
            isLogin = false;
            secondaryVisible = false;
            primaryVisible = false;
            quaternaryVisible = false;
            secondaryVisibility = 0;
            primaryVisibility = 0;
            quaternaryVisibility = 0;
            footerVisibility = 0;
        }
        View.OnClickListener footerListener;
        OnClickListenerImpl1 loginTertiaryListener;
        OnClickListenerImpl3 loginPrimaryListener;
        View.OnClickListener quaternaryListener;
        OnClickListenerImpl8 loginSecondaryListener;
        // Builds a login-handler listener only when its bit was marked and the handler is
        // non-null; otherwise it stays null, which later leaves that button without a click
        // handler.
        if ((dirtyFlags & 0x14141000L) != 0L) {
            if ((dirtyFlags & 0x40000L) != 0L && loginHandler != null) {
                OnClickListenerImpl listenerImpl = this.mLoginFooterListener;
                if (listenerImpl == null) {
                    listenerImpl = new OnClickListenerImpl();
                    this.mLoginFooterListener = listenerImpl;
                }
                footerListener = listenerImpl.setValue(loginHandler);
            } else {
                footerListener = null;
            }
            if ((dirtyFlags & 0x1000L) != 0L && loginHandler != null) {
                OnClickListenerImpl1 listenerImpl = this.mLoginTertiaryListener;
                if (listenerImpl == null) {
                    listenerImpl = new OnClickListenerImpl1();
                    this.mLoginTertiaryListener = listenerImpl;
                }
                loginTertiaryListener = listenerImpl.setValue(loginHandler);
            } else {
                loginTertiaryListener = null;
            }
            if ((dirtyFlags & 0x100000L) != 0L && loginHandler != null) {
                OnClickListenerImpl3 listenerImpl = this.mLoginPrimaryListener;
                if (listenerImpl == null) {
                    listenerImpl = new OnClickListenerImpl3();
                    this.mLoginPrimaryListener = listenerImpl;
                }
                loginPrimaryListener = listenerImpl.setValue(loginHandler);
            } else {
                loginPrimaryListener = null;
            }
            if ((dirtyFlags & 0x10000000L) != 0L && loginHandler != null) {
                OnClickListenerImpl7 listenerImpl = this.mLoginQuaternaryListener;
                if (listenerImpl == null) {
                    listenerImpl = new OnClickListenerImpl7();
                    this.mLoginQuaternaryListener = listenerImpl;
                }
                quaternaryListener = listenerImpl.setValue(loginHandler);
            } else {
                quaternaryListener = null;
            }
            if ((0x4000000L & dirtyFlags) != 0L && loginHandler != null) {
                OnClickListenerImpl8 listenerImpl = this.mLoginSecondaryListener;
                if (listenerImpl == null) {
                    listenerImpl = new OnClickListenerImpl8();
                    this.mLoginSecondaryListener = listenerImpl;
                }
                loginSecondaryListener = listenerImpl.setValue(loginHandler);
            } else {
                loginSecondaryListener = null;
            }
        } else {
            loginSecondaryListener = null;
            footerListener = null;
            loginTertiaryListener = null;
            loginPrimaryListener = null;
            quaternaryListener = null;
        }
        OnClickListenerImpl2 signupFooterListener;
        OnClickListenerImpl4 signupQuaternaryListener;
        OnClickListenerImpl6 signupTertiaryListener;
        View.OnClickListener secondaryListener;
        View.OnClickListener primaryListener;
        // The same for the signup handler. In login mode none of the five signup bits is set, so
        // this whole block yields nulls.
        if ((0xa0a0800L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x20000L) != 0L && signupHandler != null) {
                OnClickListenerImpl2 listenerImpl = this.mSignupFooterListener;
                if (listenerImpl == null) {
                    listenerImpl = new OnClickListenerImpl2();
                    this.mSignupFooterListener = listenerImpl;
                }
                signupFooterListener = listenerImpl.setValue(signupHandler);
            } else {
                signupFooterListener = null;
            }
            if ((dirtyFlags & 0x8000000L) != 0L && signupHandler != null) {
                OnClickListenerImpl4 listenerImpl = this.mSignupQuaternaryListener;
                if (listenerImpl == null) {
                    listenerImpl = new OnClickListenerImpl4();
                    this.mSignupQuaternaryListener = listenerImpl;
                }
                signupQuaternaryListener = listenerImpl.setValue(signupHandler);
            } else {
                signupQuaternaryListener = null;
            }
            if ((dirtyFlags & 0x80000L) != 0L && signupHandler != null) {
                OnClickListenerImpl5 listenerImpl = this.mSignupPrimaryListener;
                if (listenerImpl == null) {
                    listenerImpl = new OnClickListenerImpl5();
                    this.mSignupPrimaryListener = listenerImpl;
                }
                primaryListener = listenerImpl.setValue(signupHandler);
            } else {
                primaryListener = null;
            }
            if ((dirtyFlags & 0x800L) != 0L && signupHandler != null) {
                OnClickListenerImpl6 listenerImpl = this.mSignupTertiaryListener;
                if (listenerImpl == null) {
                    listenerImpl = new OnClickListenerImpl6();
                    this.mSignupTertiaryListener = listenerImpl;
                }
                signupTertiaryListener = listenerImpl.setValue(signupHandler);
            } else {
                signupTertiaryListener = null;
            }
            if ((dirtyFlags & 0x2000000L) != 0L && signupHandler != null) {
                OnClickListenerImpl9 listenerImpl = this.mSignupSecondaryListener;
                if (listenerImpl == null) {
                    listenerImpl = new OnClickListenerImpl9();
                    this.mSignupSecondaryListener = listenerImpl;
                }
                secondaryListener = listenerImpl.setValue(signupHandler);
            } else {
                secondaryListener = null;
            }
        } else {
            secondaryListener = null;
            primaryListener = null;
            signupTertiaryListener = null;
            signupFooterListener = null;
            signupQuaternaryListener = null;
        }
        // primaryVisibility was fixed earlier, so the merge below does not change the primary
        // button's own visibility; it only feeds the divider decision.
        long visibilityFlags = dirtyFlags & 0x18L;
        if (visibilityFlags != 0L) {
            // from here on also true when the secondary button is visible
            if (secondaryVisible) {
                primaryVisible = true;
            }
            if (visibilityFlags != 0L) {
                dirtyFlags |= primaryVisible ? 64L : 32L;
            }
        } else {
            // When the type did not change, the merged flag is false. The divider value below is
            // skipped too and is not written.
            primaryVisible = false;
        }
        View.OnClickListener tertiaryListener;
        if ((dirtyFlags & 0x1eL) != 0L) {
            // login mode binds the login handler's listeners, otherwise the signup handler's
            tertiaryListener = isLogin ? loginTertiaryListener : signupTertiaryListener;
            // footerListener and quaternaryListener already hold the login listeners, so only
            // signup mode overwrites them. primaryListener and secondaryListener already hold the
            // signup listeners, so only login mode overwrites them. Example: isLogin false keeps
            // the signup primary listener built above.
            if (!isLogin) {
                footerListener = signupFooterListener;
            }
            if (isLogin) {
                primaryListener = loginPrimaryListener;
            }
            if (isLogin) {
                secondaryListener = loginSecondaryListener;
            }
            if (!isLogin) {
                quaternaryListener = signupQuaternaryListener;
            }
        } else {
            // With only 0x1 set, every listener is null here. The write block below is skipped as
            // well, so the buttons keep their current listeners.
            secondaryListener = null;
            tertiaryListener = null;
            primaryListener = null;
            footerListener = null;
            quaternaryListener = null;
        }
        long dividerFlags = dirtyFlags & 0x18L;
        int dividerVisibility;
        if (dividerFlags != 0L) {
            // from here on true when any of the buttons is visible
            if (primaryVisible) {
                quaternaryVisible = true;
            }
            if (dividerFlags != 0L) {
                dirtyFlags |= quaternaryVisible ? 16777216L : 8388608L;
            }
            // Example: primary hidden, secondary visible and quaternary hidden make primaryVisible
            // true after the first merge and quaternaryVisible true after this one, so the value
            // is 0 and the dividers show. The tertiary button is not an input.
            dividerVisibility = quaternaryVisible ? 0 : goneVisibility;
        } else {
            dividerVisibility = 0;
        }
        // Click listeners are rewritten on any handler change, type change or full invalidation; a
        // null listener leaves that button with no click handler.
        if ((0x1eL & dirtyFlags) != 0L) {
            this.primaryBoldText.setOnClickListener(primaryListener);
            this.secondaryBoldText.setOnClickListener(secondaryListener);
            this.tertiaryBoldText.setOnClickListener(tertiaryListener);
            this.quaternaryBoldText.setOnClickListener(quaternaryListener);
            this.firstFooterText.setOnClickListener(footerListener);
        }
        // Texts and visibilities are rewritten only on a type change or full invalidation.
        // tertiaryBoldText gets its text here but no visibility write in this class, and
        // secondFooterText shares the dividers' visibility.
        if ((dirtyFlags & 0x18L) != 0L) {
            TextViewBindingAdapter.setText(this.primaryBoldText, primaryText);
            this.primaryBoldText.setVisibility(primaryVisibility);
            TextViewBindingAdapter.setText(this.secondaryBoldText, secondaryText);
            this.secondaryBoldText.setVisibility(secondaryVisibility);
            TextViewBindingAdapter.setText(this.tertiaryBoldText, tertiaryText);
            TextViewBindingAdapter.setText(this.quaternaryBoldText, quaternaryText);
            this.quaternaryBoldText.setVisibility(quaternaryVisibility);
            this.firstFooterText.setVisibility(footerVisibility);
            this.secondFooterText.setVisibility(dividerVisibility);
            this.firstDivider.setVisibility(dividerVisibility);
            this.secondDivider.setVisibility(dividerVisibility);
        }
        // Fixed sizing runs only when 0x10 is set, that is after invalidateAll, which includes the
        // first pass. The numbers are passed as they are to the BindingsKt and CommonBindingUtils
        // helpers. Button heights come from the button_height integer resource.
        if ((dirtyFlags & 0x10L) != 0L) {
            TextView primaryView = this.primaryBoldText;
            BindingsKt.setHeight(primaryView, primaryView.getResources().getInteger(com.hp.pregnancy.lite.R.integer.button_height));
            CommonBindingUtils.setHorizontalMargin(this.primaryBoldText, 16);
            BindingsKt.setScaledTextSize(this.primaryBoldText, 14);
            TextView secondaryView = this.secondaryBoldText;
            BindingsKt.setHeight(secondaryView, secondaryView.getResources().getInteger(com.hp.pregnancy.lite.R.integer.button_height));
            CommonBindingUtils.setHorizontalMargin(this.secondaryBoldText, 20);
            BindingsKt.setScaledTextSize(this.secondaryBoldText, 14);
            TextView tertiaryView = this.tertiaryBoldText;
            BindingsKt.setHeight(tertiaryView, tertiaryView.getResources().getInteger(com.hp.pregnancy.lite.R.integer.button_height));
            CommonBindingUtils.setHorizontalMargin(this.tertiaryBoldText, 20);
            BindingsKt.setScaledTextSize(this.tertiaryBoldText, 14);
            TextView quaternaryView = this.quaternaryBoldText;
            BindingsKt.setHeight(quaternaryView, quaternaryView.getResources().getInteger(com.hp.pregnancy.lite.R.integer.button_height));
            CommonBindingUtils.setHorizontalMargin(this.quaternaryBoldText, 16);
            BindingsKt.setScaledTextSize(this.quaternaryBoldText, 14);
            CommonBindingUtils.setHorizontalMargin(this.switchControl, 22);
            CommonBindingUtils.setTopMargin(this.regularText, 13);
            CommonBindingUtils.setHorizontalMargin(this.regularText, 20);
            BindingsKt.setScaledTextSize(this.regularText, 12);
            BindingsKt.setScaledTextSize(this.firstInputField, 15);
            BindingsKt.setScaledTextSize(this.secondInputField, 15);
            BindingsKt.setScaledTextSize(this.thirdInputField, 15);
            CommonBindingUtils.setHorizontalMargin(this.optionalFooterText, 17);
            BindingsKt.setScaledTextSize(this.optionalFooterText, 12);
            CommonBindingUtils.setHorizontalMargin(this.firstInputLayout, 20);
            CommonBindingUtils.setHorizontalMargin(this.secondInputLayout, 20);
            CommonBindingUtils.setHorizontalMargin(this.thirdInputLayout, 20);
            CommonBindingUtils.setBottomMargin(this.firstFooterText, 12);
            CommonBindingUtils.setHorizontalMargin(this.firstFooterText, 20);
            BindingsKt.setScaledTextSize(this.firstFooterText, 13);
            CommonBindingUtils.setHorizontalMargin(this.secondFooterText, 20);
            BindingsKt.setScaledTextSize(this.secondFooterText, 14);
            BindingsKt.setHeight(this.firstDivider, 2);
            BindingsKt.setWidth(this.firstDivider, 60);
            BindingsKt.setHeight(this.secondDivider, 2);
            BindingsKt.setWidth(this.secondDivider, 60);
        }
        // Runs the included toolbar binding's pending work after this binding's own views are
        // updated.
        executeBindingsOn(toolbarBinding);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Sends a click to the login handler's onFooterClick; it is bound to firstFooterText in
         * login mode.
         */
        public com.hp.pregnancy.lite.onboarding.LoginActivity.ButtonClickHandler value;
        /**
         * Returns this listener for a non-null handler and null otherwise, so the result can go
         * straight to setOnClickListener. The handler is stored in either case, and onClick uses
         * it without a null check.
         */
        public OnClickListenerImpl setValue(com.hp.pregnancy.lite.onboarding.LoginActivity.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFooterClick(arg0); 
        }
    }
    /**
     * Sends a click to the login handler's tertiary action; it is bound to tertiaryBoldText in
     * login mode.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.hp.pregnancy.lite.onboarding.LoginActivity.ButtonClickHandler value;
        public OnClickListenerImpl1 setValue(com.hp.pregnancy.lite.onboarding.LoginActivity.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTertiaryButtonClick(arg0); 
        }
    }
    /**
     * Sends a click to the signup handler's onFooterClick; it is bound to firstFooterText in
     * signup mode.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.hp.pregnancy.lite.onboarding.SignupActivity.ButtonClickHandler value;
        public OnClickListenerImpl2 setValue(com.hp.pregnancy.lite.onboarding.SignupActivity.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFooterClick(arg0); 
        }
    }
    /**
     * Sends a click to the login handler's primary action; it is bound to primaryBoldText in login
     * mode.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.hp.pregnancy.lite.onboarding.LoginActivity.ButtonClickHandler value;
        public OnClickListenerImpl3 setValue(com.hp.pregnancy.lite.onboarding.LoginActivity.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPrimaryButtonClick(arg0); 
        }
    }
    /**
     * Sends a click to the signup handler's quaternary action; it is bound to quaternaryBoldText
     * in signup mode.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.hp.pregnancy.lite.onboarding.SignupActivity.ButtonClickHandler value;
        public OnClickListenerImpl4 setValue(com.hp.pregnancy.lite.onboarding.SignupActivity.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onQuaternaryButtonClick(arg0); 
        }
    }
    /**
     * Sends a click to the signup handler's primary action; it is bound to primaryBoldText in
     * signup mode.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public com.hp.pregnancy.lite.onboarding.SignupActivity.ButtonClickHandler value;
        public OnClickListenerImpl5 setValue(com.hp.pregnancy.lite.onboarding.SignupActivity.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPrimaryButtonClick(arg0); 
        }
    }
    /**
     * Sends a click to the signup handler's tertiary action; it is bound to tertiaryBoldText in
     * signup mode.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        public com.hp.pregnancy.lite.onboarding.SignupActivity.ButtonClickHandler value;
        public OnClickListenerImpl6 setValue(com.hp.pregnancy.lite.onboarding.SignupActivity.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTertiaryButtonClick(arg0); 
        }
    }
    /**
     * Sends a click to the login handler's quaternary action; it is bound to quaternaryBoldText in
     * login mode.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        public com.hp.pregnancy.lite.onboarding.LoginActivity.ButtonClickHandler value;
        public OnClickListenerImpl7 setValue(com.hp.pregnancy.lite.onboarding.LoginActivity.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onQuaternaryButtonClick(arg0); 
        }
    }
    /**
     * Sends a click to the login handler's secondary action; it is bound to secondaryBoldText in
     * login mode.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        public com.hp.pregnancy.lite.onboarding.LoginActivity.ButtonClickHandler value;
        public OnClickListenerImpl8 setValue(com.hp.pregnancy.lite.onboarding.LoginActivity.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSecondaryButtonClick(arg0); 
        }
    }
    /**
     * Sends a click to the signup handler's secondary action; it is bound to secondaryBoldText in
     * signup mode.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        public com.hp.pregnancy.lite.onboarding.SignupActivity.ButtonClickHandler value;
        public OnClickListenerImpl9 setValue(com.hp.pregnancy.lite.onboarding.SignupActivity.ButtonClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSecondaryButtonClick(arg0); 
        }
    }
}
