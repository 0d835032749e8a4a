/*
 * Sets the PregnancyWeekMonthUtils and LocalContentRepository fields of a DailyScreenContainer
 * that was built outside Dagger. The constructor captures both providers. injectMembers fetches
 * from each in turn, week/month utilities first, and passes each value to a static setter that
 * assigns the container's field directly.
 */
package com.hp.pregnancy.lite.baby.daily;

import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.philips.hp.cms.local.LocalContentRepository;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DailyScreenContainer_MembersInjector implements MembersInjector<DailyScreenContainer> {
  private final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;
  private final Provider<LocalContentRepository> localContentRepositoryProvider;

  /**
   * Stores references only, so no dependency is created when the injector itself is built.
   */
  public DailyScreenContainer_MembersInjector(Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider, Provider<LocalContentRepository> localContentRepositoryProvider) {
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
    this.localContentRepositoryProvider = localContentRepositoryProvider;
  }

  public static MembersInjector<DailyScreenContainer> create(Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider, Provider<LocalContentRepository> localContentRepositoryProvider) {
    return new DailyScreenContainer_MembersInjector(pregnancyWeekMonthUtilsProvider, localContentRepositoryProvider);
  }

  @Override
  public void injectMembers(DailyScreenContainer instance) {
    injectPregnancyWeekMonthUtils(instance, pregnancyWeekMonthUtilsProvider.get());
    // Runs after the week/month utilities are set; if this provider throws, the container keeps
    // the new utilities but its old repository value.
    injectLocalContentRepository(instance, localContentRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.baby.daily.DailyScreenContainer.pregnancyWeekMonthUtils")
  public static void injectPregnancyWeekMonthUtils(DailyScreenContainer instance, PregnancyWeekMonthUtils pregnancyWeekMonthUtils) {
    instance.pregnancyWeekMonthUtils = pregnancyWeekMonthUtils;
  }

  /**
   * The same LocalContentRepository type is also injected into ShortBlogDescViewHolder; each
   * injector uses its own provider, so sharing depends on how those providers were built.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.baby.daily.DailyScreenContainer.localContentRepository")
  public static void injectLocalContentRepository(DailyScreenContainer instance, LocalContentRepository localContentRepository) {
    instance.localContentRepository = localContentRepository;
  }
}
