/*
 * Sets the saved screen state and the two navigation helpers on an already constructed
 * ProfileHeaderInteractor through BaseProfileInteractor_MembersInjector's static methods. These
 * are the same writes ProfileHeaderInteractor_Factory.get() makes after construction. App utils
 * and onboarding status utils are left to the constructor.
 */
package com.hp.pregnancy.lite.profile.options.interactors;

import com.hp.pregnancy.lite.profile.ProfileScreenSavedState;
import com.hp.pregnancy.util.navigation.ProfileNavUtils;
import com.hp.pregnancy.util.navigation.ProfileNavUtilsDeprecated;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProfileHeaderInteractor_MembersInjector implements MembersInjector<ProfileHeaderInteractor> {
    public final Provider<ProfileScreenSavedState> savedStateProvider;

    public final Provider<ProfileNavUtils> navUtilsProvider;

    public final Provider<ProfileNavUtilsDeprecated> navUtilsDeprecatedProvider;

    public ProfileHeaderInteractor_MembersInjector(
            Provider<ProfileScreenSavedState> savedStateProvider,
            Provider<ProfileNavUtils> navUtilsProvider,
            Provider<ProfileNavUtilsDeprecated> navUtilsDeprecatedProvider) {
        this.savedStateProvider = savedStateProvider;
        this.navUtilsProvider = navUtilsProvider;
        this.navUtilsDeprecatedProvider = navUtilsDeprecatedProvider;
    }

    @Override
    public void injectMembers(ProfileHeaderInteractor instance) {
        // Each injectMembers call asks all three providers again, so repeated injection replaces
        // earlier values rather than keeping them.
        BaseProfileInteractor_MembersInjector.injectSavedState(instance, savedStateProvider.get());
        BaseProfileInteractor_MembersInjector.injectNavUtils(instance, navUtilsProvider.get());
        BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, navUtilsDeprecatedProvider.get());
    }
}
