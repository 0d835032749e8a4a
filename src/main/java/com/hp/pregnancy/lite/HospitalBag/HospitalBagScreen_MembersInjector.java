/*
 * Fills the HospitalBagNavUtils and HospitalBagRepository fields of a HospitalBagScreen that
 * Dagger did not construct. Both providers are captured by the constructor. injectMembers fetches
 * a value from each, navigation helper first and repository second, and passes it to a static
 * setter that assigns the screen's field in this package.
 */
package com.hp.pregnancy.lite.HospitalBag;

import com.hp.pregnancy.dbops.repository.HospitalBagRepository;
import com.hp.pregnancy.util.navigation.HospitalBagNavUtils;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HospitalBagScreen_MembersInjector implements MembersInjector<HospitalBagScreen> {
  private final Provider<HospitalBagNavUtils> hospitalBagNavUtilsProvider;
  private final Provider<HospitalBagRepository> hospitalBagRepositoryProvider;

  /**
   * The constructor keeps references only; the providers are not called here, so a failing binding
   * shows up at injectMembers time, not when the injector is built.
   */
  public HospitalBagScreen_MembersInjector(Provider<HospitalBagNavUtils> hospitalBagNavUtilsProvider, Provider<HospitalBagRepository> hospitalBagRepositoryProvider) {
    this.hospitalBagNavUtilsProvider = hospitalBagNavUtilsProvider;
    this.hospitalBagRepositoryProvider = hospitalBagRepositoryProvider;
  }

  public static MembersInjector<HospitalBagScreen> create(Provider<HospitalBagNavUtils> hospitalBagNavUtilsProvider, Provider<HospitalBagRepository> hospitalBagRepositoryProvider) {
    return new HospitalBagScreen_MembersInjector(hospitalBagNavUtilsProvider, hospitalBagRepositoryProvider);
  }

  @Override
  public void injectMembers(HospitalBagScreen instance) {
    // If the navigation provider throws, neither field changes. If the repository provider throws,
    // the navigation field is already replaced.
    injectHospitalBagNavUtils(instance, hospitalBagNavUtilsProvider.get());
    injectHospitalBagRepository(instance, hospitalBagRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.HospitalBag.HospitalBagScreen.hospitalBagNavUtils")
  public static void injectHospitalBagNavUtils(HospitalBagScreen instance, HospitalBagNavUtils hospitalBagNavUtils) {
    instance.hospitalBagNavUtils = hospitalBagNavUtils;
  }

  /**
   * The signature string names the exact field this method writes; renaming the field on
   * HospitalBagScreen means this assignment and string must both change.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.HospitalBag.HospitalBagScreen.hospitalBagRepository")
  public static void injectHospitalBagRepository(HospitalBagScreen instance, HospitalBagRepository hospitalBagRepository) {
    instance.hospitalBagRepository = hospitalBagRepository;
  }
}
