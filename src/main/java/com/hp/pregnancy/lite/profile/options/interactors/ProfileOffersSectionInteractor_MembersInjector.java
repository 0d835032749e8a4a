/*
 * Sets the saved state and two navigation members on a ProfileOffersSectionInteractor that already
 * exists. It uses three providers stored at construction and reads each one once per injectMembers
 * call.
 */
package com.hp.pregnancy.lite.profile.options.interactors;

import com.hp.pregnancy.lite.profile.ProfileScreenSavedState;
import com.hp.pregnancy.util.navigation.ProfileNavUtils;
import com.hp.pregnancy.util.navigation.ProfileNavUtilsDeprecated;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ProfileOffersSectionInteractor_MembersInjector implements MembersInjector<ProfileOffersSectionInteractor> {
  public final Provider<ProfileScreenSavedState> savedStateProvider;

  public final Provider<ProfileNavUtils> navUtilsProvider;

  public final Provider<ProfileNavUtilsDeprecated> navUtilsDeprecatedProvider;

  public ProfileOffersSectionInteractor_MembersInjector(
      Provider<ProfileScreenSavedState> savedStateProvider,
      Provider<ProfileNavUtils> navUtilsProvider,
      Provider<ProfileNavUtilsDeprecated> navUtilsDeprecatedProvider) {
    this.savedStateProvider = savedStateProvider;
    this.navUtilsProvider = navUtilsProvider;
    this.navUtilsDeprecatedProvider = navUtilsDeprecatedProvider;
  }

  @Override
  public void injectMembers(ProfileOffersSectionInteractor instance) {
    // Calls the same BaseProfileInteractor_MembersInjector helpers, in the same order, as the
    // factory's get(). Both routes therefore leave these three members filled from the same
    // sources.
    BaseProfileInteractor_MembersInjector.injectSavedState(instance, savedStateProvider.get());
    BaseProfileInteractor_MembersInjector.injectNavUtils(instance, navUtilsProvider.get());
    BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, navUtilsDeprecatedProvider.get());
  }
}
