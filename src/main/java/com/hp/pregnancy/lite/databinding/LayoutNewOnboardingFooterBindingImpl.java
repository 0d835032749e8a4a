/*
 * Binds the onboarding footer's two text views from a view model and a login type. The setters OR
 * a bit into mDirtyFlags (0x1 view model, 0x2 login type, 0x4 full rebind) and request a rebind.
 * executeBindings clears the flags and updates only the views whose inputs changed. Nothing is
 * observed, so values change only through the setters.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.onboarding.LoginType;
import com.hp.pregnancy.lite.onboarding.viewmodel.SignUpLogInViewModel;
import com.hp.pregnancy.util.CommonBindingUtils;

public class LayoutNewOnboardingFooterBindingImpl extends LayoutNewOnboardingFooterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    // long field representing all changed fields
    public long mDirtyFlags = -1L;

    public LayoutNewOnboardingFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // All three slots are found by tag: 0 is the root, 1 is primaryText and 2 is
        // secondaryText. No view needs an id-only mapping, so viewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private LayoutNewOnboardingFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means there are no observable slots, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is in both section masks, 0x7 and 0x5, so a full rebind updates both texts.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, so the caller knows the variable was not taken.
        if (83 == variableId) {
            setViewModel((SignUpLogInViewModel) variable);
        }
        else if (68 == variableId) {
            setLoginType((LoginType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoginType(@Nullable LoginType LoginType) {
        this.loginType = LoginType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SignUpLogInViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelConsentText = null;
        String viewModelAccountText = null;
        SignUpLogInViewModel viewModel = this.viewModel;
        LoginType loginType = this.loginType;
        boolean loginTypeShowFacebook = false;

        // primaryText depends on both variables (mask 0x7), while secondaryText depends only on
        // the view model (mask 0x5). Example: setLoginType alone leaves the flags at 0x2, so only
        // bindLinkifiedText re-runs. A null login type gives showFacebook false, and a null view
        // model passes null text.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelAccountText = viewModel.getAccountText();
            }
            if (loginType != null) {
                loginTypeShowFacebook = loginType.showFacebook;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewModel != null) {
                viewModelConsentText = viewModel.getConsentText();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CommonBindingUtils.bindLinkifiedText(this.primaryText, viewModelAccountText, loginTypeShowFacebook);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            CommonBindingUtils.bindPrimaryLink(this.secondaryText, viewModelConsentText);
        }
    }
}
