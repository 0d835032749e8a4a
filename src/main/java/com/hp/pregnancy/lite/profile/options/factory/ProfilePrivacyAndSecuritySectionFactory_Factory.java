/*
 * Builds a ProfilePrivacyAndSecuritySectionFactory from four providers: app utilities, a Context,
 * a data-section interactor and single-consent analytics utilities. The constructor stores them,
 * and each get call resolves all four and constructs a new section factory.
 */
package com.hp.pregnancy.lite.profile.options.factory;

import android.content.Context;

import com.hp.pregnancy.lite.onboarding.singleconsent.analytics.SingleConsentAnalyticsUtil;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileDataSectionInteractor;
import com.hp.pregnancy.util.PregnancyAppUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfilePrivacyAndSecuritySectionFactory_Factory implements Factory<ProfilePrivacyAndSecuritySectionFactory> {
  /**
   * Unlike the other section factories here, this one takes no WeakReference to the activity, so
   * the section depends only on the Context it is given.
   */
  public final Provider<PregnancyAppUtils> pregnancyAppUtilsProvider;

  public final Provider<Context> contextProvider;

  public final Provider<ProfileDataSectionInteractor> interactorProvider;

  /**
   * The field is named like the general analytics provider, but its type is
   * SingleConsentAnalyticsUtil, not AnalyticsUtil.
   */
  public final Provider<SingleConsentAnalyticsUtil> analyticsUtilProvider;

  public ProfilePrivacyAndSecuritySectionFactory_Factory(
      Provider<PregnancyAppUtils> pregnancyAppUtilsProvider, Provider<Context> contextProvider,
      Provider<ProfileDataSectionInteractor> interactorProvider,
      Provider<SingleConsentAnalyticsUtil> analyticsUtilProvider) {
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
    this.contextProvider = contextProvider;
    this.interactorProvider = interactorProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public ProfilePrivacyAndSecuritySectionFactory get() {
    return newInstance(pregnancyAppUtilsProvider.get(), contextProvider.get(), interactorProvider.get(), analyticsUtilProvider.get());
  }

  public static ProfilePrivacyAndSecuritySectionFactory newInstance(
      PregnancyAppUtils pregnancyAppUtils, Context context, ProfileDataSectionInteractor interactor,
      SingleConsentAnalyticsUtil analyticsUtil) {
    return new ProfilePrivacyAndSecuritySectionFactory(pregnancyAppUtils, context, interactor, analyticsUtil);
  }
}
