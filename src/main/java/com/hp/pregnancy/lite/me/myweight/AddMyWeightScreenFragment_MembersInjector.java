/*
 * Sets dependencies on an AddMyWeightScreenFragment. The constructor keeps providers for the data
 * manager and the due-date source only. injectMembers fetches those two and passes them to their
 * static setters. weightNavUtil and weightRepository have setters but no providers, so
 * injectMembers leaves them as they were, and they change only when their setter is called with a
 * value. Every setter assigns the fragment's field directly from this package, which keeps those
 * fields from being private.
 */
package com.hp.pregnancy.lite.me.myweight;

import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.dbops.repository.UserWeightRepository;
import com.hp.pregnancy.util.navigation.WeightNavUtil;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddMyWeightScreenFragment_MembersInjector implements MembersInjector<AddMyWeightScreenFragment> {
  /**
   * One provider per field that injectMembers fills. Their order here, in the constructor and in
   * create() is the same.
   */
  private final Provider<PregnancyAppDataManager> dataManagerProvider;
  private final Provider<DueDateDataSource> dueDateDataSourceProvider;

  public AddMyWeightScreenFragment_MembersInjector(Provider<PregnancyAppDataManager> dataManagerProvider, Provider<DueDateDataSource> dueDateDataSourceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.dueDateDataSourceProvider = dueDateDataSourceProvider;
  }

  public static MembersInjector<AddMyWeightScreenFragment> create(Provider<PregnancyAppDataManager> dataManagerProvider, Provider<DueDateDataSource> dueDateDataSourceProvider) {
    return new AddMyWeightScreenFragment_MembersInjector(dataManagerProvider, dueDateDataSourceProvider);
  }

  @Override
  public void injectMembers(AddMyWeightScreenFragment instance) {
    // dataManager is set before dueDateDataSource. If a provider throws, dueDateDataSource is not
    // reached.
    injectDataManager(instance, dataManagerProvider.get());
    injectDueDateDataSource(instance, dueDateDataSourceProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.me.myweight.AddMyWeightScreenFragment.dataManager")
  public static void injectDataManager(AddMyWeightScreenFragment instance, PregnancyAppDataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.me.myweight.AddMyWeightScreenFragment.dueDateDataSource")
  public static void injectDueDateDataSource(AddMyWeightScreenFragment instance, DueDateDataSource dueDateDataSource) {
    instance.dueDateDataSource = dueDateDataSource;
  }

  /**
   * No provider backs this setter. The navigation helper must be passed in by the caller and is
   * stored as given.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.me.myweight.AddMyWeightScreenFragment.weightNavUtil")
  public static void injectWeightNavUtil(AddMyWeightScreenFragment instance, WeightNavUtil weightNavUtil) {
    instance.weightNavUtil = weightNavUtil;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.me.myweight.AddMyWeightScreenFragment.weightRepository")
  public static void injectWeightRepository(AddMyWeightScreenFragment instance, UserWeightRepository weightRepository) {
    // Overwrites any repository already on the fragment, with no null check.
    instance.weightRepository = weightRepository;
  }
}
