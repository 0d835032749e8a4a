/*
 * Injects KickTodayScreen's two dependencies. The constructor stores providers for the kick
 * repository and the app utilities, and injectMembers reads each once and hands it to its static
 * setter. Both setters are called from injectMembers, so no field is left for the caller to set.
 */
package com.hp.pregnancy.lite.more.kickcounter;

import com.hp.pregnancy.dbops.repository.KickRepository;
import com.hp.pregnancy.util.PregnancyAppUtils;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class KickTodayScreen_MembersInjector implements MembersInjector<KickTodayScreen> {
  private final Provider<KickRepository> kickRepositoryProvider;
  private final Provider<PregnancyAppUtils> pregnancyAppUtilsProvider;

  public KickTodayScreen_MembersInjector(Provider<KickRepository> kickRepositoryProvider, Provider<PregnancyAppUtils> pregnancyAppUtilsProvider) {
    this.kickRepositoryProvider = kickRepositoryProvider;
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
  }

  public static MembersInjector<KickTodayScreen> create(Provider<KickRepository> kickRepositoryProvider, Provider<PregnancyAppUtils> pregnancyAppUtilsProvider) {
    return new KickTodayScreen_MembersInjector(kickRepositoryProvider, pregnancyAppUtilsProvider);
  }

  @Override
  public void injectMembers(KickTodayScreen instance) {
    // The repository is assigned before the utilities. If the repository provider throws, appUtils
    // keeps its previous value.
    injectKickRepository(instance, kickRepositoryProvider.get());
    injectPregnancyAppUtils(instance, pregnancyAppUtilsProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.more.kickcounter.KickTodayScreen.kickRepository")
  public static void injectKickRepository(KickTodayScreen instance, KickRepository kickRepository) {
    instance.kickRepository = kickRepository;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.more.kickcounter.KickTodayScreen.pregnancyAppUtils")
  public static void injectPregnancyAppUtils(KickTodayScreen instance, PregnancyAppUtils pregnancyAppUtils) {
    // Writes appUtils, not a field named pregnancyAppUtils as the annotation string reads; keep
    // the two in step when renaming.
    instance.appUtils = pregnancyAppUtils;
  }
}
