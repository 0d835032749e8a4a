/*
 * Dagger factory that builds PregnancyAppUtils from six providers. The constructor only stores the
 * providers. Each get() call asks every provider for a value and passes them to a new
 * PregnancyAppUtils, so nothing is cached here and any sharing comes from the providers. create
 * wraps the providers in a factory, and newInstance builds the object straight from already
 * resolved values.
 */
package com.hp.pregnancy.util;

import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.dbops.repository.UserProfileImageRepository;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PregnancyAppUtils_Factory implements Factory<PregnancyAppUtils> {
  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<UserProfileImageRepository> userProfileImageRepositoryProvider;

  public final Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider;

  public final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;

  public final Provider<FirebaseMessagingTokenHandler> firebaseMessagingTokenHandlerProvider;

  public final Provider<DueDateDataSource> dueDateDataSourceProvider;

  /**
   * The parameter order must match both get() and the PregnancyAppUtils constructor, because the
   * providers are positional.
   */
  public PregnancyAppUtils_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<UserProfileImageRepository> userProfileImageRepositoryProvider,
      Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider,
      Provider<FirebaseMessagingTokenHandler> firebaseMessagingTokenHandlerProvider,
      Provider<DueDateDataSource> dueDateDataSourceProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.userProfileImageRepositoryProvider = userProfileImageRepositoryProvider;
    this.userProfileAccountRepositoryProvider = userProfileAccountRepositoryProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
    this.firebaseMessagingTokenHandlerProvider = firebaseMessagingTokenHandlerProvider;
    this.dueDateDataSourceProvider = dueDateDataSourceProvider;
  }

  @Override
  public PregnancyAppUtils get() {
    // Providers are resolved left to right on each call. A provider that throws stops the
    // construction before the object exists.
    return newInstance(preferencesManagerProvider.get(), userProfileImageRepositoryProvider.get(), userProfileAccountRepositoryProvider.get(), pregnancyWeekMonthUtilsProvider.get(), firebaseMessagingTokenHandlerProvider.get(), dueDateDataSourceProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it only forwards the six providers.
   */
  public static PregnancyAppUtils_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<UserProfileImageRepository> userProfileImageRepositoryProvider,
      Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider,
      Provider<FirebaseMessagingTokenHandler> firebaseMessagingTokenHandlerProvider,
      Provider<DueDateDataSource> dueDateDataSourceProvider) {
    return new PregnancyAppUtils_Factory(preferencesManagerProvider, userProfileImageRepositoryProvider, userProfileAccountRepositoryProvider, pregnancyWeekMonthUtilsProvider, firebaseMessagingTokenHandlerProvider, dueDateDataSourceProvider);
  }

  /**
   * Bypasses the providers entirely, so callers that already hold the dependencies get the same
   * construction path as get().
   */
  public static PregnancyAppUtils newInstance(PreferencesManager preferencesManager,
      UserProfileImageRepository userProfileImageRepository,
      UserProfileAccountRepository userProfileAccountRepository,
      PregnancyWeekMonthUtils pregnancyWeekMonthUtils,
      FirebaseMessagingTokenHandler firebaseMessagingTokenHandler,
      DueDateDataSource dueDateDataSource) {
    return new PregnancyAppUtils(preferencesManager, userProfileImageRepository, userProfileAccountRepository, pregnancyWeekMonthUtils, firebaseMessagingTokenHandler, dueDateDataSource);
  }
}
