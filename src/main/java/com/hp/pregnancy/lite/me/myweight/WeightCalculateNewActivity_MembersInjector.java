/*
 * Sets the date-picker helper and the weight repository on a WeightCalculateNewActivity. Two
 * providers are stored at construction, and injectMembers pulls one value from each in turn. Each
 * value goes to a static setter that assigns the activity's field directly. The setters are static
 * so a caller holding a value can set one field without an injector. Since the assignment happens
 * from this package, the activity's fields cannot be private.
 */
package com.hp.pregnancy.lite.me.myweight;

import com.hp.pregnancy.dbops.repository.UserWeightRepository;
import com.hp.pregnancy.util.MaterialDatePickerHelper;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WeightCalculateNewActivity_MembersInjector implements MembersInjector<WeightCalculateNewActivity> {
  /**
   * Kept for the injector's lifetime. Each injectMembers call fetches from both, so injecting two
   * activities makes two requests to each provider.
   */
  private final Provider<MaterialDatePickerHelper> materialDatePickerHelperProvider;
  private final Provider<UserWeightRepository> userWeightRepositoryProvider;

  public WeightCalculateNewActivity_MembersInjector(Provider<MaterialDatePickerHelper> materialDatePickerHelperProvider, Provider<UserWeightRepository> userWeightRepositoryProvider) {
    this.materialDatePickerHelperProvider = materialDatePickerHelperProvider;
    this.userWeightRepositoryProvider = userWeightRepositoryProvider;
  }

  public static MembersInjector<WeightCalculateNewActivity> create(Provider<MaterialDatePickerHelper> materialDatePickerHelperProvider, Provider<UserWeightRepository> userWeightRepositoryProvider) {
    return new WeightCalculateNewActivity_MembersInjector(materialDatePickerHelperProvider, userWeightRepositoryProvider);
  }

  @Override
  public void injectMembers(WeightCalculateNewActivity instance) {
    // The helper is assigned before the repository. A throwing provider for the helper leaves
    // userWeightRepository unset.
    injectMaterialDatePickerHelper(instance, materialDatePickerHelperProvider.get());
    injectUserWeightRepository(instance, userWeightRepositoryProvider.get());
  }

  /**
   * The string must keep naming the field assigned below. Renaming the field means updating both.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.me.myweight.WeightCalculateNewActivity.materialDatePickerHelper")
  public static void injectMaterialDatePickerHelper(WeightCalculateNewActivity instance, MaterialDatePickerHelper materialDatePickerHelper) {
    instance.materialDatePickerHelper = materialDatePickerHelper;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.me.myweight.WeightCalculateNewActivity.userWeightRepository")
  public static void injectUserWeightRepository(WeightCalculateNewActivity instance, UserWeightRepository userWeightRepository) {
    // No null check or copy: the activity keeps this exact repository object.
    instance.userWeightRepository = userWeightRepository;
  }
}
