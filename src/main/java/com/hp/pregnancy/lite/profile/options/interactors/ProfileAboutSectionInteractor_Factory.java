/*
 * Builds a ProfileAboutSectionInteractor in two phases. get() first constructs it with only the
 * activity reference. It then fills the three BaseProfileInteractor fields (saved state,
 * navigation helper, older navigation helper) through the static setters of
 * BaseProfileInteractor_MembersInjector. newInstance covers only the first phase, so it does not
 * assign those fields.
 */
package com.hp.pregnancy.lite.profile.options.interactors;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.lite.profile.ProfileScreenSavedState;
import com.hp.pregnancy.util.navigation.ProfileNavUtils;
import com.hp.pregnancy.util.navigation.ProfileNavUtilsDeprecated;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

/**
 * About section interactor {@link  ProfileAboutSectionInteractor} constructor initializer class
 */
@SuppressWarnings("all")
@ScopeMetadata
@QualifierMetadata({
})
@DaggerGenerated
public final class ProfileAboutSectionInteractor_Factory implements Factory<ProfileAboutSectionInteractor> {
    public final Provider<WeakReference<FragmentActivity>> activityRefProvider;

    public final Provider<ProfileScreenSavedState> savedStateProvider;

    public final Provider<ProfileNavUtils> navUtilsProvider;

    public final Provider<ProfileNavUtilsDeprecated> navUtilsDeprecatedProvider;

    public ProfileAboutSectionInteractor_Factory(
            Provider<WeakReference<FragmentActivity>> activityRefProvider,
            Provider<ProfileScreenSavedState> savedStateProvider,
            Provider<ProfileNavUtils> navUtilsProvider,
            Provider<ProfileNavUtilsDeprecated> navUtilsDeprecatedProvider) {
        this.activityRefProvider = activityRefProvider;
        this.savedStateProvider = savedStateProvider;
        this.navUtilsProvider = navUtilsProvider;
        this.navUtilsDeprecatedProvider = navUtilsDeprecatedProvider;
    }

    @Override
    public ProfileAboutSectionInteractor get() {
        // The constructor runs before the three injected fields are assigned, so code in the
        // ProfileAboutSectionInteractor constructor cannot rely on them.
        ProfileAboutSectionInteractor instance = newInstance(activityRefProvider.get());
        BaseProfileInteractor_MembersInjector.injectSavedState(instance, savedStateProvider.get());
        BaseProfileInteractor_MembersInjector.injectNavUtils(instance, navUtilsProvider.get());
        BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, navUtilsDeprecatedProvider.get());
        // The instance is returned only after all three writes, so a caller of get() never
        // receives it with the base fields still unassigned.
        return instance;
    }

    public static ProfileAboutSectionInteractor newInstance(
            WeakReference<FragmentActivity> activityRef) {
        return new ProfileAboutSectionInteractor(activityRef);
    }
}
