/*
 * Creates ProfileDataSectionFactory objects for Dagger. On every get() call it takes one
 * PregnancyAppUtils, one Context and one ProfileDataSectionInteractor from their providers and
 * passes them to the three-argument constructor, so each call builds a new object. newInstance()
 * does the same construction from values the caller supplies, with no providers involved.
 */
package com.hp.pregnancy.lite.profile.options.factory;

import android.content.Context;

import com.hp.pregnancy.lite.profile.options.interactors.ProfileDataSectionInteractor;
import com.hp.pregnancy.util.PregnancyAppUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileDataSectionFactory_Factory implements Factory<ProfileDataSectionFactory> {
  public final Provider<PregnancyAppUtils> utilsProvider;

  public final Provider<Context> contextProvider;

  public final Provider<ProfileDataSectionInteractor> interactorProvider;

  public ProfileDataSectionFactory_Factory(Provider<PregnancyAppUtils> utilsProvider,
      Provider<Context> contextProvider,
      Provider<ProfileDataSectionInteractor> interactorProvider) {
    this.utilsProvider = utilsProvider;
    this.contextProvider = contextProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProfileDataSectionFactory get() {
    // Providers are asked in constructor order, utils, then context, then interactor, and each is
    // asked once per call.
    return newInstance(utilsProvider.get(), contextProvider.get(), interactorProvider.get());
  }

  public static ProfileDataSectionFactory newInstance(PregnancyAppUtils utils, Context context,
      ProfileDataSectionInteractor interactor) {
    return new ProfileDataSectionFactory(utils, context, interactor);
  }
}
