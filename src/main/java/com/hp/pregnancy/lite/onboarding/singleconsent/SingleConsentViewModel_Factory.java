/*
 * Supplies SingleConsentViewModel objects to Dagger. The six providers passed to create are
 * stored. Each get call pulls one dependency from each provider and passes them, in constructor
 * order, to newInstance, which builds a new view model. Because every get builds a fresh view
 * model, state held inside one view model is not shared with the next unless the dependencies
 * themselves are shared by their bindings.
 */
package com.hp.pregnancy.lite.onboarding.singleconsent;

import com.hp.pregnancy.crm.audience.CRMAudienceCoordinator;
import com.hp.pregnancy.lite.onboarding.singleconsent.analytics.SingleConsentAnalyticsUtil;
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentDataSource;
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentRepository;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler;
import com.hp.pregnancy.lite.onesignal.OneSignalLoginHelper;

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
public final class SingleConsentViewModel_Factory implements Factory<SingleConsentViewModel> {
  // Fixed after construction. The order of these six fields matches the parameter order of the
  // view model's constructor.
  public final Provider<SingleConsentDataSource> singleConsentDataSourceProvider;

  public final Provider<SingleConsentRepository> singleConsentRepositoryProvider;

  public final Provider<SingleConsentAnalyticsUtil> singleConsentAnalyticsUtilProvider;

  public final Provider<CRMAudienceCoordinator> crmAudienceCoordinatorProvider;

  public final Provider<OneSignalLoginHelper> oneSignalLoginHelperProvider;

  public final Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider;

  public SingleConsentViewModel_Factory(
      Provider<SingleConsentDataSource> singleConsentDataSourceProvider,
      Provider<SingleConsentRepository> singleConsentRepositoryProvider,
      Provider<SingleConsentAnalyticsUtil> singleConsentAnalyticsUtilProvider,
      Provider<CRMAudienceCoordinator> crmAudienceCoordinatorProvider,
      Provider<OneSignalLoginHelper> oneSignalLoginHelperProvider,
      Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider) {
    this.singleConsentDataSourceProvider = singleConsentDataSourceProvider;
    this.singleConsentRepositoryProvider = singleConsentRepositoryProvider;
    this.singleConsentAnalyticsUtilProvider = singleConsentAnalyticsUtilProvider;
    this.crmAudienceCoordinatorProvider = crmAudienceCoordinatorProvider;
    this.oneSignalLoginHelperProvider = oneSignalLoginHelperProvider;
    this.oneSignalEventsHandlerProvider = oneSignalEventsHandlerProvider;
  }

  @Override
  public SingleConsentViewModel get() {
    // Java evaluates the arguments left to right, so the providers are read in argument order. A
    // dependency whose creation has side effects is therefore created before the ones after it. If
    // any provider throws, the build stops before the view model exists.
    return newInstance(singleConsentDataSourceProvider.get(), singleConsentRepositoryProvider.get(), singleConsentAnalyticsUtilProvider.get(), crmAudienceCoordinatorProvider.get(), oneSignalLoginHelperProvider.get(), oneSignalEventsHandlerProvider.get());
  }

  // Only wraps the providers; no dependency is requested until get is called.
  public static SingleConsentViewModel_Factory create(
      Provider<SingleConsentDataSource> singleConsentDataSourceProvider,
      Provider<SingleConsentRepository> singleConsentRepositoryProvider,
      Provider<SingleConsentAnalyticsUtil> singleConsentAnalyticsUtilProvider,
      Provider<CRMAudienceCoordinator> crmAudienceCoordinatorProvider,
      Provider<OneSignalLoginHelper> oneSignalLoginHelperProvider,
      Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider) {
    return new SingleConsentViewModel_Factory(singleConsentDataSourceProvider, singleConsentRepositoryProvider, singleConsentAnalyticsUtilProvider, crmAudienceCoordinatorProvider, oneSignalLoginHelperProvider, oneSignalEventsHandlerProvider);
  }

  // Takes ready objects rather than providers, for callers that already have them. The argument
  // order must match the SingleConsentViewModel constructor, where the two OneSignal helpers come
  // last.
  public static SingleConsentViewModel newInstance(
      SingleConsentDataSource singleConsentDataSource,
      SingleConsentRepository singleConsentRepository,
      SingleConsentAnalyticsUtil singleConsentAnalyticsUtil,
      CRMAudienceCoordinator crmAudienceCoordinator,
      OneSignalLoginHelper oneSignalLoginHelper, OneSignalEventsHandler oneSignalEventsHandler) {
    return new SingleConsentViewModel(singleConsentDataSource, singleConsentRepository, singleConsentAnalyticsUtil, crmAudienceCoordinator, oneSignalLoginHelper, oneSignalEventsHandler);
  }
}
