/*
 * Builds the ISelnodexDependencies object from preferences, in-app purchase and subscription
 * utilities and a FeatureAvailabilityHelper. get() resolves the three providers left to right,
 * passes the results to the module's provideSelnodexDependencies and null-checks the outcome. The
 * constructor and create only store the module and providers, so nothing is built until get().
 * Nothing is cached, so each get() asks all three providers again and makes a new module call.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.util.PreferencesManager;
import com.philips.digitalplus.purchaseinapp.selnodex.ISelnodexDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the ISelnodexDependencies binding that the Selnodex parser, listener and manager factories
 * in this package take as input. Nothing is cached here.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesSelnodexDependencyImplFactory implements Factory<ISelnodexDependencies> {
  public final AppModule appModule;

  /**
   * All three providers are stored unresolved, and none is asked for a value until get().
   */
  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<IapAndSubscriptionUtils> iapUtilsProvider;

  public final Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider;

  public AppModule_ProvidesSelnodexDependencyImplFactory(AppModule appModule,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IapAndSubscriptionUtils> iapUtilsProvider,
      Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider) {
    this.appModule = appModule;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.iapUtilsProvider = iapUtilsProvider;
    this.featureAvailabilityHelperProvider = featureAvailabilityHelperProvider;
  }

  @Override
  public ISelnodexDependencies get() {
    // Preferences are resolved first, then the purchase utilities, then the feature helper. An
    // exception from an earlier provider means the later ones are not asked and the module is not
    // called.
    return providesSelnodexDependencies(appModule, preferencesManagerProvider.get(), iapUtilsProvider.get(), featureAvailabilityHelperProvider.get());
  }

  public static AppModule_ProvidesSelnodexDependencyImplFactory create(AppModule appModule,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IapAndSubscriptionUtils> iapUtilsProvider,
      Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider) {
    return new AppModule_ProvidesSelnodexDependencyImplFactory(appModule, preferencesManagerProvider, iapUtilsProvider, featureAvailabilityHelperProvider);
  }

  /**
   * The module method called is providesSelnodexDependencyImpl. A null result becomes
   * NullPointerException instead of being passed on.
   */
  public static ISelnodexDependencies providesSelnodexDependencies(AppModule instance,
      PreferencesManager preferencesManager, IapAndSubscriptionUtils iapAndSubscriptionUtils,
      FeatureAvailabilityHelper featureAvailabilityHelper) {
    // Goes to the module's provideSelnodexDependencies, keeping the parameter order preferences,
    // purchase utilities, feature helper.
    return Preconditions.checkNotNullFromProvides(instance.provideSelnodexDependencies(preferencesManager, iapAndSubscriptionUtils, featureAvailabilityHelper));
  }
}
