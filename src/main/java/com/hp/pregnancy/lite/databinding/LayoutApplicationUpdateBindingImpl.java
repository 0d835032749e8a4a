/*
 * Binds the update prompt. The title falls back to a string resource when empty, a flag hides the
 * status text, and button and body text are copied as given. linkText shows only while the
 * fragment's hard-update state is not true. That state is an observable watched as local field 0,
 * so when it changes, bit 0x1 is set and a rebind follows. Each variable owns a dirty bit, and
 * executeBindings rewrites only the views whose mask matches. Bit 0x40, set by invalidateAll, is
 * in every mask. Clicks on actionButton and linkText reach the fragment through listener wrappers
 * and _internalCallbackOnClick.
 */
package com.hp.pregnancy.lite.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.base.ForceUpdateFragment;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.CommonBindingUtils;

public class LayoutApplicationUpdateBindingImpl extends LayoutApplicationUpdateBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The consent image is found by id only and fills slot 6.
        sViewsWithIds.put(R.id.iv_consent_image, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;

    public LayoutApplicationUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutApplicationUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that updateRegistration(0,
        // ...) uses for the hard-update state.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
        );
        this.statusText.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.linkText.setTag(null);
        this.bodyView.setTag(null);
        setRootTag(root);
        // listeners
        this.firstClickListener = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 2);
        this.secondClickListener = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 appears in every mask in executeBindings, so a full invalidate refreshes every
            // view and reattaches the listeners.
            mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids: 60 is title, 73 is hidden, 143 is fragment, 17 is bodyText and 38 is
        // buttonText. Any other id returns false.
        if (60 == variableId) {
            setTitle((String) variable);
        }
        else if (73 == variableId) {
            setHidden((java.lang.Boolean) variable);
        }
        else if (143 == variableId) {
            setFragment((com.hp.pregnancy.base.ForceUpdateFragment) variable);
        }
        else if (17 == variableId) {
            setBodyText((String) variable);
        }
        else if (38 == variableId) {
            setButtonText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setHidden(@Nullable Boolean Hidden) {
        this.mHidden = Hidden;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable ForceUpdateFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x8 is inside mask 0x49, so a new fragment makes executeBindings fetch its
            // hard-update state again and move the registration to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Override
    public void setBodyText(@Nullable String BodyText) {
        this.mBodyText = BodyText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the hard-update state registered in executeBindings.
                return onObservableFieldChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onObservableFieldChanged(androidx.databinding.ObservableField<java.lang.Boolean> fragmentHardUpgradeState, int fieldId) {
        // Only fieldId 0 counts, which is the id an ObservableField reports when its value is set.
        // Other ids return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind for the bit just set.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed in one locked step, so changes made during this pass
            // keep their bits for the next pass.
            mDirtyFlags = 0;
        }
        String title = mTitle;
        Boolean hidden = mHidden;
        boolean titleEmpty = false;
        ForceUpdateFragment fragment = mFragment;
        ObservableField fragmentHardUpdateState = null;
        int hiddenViewGONEViewVISIBLE = 0;
        String bodyText = mBodyText;
        int fragmentHardUpdateStateViewGONEViewVISIBLE = 0;
        boolean hiddenValue = false;
        String titleOrDefault = null;
        String buttonText = mButtonText;
        boolean fragmentHardUpdateStateGet = false;

        if ((dirtyFlags & 0x42L) != 0) {
            // TextUtils.isEmpty is true for both null and "", so either one selects the fallback
            // title further down.
            titleEmpty = TextUtils.isEmpty(title);
            if ((dirtyFlags & 0x42L) != 0) {
                if (titleEmpty) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // safeUnbox turns a null hidden into false, which leaves statusText VISIBLE.
            hiddenValue = ViewDataBinding.safeUnbox(hidden);
            if ((dirtyFlags & 0x44L) != 0) {
                if (hiddenValue) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }

            // read safeUnbox(hidden) ? View.GONE : View.VISIBLE
            hiddenViewGONEViewVISIBLE = ((hiddenValue) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0x49 covers a change to the observable (0x1), a new fragment (0x8) or a full
        // invalidate (0x40).
        if ((dirtyFlags & 0x49L) != 0) {
            if (fragment != null) {
                // read fragment.hardUpdateState
                fragmentHardUpdateState = fragment.getHardUpdateState();
            }
            // Registering on every pass switches the watch to the current observable; passing null
            // clears the old one.
            updateRegistration(0, fragmentHardUpdateState);

            // read safeUnbox(fragment.hardUpdateState.get())
            fragmentHardUpdateStateGet = ViewDataBinding.safeUnbox(fragmentHardUpdateState != null ? (Boolean) fragmentHardUpdateState.get() : null);
            if ((dirtyFlags & 0x49L) != 0) {
                if (fragmentHardUpdateStateGet) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }

            // read safeUnbox(fragment.hardUpdateState.get()) ? View.GONE : View.VISIBLE
            fragmentHardUpdateStateViewGONEViewVISIBLE = ((fragmentHardUpdateStateGet) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Example: a title of "" or null shows the firebase_imp_update string, while "Update
            // now" is shown unchanged.
            titleOrDefault = ((titleEmpty) ? (titleView.getResources().getString(R.string.firebase_imp_update)) : (title));
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.statusText.setVisibility(hiddenViewGONEViewVISIBLE);
        }
        // Runs only on a full invalidate. It attaches both click wrappers and applies fixed
        // margins and sizes that no variable affects.
        if ((dirtyFlags & 0x40L) != 0) {
            this.actionButton.setOnClickListener(secondClickListener);
            CommonBindingUtils.setTopMargin(this.titleView, 28);
            this.linkText.setOnClickListener(firstClickListener);
            BindingsKt.setScaledHeight(this.linkText, 25);
            CommonBindingUtils.setTopMargin(this.linkText, 20);
            BindingsKt.setScaledTextSize(this.linkText, 17);
        }
        // Mask 0x60 covers buttonText (0x20) or a full invalidate; null text goes to
        // TextViewBindingAdapter as it is.
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, buttonText);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleOrDefault);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.linkText.setVisibility(fragmentHardUpdateStateViewGONEViewVISIBLE);
        }
        // Mask 0x50 covers bodyText (0x10) or a full invalidate.
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.bodyView, bodyText);
        }
    }

    /**
     * The fragment is read once. Clicks are ignored while it is null. Source 1 (actionButton)
     * calls onUpgradeAction, and source 2 (linkText) calls onSoftUpgradeDismissed.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.hp.pregnancy.base.ForceUpdateFragment fragment = mFragment;
        switch (sourceId) {
            case 1: {
                if (fragment != null) {
                    fragment.onUpgradeAction();
                }
                break;
            }
            case 2: {
                if (fragment != null) {
                    fragment.onSoftUpgradeDismissed();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.hardUpdateState
        flag 1 (0x2L): title
        flag 2 (0x4L): hidden
        flag 3 (0x8L): fragment
        flag 4 (0x10L): bodyText
        flag 5 (0x20L): buttonText
        flag 6 (0x40L): null
        flag 7 (0x80L): TextUtils.isEmpty(title) ? firebase_imp_update : title
        flag 8 (0x100L): TextUtils.isEmpty(title) ? firebase_imp_update : title
        flag 9 (0x200L): safeUnbox(hidden) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): safeUnbox(hidden) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): safeUnbox(fragment.hardUpdateState.get()) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): safeUnbox(fragment.hardUpdateState.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
