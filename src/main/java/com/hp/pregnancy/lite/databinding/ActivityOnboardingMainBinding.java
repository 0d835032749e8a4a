/*
 * Declares the binding type for the onboarding main layout, exposing only its FrameLayout
 * container and leaving the binding logic to a subclass.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityOnboardingMainBinding extends ViewDataBinding {
    public final FrameLayout container;

    public ActivityOnboardingMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
