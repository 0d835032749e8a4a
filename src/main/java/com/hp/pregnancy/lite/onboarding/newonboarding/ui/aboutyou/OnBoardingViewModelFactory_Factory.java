/*
 * Lets Dagger build OnBoardingViewModelFactory. The instance keeps the provider of
 * UserOnBoardingViewModel that is handed to create. Each get call passes that provider to
 * newInstance, which wraps it in a new factory. Callers that already hold a provider can call the
 * static newInstance directly.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou;

import com.hp.pregnancy.lite.onboarding.newonboarding.UserOnBoardingViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class OnBoardingViewModelFactory_Factory implements Factory<OnBoardingViewModelFactory> {
    // Set once in the constructor and read on every get.
    public final Provider<UserOnBoardingViewModel> userOnBoardingViewModelProvider;

    public OnBoardingViewModelFactory_Factory(
            Provider<UserOnBoardingViewModel> userOnBoardingViewModelProvider) {
        this.userOnBoardingViewModelProvider = userOnBoardingViewModelProvider;
    }

    @Override
    public OnBoardingViewModelFactory get() {
        // Passes the provider itself, not a view model taken from it. View models are made only
        // later, each time the built factory's create runs.
        return newInstance(userOnBoardingViewModelProvider);
    }

    public static OnBoardingViewModelFactory_Factory create(
            Provider<UserOnBoardingViewModel> userOnBoardingViewModelProvider) {
        return new OnBoardingViewModelFactory_Factory(userOnBoardingViewModelProvider);
    }

    public static OnBoardingViewModelFactory newInstance(
            javax.inject.Provider<UserOnBoardingViewModel> userOnBoardingViewModelProvider) {
        return new OnBoardingViewModelFactory(userOnBoardingViewModelProvider);
    }
}
