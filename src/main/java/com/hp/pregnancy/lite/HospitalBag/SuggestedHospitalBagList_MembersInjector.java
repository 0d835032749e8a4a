/*
 * Sets the FeatureAvailabilityHelper of a SuggestedHospitalBagList that was built outside Dagger.
 * The constructor keeps a single provider, and injectMembers asks it for one value and passes that
 * to a static setter that writes the field directly. Other static setters in this class write
 * further fields of the same list by plain assignment when called with a ready value.
 */
package com.hp.pregnancy.lite.HospitalBag;

import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper;
import com.hp.pregnancy.dbops.repository.HospitalBagRepository;
import com.hp.pregnancy.util.navigation.HospitalBagNavUtils;
import com.hp.pregnancy.util.navigation.ToolsSectionCommonNavUtil;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SuggestedHospitalBagList_MembersInjector implements MembersInjector<SuggestedHospitalBagList> {
  /**
   * The only provider this injector keeps; its get() runs once per injectMembers call.
   */
  private final Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider;

  public SuggestedHospitalBagList_MembersInjector(Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider) {
    this.featureAvailabilityHelperProvider = featureAvailabilityHelperProvider;
  }

  public static MembersInjector<SuggestedHospitalBagList> create(Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider) {
    return new SuggestedHospitalBagList_MembersInjector(featureAvailabilityHelperProvider);
  }

  @Override
  public void injectMembers(SuggestedHospitalBagList instance) {
    // The list's feature helper is replaced by whatever the provider returns, null included,
    // because the setter does no check.
    injectFeatureAvailabilityHelper(instance, featureAvailabilityHelperProvider.get());
  }

  /**
   * Static and provider-free, so a caller that already has a FeatureAvailabilityHelper can set it
   * on a list directly.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.HospitalBag.SuggestedHospitalBagList.featureAvailabilityHelper")
  public static void injectFeatureAvailabilityHelper(SuggestedHospitalBagList instance, FeatureAvailabilityHelper featureAvailabilityHelper) {
    instance.featureAvailabilityHelper = featureAvailabilityHelper;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.HospitalBag.SuggestedHospitalBagList.repository")
  public static void injectRepository(SuggestedHospitalBagList instance, HospitalBagRepository repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.HospitalBag.SuggestedHospitalBagList.navUtils")
  public static void injectNavUtils(SuggestedHospitalBagList instance, HospitalBagNavUtils navUtils) {
    instance.navUtils = navUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.HospitalBag.SuggestedHospitalBagList.toolsNavUtil")
  public static void injectToolsNavUtil(SuggestedHospitalBagList instance, ToolsSectionCommonNavUtil toolsNavUtil) {
    instance.toolsNavUtil = toolsNavUtil;
  }
}
