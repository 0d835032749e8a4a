/*
 * Provides ProfileAnalyticsHelper objects built from a UserProfileAccountRepository and an
 * AnalyticsUtil. get() resolves the two providers held since construction and passes them to
 * newInstance, the single place that calls the helper constructor.
 */
package com.hp.pregnancy.lite.profile;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileAnalyticsHelper_Factory implements Factory<ProfileAnalyticsHelper> {
  public final Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  /**
   * With no static create method in this class, this constructor is the only way to give the
   * factory its providers.
   */
  public ProfileAnalyticsHelper_Factory(
      Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.userProfileAccountRepositoryProvider = userProfileAccountRepositoryProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public ProfileAnalyticsHelper get() {
    // Resolves the account repository provider before the analytics provider, then returns a new
    // helper on every call.
    return newInstance(userProfileAccountRepositoryProvider.get(), analyticsUtilProvider.get());
  }

  /**
   * Builds the helper directly when both collaborators are already in hand.
   */
  public static ProfileAnalyticsHelper newInstance(
      UserProfileAccountRepository userProfileAccountRepository, AnalyticsUtil analyticsUtil) {
    return new ProfileAnalyticsHelper(userProfileAccountRepository, analyticsUtil);
  }
}
