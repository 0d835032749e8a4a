/*
 * Supplies dependencies to a MyItemsHospitalBagList created outside Dagger. The constructor stores
 * providers for a FeatureAvailabilityHelper and a HospitalBagNavUtils, and injectMembers fetches
 * one value from each and writes it through a static setter, helper first. The static setters
 * assign the list's fields directly from this package, so those fields must not be private.
 */
package com.hp.pregnancy.lite.HospitalBag;

import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper;
import com.hp.pregnancy.util.navigation.HospitalBagNavUtils;
import com.hp.pregnancy.dbops.repository.HospitalBagRepository;
import com.hp.pregnancy.util.navigation.ToolsSectionCommonNavUtil;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyItemsHospitalBagList_MembersInjector implements MembersInjector<MyItemsHospitalBagList> {
  /**
   * Held for the injector's lifetime and queried again on every injectMembers call rather than
   * cached here.
   */
  private final Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider;
  private final Provider<HospitalBagNavUtils> hospitalBagNavUtilsProvider;

  public MyItemsHospitalBagList_MembersInjector(Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider, Provider<HospitalBagNavUtils> hospitalBagNavUtilsProvider) {
    this.featureAvailabilityHelperProvider = featureAvailabilityHelperProvider;
    this.hospitalBagNavUtilsProvider = hospitalBagNavUtilsProvider;
  }

  public static MembersInjector<MyItemsHospitalBagList> create(Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider, Provider<HospitalBagNavUtils> hospitalBagNavUtilsProvider) {
    return new MyItemsHospitalBagList_MembersInjector(featureAvailabilityHelperProvider, hospitalBagNavUtilsProvider);
  }

  @Override
  public void injectMembers(MyItemsHospitalBagList instance) {
    // The feature helper is set before the navigation helper; an exception from the second
    // provider leaves the first field already updated.
    injectFeatureAvailabilityHelper(instance, featureAvailabilityHelperProvider.get());
    injectHospitalBagNavUtils(instance, hospitalBagNavUtilsProvider.get());
  }

  /**
   * The argument goes straight into the field, so passing null clears the helper on that instance.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.HospitalBag.MyItemsHospitalBagList.featureAvailabilityHelper")
  public static void injectFeatureAvailabilityHelper(MyItemsHospitalBagList instance, FeatureAvailabilityHelper featureAvailabilityHelper) {
    instance.featureAvailabilityHelper = featureAvailabilityHelper;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.HospitalBag.MyItemsHospitalBagList.hospitalBagNavUtils")
  public static void injectHospitalBagNavUtils(MyItemsHospitalBagList instance, HospitalBagNavUtils hospitalBagNavUtils) {
    instance.hospitalBagNavUtils = hospitalBagNavUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.HospitalBag.MyItemsHospitalBagList.repository")
  public static void injectRepository(MyItemsHospitalBagList instance, HospitalBagRepository repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.HospitalBag.MyItemsHospitalBagList.toolsNavUtil")
  public static void injectToolsNavUtil(MyItemsHospitalBagList instance, ToolsSectionCommonNavUtil toolsNavUtil) {
    instance.toolsNavUtil = toolsNavUtil;
  }
}
