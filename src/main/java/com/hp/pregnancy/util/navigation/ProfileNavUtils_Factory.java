/*
 * Builds ProfileNavUtils from CommonNavUtils and ProfileNavUtilsDeprecated, each reached through a
 * stored Provider; get() resolves both and passes them to newInstance(), which calls the
 * constructor, and create() wraps a new factory around the two providers.
 */
package com.hp.pregnancy.util.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileNavUtils_Factory implements Factory<ProfileNavUtils> {
  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  public final Provider<ProfileNavUtilsDeprecated> profileNavUtilsDeprecatedProvider;

  public ProfileNavUtils_Factory(Provider<CommonNavUtils> commonNavUtilsProvider,
      Provider<ProfileNavUtilsDeprecated> profileNavUtilsDeprecatedProvider) {
    this.commonNavUtilsProvider = commonNavUtilsProvider;
    this.profileNavUtilsDeprecatedProvider = profileNavUtilsDeprecatedProvider;
  }

  @Override
  public ProfileNavUtils get() {
    // Java evaluates these arguments left to right, so the CommonNavUtils provider is queried
    // first; if it throws, the second provider is never queried and nothing is built.
    return newInstance(commonNavUtilsProvider.get(), profileNavUtilsDeprecatedProvider.get());
  }

  public static ProfileNavUtils_Factory create(Provider<CommonNavUtils> commonNavUtilsProvider,
      Provider<ProfileNavUtilsDeprecated> profileNavUtilsDeprecatedProvider) {
    return new ProfileNavUtils_Factory(commonNavUtilsProvider, profileNavUtilsDeprecatedProvider);
  }

  // Usable without a factory when both dependencies are already at hand.
  public static ProfileNavUtils newInstance(CommonNavUtils commonNavUtils,
      ProfileNavUtilsDeprecated profileNavUtilsDeprecated) {
    return new ProfileNavUtils(commonNavUtils, profileNavUtilsDeprecated);
  }
}
