/*
 * Sets the navigation helpers of a MyItemsBirthPlanListScreen from two stored providers.
 * injectMembers fetches birthPlanNavUtils and then toolsSectionCommonNavUtil, and passes each to
 * its static setter. The screen also has a bpRepository field, which this class has no provider
 * for. injectMembers never touches it, so it changes only when injectBpRepository is called
 * directly with a repository. All three setters assign the screen's field from this package, so
 * those fields cannot be private.
 */
package com.hp.pregnancy.lite.me.birthplan;

import com.hp.pregnancy.util.navigation.BirthPlanNavUtils;
import com.hp.pregnancy.util.navigation.ToolsSectionCommonNavUtil;
import com.hp.pregnancy.dbops.repository.BirthPlanRepository;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyItemsBirthPlanListScreen_MembersInjector implements MembersInjector<MyItemsBirthPlanListScreen> {
  /**
   * Only two providers exist here, matching the two fields injectMembers fills. A third dependency
   * would need a new field, constructor parameter and create() parameter in the same position.
   */
  private final Provider<BirthPlanNavUtils> birthPlanNavUtilsProvider;
  private final Provider<ToolsSectionCommonNavUtil> toolsSectionCommonNavUtilProvider;

  public MyItemsBirthPlanListScreen_MembersInjector(Provider<BirthPlanNavUtils> birthPlanNavUtilsProvider, Provider<ToolsSectionCommonNavUtil> toolsSectionCommonNavUtilProvider) {
    this.birthPlanNavUtilsProvider = birthPlanNavUtilsProvider;
    this.toolsSectionCommonNavUtilProvider = toolsSectionCommonNavUtilProvider;
  }

  public static MembersInjector<MyItemsBirthPlanListScreen> create(Provider<BirthPlanNavUtils> birthPlanNavUtilsProvider, Provider<ToolsSectionCommonNavUtil> toolsSectionCommonNavUtilProvider) {
    return new MyItemsBirthPlanListScreen_MembersInjector(birthPlanNavUtilsProvider, toolsSectionCommonNavUtilProvider);
  }

  @Override
  public void injectMembers(MyItemsBirthPlanListScreen instance) {
    // If the first provider throws, toolsSectionCommonNavUtil stays unset.
    injectBirthPlanNavUtils(instance, birthPlanNavUtilsProvider.get());
    injectToolsSectionCommonNavUtil(instance, toolsSectionCommonNavUtilProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.me.birthplan.MyItemsBirthPlanListScreen.birthPlanNavUtils")
  public static void injectBirthPlanNavUtils(MyItemsBirthPlanListScreen instance, BirthPlanNavUtils birthPlanNavUtils) {
    instance.birthPlanNavUtils = birthPlanNavUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.me.birthplan.MyItemsBirthPlanListScreen.toolsSectionCommonNavUtil")
  public static void injectToolsSectionCommonNavUtil(MyItemsBirthPlanListScreen instance, ToolsSectionCommonNavUtil toolsSectionCommonNavUtil) {
    instance.toolsSectionCommonNavUtil = toolsSectionCommonNavUtil;
  }

  /**
   * No provider feeds this setter. A caller must pass the repository itself, and whatever it
   * passes, null included, is stored as is.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.me.birthplan.MyItemsBirthPlanListScreen.bpRepository")
  public static void injectBpRepository(MyItemsBirthPlanListScreen instance, BirthPlanRepository bpRepository) {
    instance.bpRepository = bpRepository;
  }
}
