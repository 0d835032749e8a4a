/*
 * Builds NetworkChangeCallBackHandler objects for Dagger. get() resolves a Context, the
 * single-consent utility, the geo-location helper, the account repository and the OneSignal login
 * helper, then newInstance passes them to the handler's constructor in that order.
 */
package com.hp.pregnancy.lite;

import android.content.Context;

import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentUtil;
import com.hp.pregnancy.lite.onesignal.OneSignalLoginHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Only the providers are kept, so every get() call produces a separate handler instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkChangeCallBackHandler_Factory implements Factory<NetworkChangeCallBackHandler> {
  // The Context is supplied like any other dependency. This factory keeps only the provider, so
  // which Context the handler receives and how long it lives are decided by that provider and by
  // the handler.
  public final Provider<Context> contextProvider;

  public final Provider<SingleConsentUtil> singleConsentUtilProvider;

  // GeoLocationFetchHelper is also injected into LandingScreenPhoneActivity. Whether the handler
  // and the activity share one object depends on how this binding is scoped.
  public final Provider<GeoLocationFetchHelper> geoLocationFetchHelperProvider;

  public final Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider;

  public final Provider<OneSignalLoginHelper> oneSignalLoginHelperProvider;

  public NetworkChangeCallBackHandler_Factory(Provider<Context> contextProvider,
      Provider<SingleConsentUtil> singleConsentUtilProvider,
      Provider<GeoLocationFetchHelper> geoLocationFetchHelperProvider,
      Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider,
      Provider<OneSignalLoginHelper> oneSignalLoginHelperProvider) {
    this.contextProvider = contextProvider;
    this.singleConsentUtilProvider = singleConsentUtilProvider;
    this.geoLocationFetchHelperProvider = geoLocationFetchHelperProvider;
    this.userProfileAccountRepositoryProvider = userProfileAccountRepositoryProvider;
    this.oneSignalLoginHelperProvider = oneSignalLoginHelperProvider;
  }

  // Each call pulls a fresh value from all five providers in argument order. If any of them
  // throws, no handler is built.
  @Override
  public NetworkChangeCallBackHandler get() {
    return newInstance(contextProvider.get(), singleConsentUtilProvider.get(), geoLocationFetchHelperProvider.get(), userProfileAccountRepositoryProvider.get(), oneSignalLoginHelperProvider.get());
  }

  // This is static, so a handler can be built from ready objects without going through the
  // providers.
  public static NetworkChangeCallBackHandler newInstance(Context context,
      SingleConsentUtil singleConsentUtil, GeoLocationFetchHelper geoLocationFetchHelper,
      UserProfileAccountRepository userProfileAccountRepository,
      OneSignalLoginHelper oneSignalLoginHelper) {
    return new NetworkChangeCallBackHandler(context, singleConsentUtil, geoLocationFetchHelper, userProfileAccountRepository, oneSignalLoginHelper);
  }
}
