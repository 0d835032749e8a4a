/*
 * Builds a UserWeightRepository for Dagger from providers of the preferences manager, a
 * UserWeightDao and a PregnancyWeekMonthUtils helper. A factory is made through the constructor or
 * through create, and both only store the providers. Each get() resolves all three in declaration
 * order and passes them to newInstance, which calls the repository constructor.
 */
package com.hp.pregnancy.dbops.repository;

import com.hp.pregnancy.dbops.dao.UserWeightDao;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserWeightRepository_Factory implements Factory<UserWeightRepository> {
  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<UserWeightDao> userWeightDaoProvider;

  public final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;

  public UserWeightRepository_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<UserWeightDao> userWeightDaoProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.userWeightDaoProvider = userWeightDaoProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
  }

  @Override
  public UserWeightRepository get() {
    // Java evaluates these arguments left to right, so the helper provider is asked last. An
    // exception from an earlier provider means no repository is created and the later providers
    // are skipped.
    return newInstance(
        preferencesManagerProvider.get(),
        userWeightDaoProvider.get(),
        pregnancyWeekMonthUtilsProvider.get());
  }

  /**
   * Does the same as the constructor: it wraps the three providers in a new factory and queries
   * none of them, so the dependencies are resolved only when get() runs.
   */
  public static UserWeightRepository_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<UserWeightDao> userWeightDaoProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider) {
    return new UserWeightRepository_Factory(
        preferencesManagerProvider,
        userWeightDaoProvider,
        pregnancyWeekMonthUtilsProvider);
  }

  /**
   * Each call yields a new UserWeightRepository. Its three parameters have distinct types and must
   * stay in the order the repository constructor declares.
   */
  public static UserWeightRepository newInstance(PreferencesManager preferencesManager,
      UserWeightDao userWeightDao, PregnancyWeekMonthUtils pregnancyWeekMonthUtils) {
    return new UserWeightRepository(
        preferencesManager, userWeightDao, pregnancyWeekMonthUtils);
  }
}
