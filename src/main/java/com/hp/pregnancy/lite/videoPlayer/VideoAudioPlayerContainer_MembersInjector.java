/*
 * Assigns five dependency fields on a VideoAudioPlayerContainer from Dagger providers. The
 * constructor only stores the providers and resolves none of them. `injectMembers` later calls
 * each provider's `get` once per call, in a fixed order, and hands each result to a static setter.
 * Each setter writes one field directly, so these fields must be visible from this package. The
 * static setters can also be called on their own to set a single field, for example in tests.
 */
package com.hp.pregnancy.lite.videoPlayer;

import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil;
import com.philips.dbcomponent.MgmtDatabaseManager;
import com.philips.hp.cms.builder.CMSLocaleManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata({
    
})
public final class VideoAudioPlayerContainer_MembersInjector implements MembersInjector<VideoAudioPlayerContainer> {
  // The providers are kept unresolved until `injectMembers` runs.
  public final Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider;

  public final Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider;

  public final Provider<CMSLocaleManager> cmsLocaleManagerProvider;

  public final Provider<VideoSubtitleRemoteConfigFetcher> videoSubtitleRemoteConfigFetcherProvider;

  public final Provider<MgmtDatabaseManager> mgmtDatabaseManagerProvider;

  public VideoAudioPlayerContainer_MembersInjector(
      Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider,
      Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider,
      Provider<CMSLocaleManager> cmsLocaleManagerProvider,
      Provider<VideoSubtitleRemoteConfigFetcher> videoSubtitleRemoteConfigFetcherProvider,
      Provider<MgmtDatabaseManager> mgmtDatabaseManagerProvider) {
    this.adContentAnalyticsUtilProvider = adContentAnalyticsUtilProvider;
    this.iapAndSubscriptionUtilsProvider = iapAndSubscriptionUtilsProvider;
    this.cmsLocaleManagerProvider = cmsLocaleManagerProvider;
    this.videoSubtitleRemoteConfigFetcherProvider = videoSubtitleRemoteConfigFetcherProvider;
    this.mgmtDatabaseManagerProvider = mgmtDatabaseManagerProvider;
  }

  @Override
  public void injectMembers(VideoAudioPlayerContainer instance) {
    // A new `get` happens on every injection, so whether containers share an instance depends on
    // the provider's scoping, not on this class.
    injectAdContentAnalyticsUtil(instance, adContentAnalyticsUtilProvider.get());
    injectIapAndSubscriptionUtils(instance, iapAndSubscriptionUtilsProvider.get());
    injectCmsLocaleManager(instance, cmsLocaleManagerProvider.get());
    injectVideoSubtitleRemoteConfigFetcher(instance, videoSubtitleRemoteConfigFetcherProvider.get());
    injectMgmtDatabaseManager(instance, mgmtDatabaseManagerProvider.get());
  }

  // Overwrites the field with whatever value is passed, including null.
  public static void injectAdContentAnalyticsUtil(VideoAudioPlayerContainer instance,
      AdContentAnalyticsUtil adContentAnalyticsUtil) {
    instance.adContentAnalyticsUtil = adContentAnalyticsUtil;
  }

  public static void injectIapAndSubscriptionUtils(VideoAudioPlayerContainer instance,
      IapAndSubscriptionUtils iapAndSubscriptionUtils) {
    instance.iapAndSubscriptionUtils = iapAndSubscriptionUtils;
  }

  public static void injectCmsLocaleManager(VideoAudioPlayerContainer instance,
      CMSLocaleManager cmsLocaleManager) {
    instance.cmsLocaleManager = cmsLocaleManager;
  }

  public static void injectVideoSubtitleRemoteConfigFetcher(VideoAudioPlayerContainer instance,
      VideoSubtitleRemoteConfigFetcher videoSubtitleRemoteConfigFetcher) {
    instance.videoSubtitleRemoteConfigFetcher = videoSubtitleRemoteConfigFetcher;
  }

  public static void injectMgmtDatabaseManager(VideoAudioPlayerContainer instance,
      MgmtDatabaseManager mgmtDatabaseManager) {
    instance.mgmtDatabaseManager = mgmtDatabaseManager;
  }
}
