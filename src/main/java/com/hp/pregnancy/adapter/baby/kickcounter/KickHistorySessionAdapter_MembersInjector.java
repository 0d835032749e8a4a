/*
 * Injects the session adapter's four dependencies. It stores one provider per dependency;
 * injectMembers fetches a value from each and writes it into the matching public field through a
 * static setter. The adapter's constructor triggers this through the main activity component
 * before it sets its own fields, so all four fields are filled from that point on.
 */
package com.hp.pregnancy.adapter.baby.kickcounter;

import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.repository.KickRepository;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.navigation.KickCounterNavUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class KickHistorySessionAdapter_MembersInjector implements MembersInjector<KickHistorySessionAdapter> {
  public final Provider<PregnancyAppDataManager> dataManagerProvider;

  public final Provider<KickRepository> kickRepositoryProvider;

  public final Provider<PregnancyAppUtils> appUtilsProvider;

  public final Provider<KickCounterNavUtils> kickCounterNavUtilsProvider;

  /**
   * Providers are only stored here; no dependency is created until injectMembers runs.
   */
  public KickHistorySessionAdapter_MembersInjector(
      Provider<PregnancyAppDataManager> dataManagerProvider,
      Provider<KickRepository> kickRepositoryProvider, Provider<PregnancyAppUtils> appUtilsProvider,
      Provider<KickCounterNavUtils> kickCounterNavUtilsProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.kickRepositoryProvider = kickRepositoryProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.kickCounterNavUtilsProvider = kickCounterNavUtilsProvider;
  }

  @Override
  public void injectMembers(KickHistorySessionAdapter instance) {
    // Providers are called in this order, and each setter only assigns a field, so the four
    // injections don't depend on one another.
    injectDataManager(instance, dataManagerProvider.get());
    injectKickRepository(instance, kickRepositoryProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectKickCounterNavUtils(instance, kickCounterNavUtilsProvider.get());
  }

  public static void injectDataManager(KickHistorySessionAdapter instance,
      PregnancyAppDataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectKickRepository(KickHistorySessionAdapter instance,
      KickRepository kickRepository) {
    instance.kickRepository = kickRepository;
  }

  public static void injectAppUtils(KickHistorySessionAdapter instance, PregnancyAppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  public static void injectKickCounterNavUtils(KickHistorySessionAdapter instance,
      KickCounterNavUtils kickCounterNavUtils) {
    instance.kickCounterNavUtils = kickCounterNavUtils;
  }
}
