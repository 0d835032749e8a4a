package com.hp.pregnancy.lite.HospitalBag;

import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SuggestedHospitalBagList_MembersInjector implements MembersInjector<SuggestedHospitalBagList> {
  private final Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider;

  public SuggestedHospitalBagList_MembersInjector(Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider) {
    this.featureAvailabilityHelperProvider = featureAvailabilityHelperProvider;
  }

  public static MembersInjector<SuggestedHospitalBagList> create(Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider) {
    return new SuggestedHospitalBagList_MembersInjector(featureAvailabilityHelperProvider);
  }

  @Override
  public void injectMembers(SuggestedHospitalBagList instance) {
    injectFeatureAvailabilityHelper(instance, featureAvailabilityHelperProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.HospitalBag.SuggestedHospitalBagList.featureAvailabilityHelper")
  public static void injectFeatureAvailabilityHelper(SuggestedHospitalBagList instance, FeatureAvailabilityHelper featureAvailabilityHelper) {
    instance.featureAvailabilityHelper = featureAvailabilityHelper;
  }
}
