/*
 * Fills the same four fields on a BirthPlanWishListScreen as BirthPlanListScreen_MembersInjector
 * does on its screen, with the same types in the same order. The constructor, or create(), stores
 * one Provider per field. Each injectMembers call pulls one value from every provider and passes
 * it to a static setter that assigns the screen's field directly. Because the assignments happen
 * from this package, the screen's four fields must stay visible to it. The static setters can also
 * be called alone, for example to give a screen a prepared repository.
 */
package com.hp.pregnancy.lite.me.birthplan;

import com.hp.pregnancy.dbops.repository.BirthPlanRepository;
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper;
import com.hp.pregnancy.util.navigation.BirthPlanNavUtils;
import com.hp.pregnancy.util.navigation.ToolsSectionCommonNavUtil;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BirthPlanWishListScreen_MembersInjector implements MembersInjector<BirthPlanWishListScreen> {
  /**
   * These are kept for the life of the injector, and get() is called on them once per
   * injectMembers call. Injecting two screens therefore makes two calls to each provider.
   */
  private final Provider<BirthPlanNavUtils> birthPlanNavUtilsProvider;
  private final Provider<BirthPlanRepository> birthPlanRepositoryProvider;
  private final Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider;
  private final Provider<ToolsSectionCommonNavUtil> toolsSectionCommonNavUtilProvider;

  public BirthPlanWishListScreen_MembersInjector(Provider<BirthPlanNavUtils> birthPlanNavUtilsProvider, Provider<BirthPlanRepository> birthPlanRepositoryProvider, Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider, Provider<ToolsSectionCommonNavUtil> toolsSectionCommonNavUtilProvider) {
    this.birthPlanNavUtilsProvider = birthPlanNavUtilsProvider;
    this.birthPlanRepositoryProvider = birthPlanRepositoryProvider;
    this.featureAvailabilityHelperProvider = featureAvailabilityHelperProvider;
    this.toolsSectionCommonNavUtilProvider = toolsSectionCommonNavUtilProvider;
  }

  public static MembersInjector<BirthPlanWishListScreen> create(Provider<BirthPlanNavUtils> birthPlanNavUtilsProvider, Provider<BirthPlanRepository> birthPlanRepositoryProvider, Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider, Provider<ToolsSectionCommonNavUtil> toolsSectionCommonNavUtilProvider) {
    return new BirthPlanWishListScreen_MembersInjector(birthPlanNavUtilsProvider, birthPlanRepositoryProvider, featureAvailabilityHelperProvider, toolsSectionCommonNavUtilProvider);
  }

  @Override
  public void injectMembers(BirthPlanWishListScreen instance) {
    // Assignment runs top to bottom. A provider that throws leaves the fields below it on this
    // screen untouched, while the fields above it are already written.
    injectBirthPlanNavUtils(instance, birthPlanNavUtilsProvider.get());
    injectBirthPlanRepository(instance, birthPlanRepositoryProvider.get());
    injectFeatureAvailabilityHelper(instance, featureAvailabilityHelperProvider.get());
    injectToolsSectionCommonNavUtil(instance, toolsSectionCommonNavUtilProvider.get());
  }

  /**
   * The string must match the field this method assigns. A renamed field in
   * BirthPlanWishListScreen needs both updated together.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.me.birthplan.BirthPlanWishListScreen.birthPlanNavUtils")
  public static void injectBirthPlanNavUtils(BirthPlanWishListScreen instance, BirthPlanNavUtils birthPlanNavUtils) {
    instance.birthPlanNavUtils = birthPlanNavUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.me.birthplan.BirthPlanWishListScreen.birthPlanRepository")
  public static void injectBirthPlanRepository(BirthPlanWishListScreen instance, BirthPlanRepository birthPlanRepository) {
    // The value is written as given, with no copy and no null check. The screen then uses this
    // exact repository object.
    instance.birthPlanRepository = birthPlanRepository;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.me.birthplan.BirthPlanWishListScreen.featureAvailabilityHelper")
  public static void injectFeatureAvailabilityHelper(BirthPlanWishListScreen instance, FeatureAvailabilityHelper featureAvailabilityHelper) {
    instance.featureAvailabilityHelper = featureAvailabilityHelper;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.me.birthplan.BirthPlanWishListScreen.toolsSectionCommonNavUtil")
  public static void injectToolsSectionCommonNavUtil(BirthPlanWishListScreen instance, ToolsSectionCommonNavUtil toolsSectionCommonNavUtil) {
    instance.toolsSectionCommonNavUtil = toolsSectionCommonNavUtil;
  }
}
