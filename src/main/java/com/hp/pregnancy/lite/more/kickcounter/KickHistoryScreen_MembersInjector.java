/*
 * Injects KickHistoryScreen. The one stored provider supplies app utilities, which injectMembers
 * passes to a static setter that writes the screen's appUtils field. The kick repository and data
 * manager setters take their values as arguments and are not called from injectMembers, so
 * injection leaves those fields unchanged.
 */
package com.hp.pregnancy.lite.more.kickcounter;

import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.repository.KickRepository;
import com.hp.pregnancy.util.PregnancyAppUtils;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class KickHistoryScreen_MembersInjector implements MembersInjector<KickHistoryScreen> {
  /**
   * Read on every injectMembers call and never checked for null before get().
   */
  private final Provider<PregnancyAppUtils> pregnancyAppUtilsProvider;

  public KickHistoryScreen_MembersInjector(Provider<PregnancyAppUtils> pregnancyAppUtilsProvider) {
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
  }

  public static MembersInjector<KickHistoryScreen> create(Provider<PregnancyAppUtils> pregnancyAppUtilsProvider) {
    return new KickHistoryScreen_MembersInjector(pregnancyAppUtilsProvider);
  }

  @Override
  public void injectMembers(KickHistoryScreen instance) {
    injectPregnancyAppUtils(instance, pregnancyAppUtilsProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.more.kickcounter.KickHistoryScreen.pregnancyAppUtils")
  public static void injectPregnancyAppUtils(KickHistoryScreen instance, PregnancyAppUtils pregnancyAppUtils) {
    // The field name differs from the annotation's pregnancyAppUtils. If the field is renamed,
    // both the annotation string and this assignment need updating.
    instance.appUtils = pregnancyAppUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.more.kickcounter.KickHistoryScreen.kickRepository")
  public static void injectKickRepository(KickHistoryScreen instance, KickRepository kickRepository) {
    instance.kickRepository = kickRepository;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.more.kickcounter.KickHistoryScreen.dataManager")
  public static void injectDataManager(KickHistoryScreen instance, PregnancyAppDataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
