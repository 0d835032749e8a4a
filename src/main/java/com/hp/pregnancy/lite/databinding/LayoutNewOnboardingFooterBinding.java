/*
 * Declares the footer binding's two bindable variables, a sign-up/log-in view model and a login
 * type. It also declares the two text views the concrete binding fills and abstract setters that
 * subclasses implement.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.onboarding.LoginType;
import com.hp.pregnancy.lite.onboarding.viewmodel.SignUpLogInViewModel;

public abstract class LayoutNewOnboardingFooterBinding extends ViewDataBinding {

    // bindable data
    @Nullable
    public SignUpLogInViewModel viewModel;
    @Nullable
    public LoginType loginType;

    /**
     * Stores the views under new names: zonedText becomes primaryText and text becomes
     * secondaryText.
     */
    public LayoutNewOnboardingFooterBinding(Object _bindingComponent,
                                            View _root,
                                            int _localFieldCount,
                                            TextView zonedText,
                                            TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = zonedText;
        this.secondaryText = text;
    }

    public abstract void setLoginType(@Nullable LoginType loginType);

    public abstract void setViewModel(@Nullable SignUpLogInViewModel signUpLogInViewModel);

    public final TextView primaryText;
    public final TextView secondaryText;
}
