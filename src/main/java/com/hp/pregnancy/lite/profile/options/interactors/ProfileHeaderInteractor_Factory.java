/*
 * Builds a ProfileHeaderInteractor. get() resolves the activity reference, app utils and
 * onboarding status utils, and constructs the interactor through newInstance. It then resolves the
 * saved state and both navigation helpers and writes them into the inherited BaseProfileInteractor
 * fields. Each call yields a new instance; newInstance alone does not assign the three inherited
 * fields.
 */
package com.hp.pregnancy.lite.profile.options.interactors;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.lite.onboarding.OnBoardingStatusUtils;
import com.hp.pregnancy.lite.profile.ProfileScreenSavedState;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.navigation.ProfileNavUtils;
import com.hp.pregnancy.util.navigation.ProfileNavUtilsDeprecated;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

/**
 * Header section interactor {@link  ProfileHeaderInteractor} constructor initializer class
 */
@SuppressWarnings("all")
@ScopeMetadata
@QualifierMetadata({
})
@DaggerGenerated
public final class ProfileHeaderInteractor_Factory implements Factory<ProfileHeaderInteractor> {
    public final Provider<WeakReference<FragmentActivity>> activityRefProvider;

    public final Provider<PregnancyAppUtils> appUtilsProvider;

    public final Provider<OnBoardingStatusUtils> onBoardingStatusUtilsProvider;

    public final Provider<ProfileScreenSavedState> savedStateProvider;

    public final Provider<ProfileNavUtils> navUtilsProvider;

    public final Provider<ProfileNavUtilsDeprecated> navUtilsDeprecatedProvider;

    // Takes the three constructor dependencies first and the three base-field providers last,
    // matching the order in which get() consumes them.
    public ProfileHeaderInteractor_Factory(
            Provider<WeakReference<FragmentActivity>> activityRefProvider,
            Provider<PregnancyAppUtils> appUtilsProvider,
            Provider<OnBoardingStatusUtils> onBoardingStatusUtilsProvider,
            Provider<ProfileScreenSavedState> savedStateProvider,
            Provider<ProfileNavUtils> navUtilsProvider,
            Provider<ProfileNavUtilsDeprecated> navUtilsDeprecatedProvider) {
        this.activityRefProvider = activityRefProvider;
        this.appUtilsProvider = appUtilsProvider;
        this.onBoardingStatusUtilsProvider = onBoardingStatusUtilsProvider;
        this.savedStateProvider = savedStateProvider;
        this.navUtilsProvider = navUtilsProvider;
        this.navUtilsDeprecatedProvider = navUtilsDeprecatedProvider;
    }

    @Override
    public ProfileHeaderInteractor get() {
        // Only these three arguments reach the constructor, so the instance exists with its base
        // fields not yet assigned by this code until the next three lines run.
        ProfileHeaderInteractor instance = newInstance(activityRefProvider.get(), appUtilsProvider.get(), onBoardingStatusUtilsProvider.get());
        BaseProfileInteractor_MembersInjector.injectSavedState(instance, savedStateProvider.get());
        BaseProfileInteractor_MembersInjector.injectNavUtils(instance, navUtilsProvider.get());
        BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, navUtilsDeprecatedProvider.get());
        // Returned after all three base fields are written; if any provider above throws, no
        // instance is returned.
        return instance;
    }

    public static ProfileHeaderInteractor newInstance(
            WeakReference<FragmentActivity> activityRef,
            PregnancyAppUtils appUtils,
            OnBoardingStatusUtils onBoardingStatusUtils) {
        return new ProfileHeaderInteractor(activityRef, appUtils, onBoardingStatusUtils);
    }
}
