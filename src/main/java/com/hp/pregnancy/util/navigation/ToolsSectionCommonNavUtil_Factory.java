/*
 * Builds ToolsSectionCommonNavUtil from CommonNavUtils, PaywallDataFetcher, GenericPaywallHandler
 * and FeatureAvailabilityHelper, each kept as its own provider. Every get() resolves all four in
 * that order and passes them to newInstance(), which calls the constructor, so each call yields a
 * new ToolsSectionCommonNavUtil. create() is a static alias for the constructor and returns a new
 * factory each time.
 */
package com.hp.pregnancy.util.navigation;

import com.hp.pregnancy.lite.selnodex.paywallhandler.GenericPaywallHandler;
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallDataFetcher;
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToolsSectionCommonNavUtil_Factory implements Factory<ToolsSectionCommonNavUtil> {
  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  public final Provider<PaywallDataFetcher> paywallDataFetcherProvider;

  public final Provider<GenericPaywallHandler> genericPaywallHandlerProvider;

  public final Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider;

  // Only keeps the four providers; none of them is called until get().
  public ToolsSectionCommonNavUtil_Factory(Provider<CommonNavUtils> commonNavUtilsProvider,
      Provider<PaywallDataFetcher> paywallDataFetcherProvider,
      Provider<GenericPaywallHandler> genericPaywallHandlerProvider,
      Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider) {
    this.commonNavUtilsProvider = commonNavUtilsProvider;
    this.paywallDataFetcherProvider = paywallDataFetcherProvider;
    this.genericPaywallHandlerProvider = genericPaywallHandlerProvider;
    this.featureAvailabilityHelperProvider = featureAvailabilityHelperProvider;
  }

  @Override
  public ToolsSectionCommonNavUtil get() {
    // Argument order follows the constructor parameters; evaluation runs left to right, so an
    // exception from an earlier provider leaves the later ones uncalled and builds nothing.
    return newInstance(commonNavUtilsProvider.get(), paywallDataFetcherProvider.get(), genericPaywallHandlerProvider.get(), featureAvailabilityHelperProvider.get());
  }

  public static ToolsSectionCommonNavUtil_Factory create(
      Provider<CommonNavUtils> commonNavUtilsProvider,
      Provider<PaywallDataFetcher> paywallDataFetcherProvider,
      Provider<GenericPaywallHandler> genericPaywallHandlerProvider,
      Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider) {
    return new ToolsSectionCommonNavUtil_Factory(commonNavUtilsProvider, paywallDataFetcherProvider, genericPaywallHandlerProvider, featureAvailabilityHelperProvider);
  }

  // Used by get() and by callers that already hold all four dependencies, skipping the providers
  // entirely.
  public static ToolsSectionCommonNavUtil newInstance(CommonNavUtils commonNavUtils,
      PaywallDataFetcher paywallDataFetcher, GenericPaywallHandler genericPaywallHandler,
      FeatureAvailabilityHelper featureAvailabilityHelper) {
    return new ToolsSectionCommonNavUtil(commonNavUtils, paywallDataFetcher, genericPaywallHandler, featureAvailabilityHelper);
  }
}
