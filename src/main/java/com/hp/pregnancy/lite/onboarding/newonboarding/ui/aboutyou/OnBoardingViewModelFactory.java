/*
 * Builds view models for the Android lifecycle library by looking up the requested class in a map
 * of injected providers and asking that provider for a new object. The constructor registers
 * UserOnBoardingViewModel as the only entry, and @Singleton asks the injector to share one
 * factory.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.hp.pregnancy.lite.onboarding.newonboarding.UserOnBoardingViewModel;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class OnBoardingViewModelFactory implements ViewModelProvider.Factory {

    public HashMap<Class<?>, Provider<? extends ViewModel>> creators = new HashMap<>();

    public Provider<UserOnBoardingViewModel> userOnBoardingViewModelProvider;

    @Inject
    public OnBoardingViewModelFactory(Provider<UserOnBoardingViewModel> userOnBoardingViewModelProvider)
    {
        this.userOnBoardingViewModelProvider = userOnBoardingViewModelProvider;
        creators.put(UserOnBoardingViewModel.class, userOnBoardingViewModelProvider);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The lookup uses the exact Class as the key, so subclasses do not match. A class with no
        // entry gets null from the map, and the chained get then throws NullPointerException. The
        // unchecked cast relies on each key mapping to a provider of that same class.
        return (T) creators.get(modelClass).get();
    }
}
