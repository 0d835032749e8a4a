/*
 * Fills four fields of a BirthPlanListScreen: birthPlanNavUtils, birthPlanRepository,
 * featureAvailabilityHelper and toolsSectionCommonNavUtil. The constructor keeps one Provider per
 * field. injectMembers asks each provider for a value and hands it to the matching static setter,
 * which writes it straight into the screen. The setters are public and static, so a caller that
 * already holds a value can set one field without building an injector. They write the screen's
 * fields from another class in this package, so those fields cannot be made private.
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
public final class BirthPlanListScreen_MembersInjector implements MembersInjector<BirthPlanListScreen> {
  /**
   * Providers are stored rather than values, so every injectMembers call fetches again. Whether
   * two screens end up sharing one object depends on how the binding is scoped, not on this class.
   */
  private final Provider<BirthPlanNavUtils> birthPlanNavUtilsProvider;
  private final Provider<BirthPlanRepository> birthPlanRepositoryProvider;
  private final Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider;
  private final Provider<ToolsSectionCommonNavUtil> toolsSectionCommonNavUtilProvider;

  public BirthPlanListScreen_MembersInjector(Provider<BirthPlanNavUtils> birthPlanNavUtilsProvider, Provider<BirthPlanRepository> birthPlanRepositoryProvider, Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider, Provider<ToolsSectionCommonNavUtil> toolsSectionCommonNavUtilProvider) {
    this.birthPlanNavUtilsProvider = birthPlanNavUtilsProvider;
    this.birthPlanRepositoryProvider = birthPlanRepositoryProvider;
    this.featureAvailabilityHelperProvider = featureAvailabilityHelperProvider;
    this.toolsSectionCommonNavUtilProvider = toolsSectionCommonNavUtilProvider;
  }

  public static MembersInjector<BirthPlanListScreen> create(Provider<BirthPlanNavUtils> birthPlanNavUtilsProvider, Provider<BirthPlanRepository> birthPlanRepositoryProvider, Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider, Provider<ToolsSectionCommonNavUtil> toolsSectionCommonNavUtilProvider) {
    return new BirthPlanListScreen_MembersInjector(birthPlanNavUtilsProvider, birthPlanRepositoryProvider, featureAvailabilityHelperProvider, toolsSectionCommonNavUtilProvider);
  }

  @Override
  public void injectMembers(BirthPlanListScreen instance) {
    // Fields are filled in the order written here. If a provider's get() throws, the fields after
    // it stay unset on that screen.
    injectBirthPlanNavUtils(instance, birthPlanNavUtilsProvider.get());
    injectBirthPlanRepository(instance, birthPlanRepositoryProvider.get());
    injectFeatureAvailabilityHelper(instance, featureAvailabilityHelperProvider.get());
    injectToolsSectionCommonNavUtil(instance, toolsSectionCommonNavUtilProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes. Renaming that field in
   * BirthPlanListScreen requires this string and the assignment below to change with it.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.me.birthplan.BirthPlanListScreen.birthPlanNavUtils")
  public static void injectBirthPlanNavUtils(BirthPlanListScreen instance, BirthPlanNavUtils birthPlanNavUtils) {
    // There is no null check: whatever value is passed, null included, replaces the field's
    // current value.
    instance.birthPlanNavUtils = birthPlanNavUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.me.birthplan.BirthPlanListScreen.birthPlanRepository")
  public static void injectBirthPlanRepository(BirthPlanListScreen instance, BirthPlanRepository birthPlanRepository) {
    instance.birthPlanRepository = birthPlanRepository;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.me.birthplan.BirthPlanListScreen.featureAvailabilityHelper")
  public static void injectFeatureAvailabilityHelper(BirthPlanListScreen instance, FeatureAvailabilityHelper featureAvailabilityHelper) {
    instance.featureAvailabilityHelper = featureAvailabilityHelper;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.me.birthplan.BirthPlanListScreen.toolsSectionCommonNavUtil")
  public static void injectToolsSectionCommonNavUtil(BirthPlanListScreen instance, ToolsSectionCommonNavUtil toolsSectionCommonNavUtil) {
    instance.toolsSectionCommonNavUtil = toolsSectionCommonNavUtil;
  }
}
