/*
 * Injects the saved profile screen state and both navigation helpers into a
 * ProfileMenuSectionInteractor that was built elsewhere. injectMembers() takes one value from each
 * provider and writes it through the static setters of BaseProfileInteractor_MembersInjector. The
 * factory uses those same setters after construction, so objects built by either route get the
 * same three fields.
 */
package com.hp.pregnancy.lite.profile.options.interactors;

import com.hp.pregnancy.lite.profile.ProfileScreenSavedState;
import com.hp.pregnancy.util.navigation.ProfileNavUtils;
import com.hp.pregnancy.util.navigation.ProfileNavUtilsDeprecated;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileMenuSectionInteractor_MembersInjector implements MembersInjector<ProfileMenuSectionInteractor> {
  public final Provider<ProfileScreenSavedState> savedStateProvider;

  public final Provider<ProfileNavUtils> profileNavUtilsProvider;

  public final Provider<ProfileNavUtilsDeprecated> profileNavUtilsDeprecatedProvider;

  public ProfileMenuSectionInteractor_MembersInjector(
      Provider<ProfileScreenSavedState> savedStateProvider,
      Provider<ProfileNavUtils> profileNavUtilsProvider,
      Provider<ProfileNavUtilsDeprecated> profileNavUtilsDeprecatedProvider) {
    this.savedStateProvider = savedStateProvider;
    this.profileNavUtilsProvider = profileNavUtilsProvider;
    this.profileNavUtilsDeprecatedProvider = profileNavUtilsDeprecatedProvider;
  }

  @Override
  public void injectMembers(ProfileMenuSectionInteractor instance) {
    // Calling injectMembers() again asks each provider again rather than reusing the values from
    // an earlier call.
    BaseProfileInteractor_MembersInjector.injectSavedState(instance, savedStateProvider.get());
    BaseProfileInteractor_MembersInjector.injectNavUtils(instance, profileNavUtilsProvider.get());
    BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, profileNavUtilsDeprecatedProvider.get());
  }
}
