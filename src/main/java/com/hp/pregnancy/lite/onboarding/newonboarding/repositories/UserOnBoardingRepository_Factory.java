/*
 * Creates a UserOnBoardingRepository from nine dependencies: a Context, UserDetailsDataSource,
 * InsuranceDetailsDataSource, MgmtDatabaseManager, ParseDataSource, DueDateDataSource,
 * UserProfileAccountDao, PreferencesManager and SingleConsentUtil. The factory keeps one provider
 * for each. get resolves every provider and passes the results in a fixed order to newInstance,
 * which calls the repository's constructor. Nothing is injected after construction, so the
 * returned repository has all its dependencies from the start, and each call builds a new one.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding.repositories;

import android.content.Context;
import com.hp.pregnancy.dbops.dao.UserProfileAccountDao;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.lite.onboarding.newonboarding.datasource.InsuranceDetailsDataSource;
import com.hp.pregnancy.lite.onboarding.newonboarding.datasource.ParseDataSource;
import com.hp.pregnancy.lite.onboarding.newonboarding.datasource.UserDetailsDataSource;
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentUtil;
import com.hp.pregnancy.util.PreferencesManager;
import com.philips.dbcomponent.MgmtDatabaseManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserOnBoardingRepository_Factory implements Factory<UserOnBoardingRepository> {
  /**
   * Every provider is final and set once by the constructor, so a factory resolves the same nine
   * bindings for as long as it lives.
   */
  private final Provider<Context> contextProvider;
  private final Provider<UserDetailsDataSource> userDetailsDataSourceProvider;
  private final Provider<InsuranceDetailsDataSource> insuranceDetailsDataSourceProvider;
  private final Provider<MgmtDatabaseManager> mgmtDatabaseManagerProvider;
  private final Provider<ParseDataSource> parseDataSourceProvider;
  private final Provider<DueDateDataSource> dueDateDataSourceProvider;
  private final Provider<UserProfileAccountDao> userProfileAccountDaoProvider;
  private final Provider<PreferencesManager> preferencesManagerProvider;
  private final Provider<SingleConsentUtil> singleConsentUtilProvider;

  /**
   * Each parameter has a distinct provider type, so mixing up argument positions here or in create
   * fails at compile time instead of wiring in the wrong data source.
   */
  public UserOnBoardingRepository_Factory(Provider<Context> contextProvider, Provider<UserDetailsDataSource> userDetailsDataSourceProvider, Provider<InsuranceDetailsDataSource> insuranceDetailsDataSourceProvider, Provider<MgmtDatabaseManager> mgmtDatabaseManagerProvider, Provider<ParseDataSource> parseDataSourceProvider, Provider<DueDateDataSource> dueDateDataSourceProvider, Provider<UserProfileAccountDao> userProfileAccountDaoProvider, Provider<PreferencesManager> preferencesManagerProvider, Provider<SingleConsentUtil> singleConsentUtilProvider) {
    this.contextProvider = contextProvider;
    this.userDetailsDataSourceProvider = userDetailsDataSourceProvider;
    this.insuranceDetailsDataSourceProvider = insuranceDetailsDataSourceProvider;
    this.mgmtDatabaseManagerProvider = mgmtDatabaseManagerProvider;
    this.parseDataSourceProvider = parseDataSourceProvider;
    this.dueDateDataSourceProvider = dueDateDataSourceProvider;
    this.userProfileAccountDaoProvider = userProfileAccountDaoProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.singleConsentUtilProvider = singleConsentUtilProvider;
  }

  @Override
  public UserOnBoardingRepository get() {
    // Every provider is asked again on each call. Whether the data sources behind them are shared
    // or new depends on their bindings, but the repository itself is always a new object.
    return newInstance(contextProvider.get(), userDetailsDataSourceProvider.get(), insuranceDetailsDataSourceProvider.get(), mgmtDatabaseManagerProvider.get(), parseDataSourceProvider.get(), dueDateDataSourceProvider.get(), userProfileAccountDaoProvider.get(), preferencesManagerProvider.get(), singleConsentUtilProvider.get());
  }

  /**
   * create only stores the providers and resolves none, so building a factory creates no
   * dependency until get runs.
   */
  public static UserOnBoardingRepository_Factory create(Provider<Context> contextProvider, Provider<UserDetailsDataSource> userDetailsDataSourceProvider, Provider<InsuranceDetailsDataSource> insuranceDetailsDataSourceProvider, Provider<MgmtDatabaseManager> mgmtDatabaseManagerProvider, Provider<ParseDataSource> parseDataSourceProvider, Provider<DueDateDataSource> dueDateDataSourceProvider, Provider<UserProfileAccountDao> userProfileAccountDaoProvider, Provider<PreferencesManager> preferencesManagerProvider, Provider<SingleConsentUtil> singleConsentUtilProvider) {
    return new UserOnBoardingRepository_Factory(contextProvider, userDetailsDataSourceProvider, insuranceDetailsDataSourceProvider, mgmtDatabaseManagerProvider, parseDataSourceProvider, dueDateDataSourceProvider, userProfileAccountDaoProvider, preferencesManagerProvider, singleConsentUtilProvider);
  }

  /**
   * Forwards its nine arguments unchanged and bypasses the providers entirely, so any null passed
   * in reaches the repository's constructor as it is.
   */
  public static UserOnBoardingRepository newInstance(Context context, UserDetailsDataSource userDetailsDataSource, InsuranceDetailsDataSource insuranceDetailsDataSource, MgmtDatabaseManager mgmtDatabaseManager, ParseDataSource parseDataSource, DueDateDataSource dueDateDataSource, UserProfileAccountDao userProfileAccountDao, PreferencesManager preferencesManager, SingleConsentUtil singleConsentUtil) {
    return new UserOnBoardingRepository(context, userDetailsDataSource, insuranceDetailsDataSource, mgmtDatabaseManager, parseDataSource, dueDateDataSource, userProfileAccountDao, preferencesManager, singleConsentUtil);
  }
}
