/*
 * Supplies ProfileDeeplinkHandler objects that depend only on ProfileNavUtils. get() resolves the
 * stored provider and passes the result to newInstance, which calls the handler constructor.
 */
package com.hp.pregnancy.lite.profile;

import com.hp.pregnancy.util.navigation.ProfileNavUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileDeeplinkHandler_Factory implements Factory<ProfileDeeplinkHandler> {
  public final Provider<ProfileNavUtils> profileNavUtilsProvider;

  public ProfileDeeplinkHandler_Factory(Provider<ProfileNavUtils> profileNavUtilsProvider) {
    this.profileNavUtilsProvider = profileNavUtilsProvider;
  }

  @Override
  public ProfileDeeplinkHandler get() {
    // A new handler is built on each call. Whether ProfileNavUtils is shared depends on how its
    // provider is bound.
    return newInstance(profileNavUtilsProvider.get());
  }

  public static ProfileDeeplinkHandler_Factory create(
      Provider<ProfileNavUtils> profileNavUtilsProvider) {
    return new ProfileDeeplinkHandler_Factory(profileNavUtilsProvider);
  }

  /**
   * Constructs the handler from an existing ProfileNavUtils without going through a provider.
   */
  public static ProfileDeeplinkHandler newInstance(ProfileNavUtils profileNavUtils) {
    return new ProfileDeeplinkHandler(profileNavUtils);
  }
}
