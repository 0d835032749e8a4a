/*
 * Builds MasterConfigMatchHelper objects from eight dependencies, among them an Android Context
 * and a CardsFeedMatchHelper. The constructor only keeps the providers. get() pulls one value from
 * each provider in constructor order and hands them to newInstance, which calls the helper's
 * constructor. create() wraps raw providers, and newInstance builds a helper from ready objects
 * with no providers at all. Nothing is cached here, so each get() makes a new helper containing
 * whatever the providers return at that moment.
 */
package com.hp.pregnancy.lite.today;

import android.content.Context;

import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.lite.premium.premiumfeed.ContentFetchRemoteConfigHandler;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.ShippingUtils;
import com.philips.hp.cms.builder.CMSLocaleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MasterConfigMatchHelper_Factory implements Factory<MasterConfigMatchHelper> {
  public final Provider pregnancyAppUtilsProvider;

  public final Provider cardsFeedMatchHelperProvider;

  public final Provider cmsLocaleManagerProvider;

  /**
   * The Context is pulled again on every get(), so each helper keeps whichever Context the
   * provider returned when that helper was built.
   */
  public final Provider contextProvider;

  public final Provider remoteContentFetchRepositoryProvider;

  public final Provider contentFetchRemoteConfigHandlerProvider;

  public final Provider iapAndSubscriptionUtilsProvider;

  public final Provider shippingUtilsProvider;

  public MasterConfigMatchHelper_Factory(Provider<PregnancyAppUtils> pregnancyAppUtilsProvider,
      Provider<CardsFeedMatchHelper> cardsFeedMatchHelperProvider,
      Provider<CMSLocaleManager> cmsLocaleManagerProvider, Provider<Context> contextProvider,
      Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider,
      Provider<ContentFetchRemoteConfigHandler> contentFetchRemoteConfigHandlerProvider,
      Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider,
      Provider<ShippingUtils> shippingUtilsProvider) {
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
    this.cardsFeedMatchHelperProvider = cardsFeedMatchHelperProvider;
    this.cmsLocaleManagerProvider = cmsLocaleManagerProvider;
    this.contextProvider = contextProvider;
    this.remoteContentFetchRepositoryProvider = remoteContentFetchRepositoryProvider;
    this.contentFetchRemoteConfigHandlerProvider = contentFetchRemoteConfigHandlerProvider;
    this.iapAndSubscriptionUtilsProvider = iapAndSubscriptionUtilsProvider;
    this.shippingUtilsProvider = shippingUtilsProvider;
  }

  /**
   * Calls each of the eight providers once, in the order of the helper's constructor parameters,
   * and casts the raw results. A provider bound to the wrong type surfaces here as
   * ClassCastException. A provider that throws leaves no helper built.
   */
  @Override
  public MasterConfigMatchHelper get() {
    return newInstance((PregnancyAppUtils) pregnancyAppUtilsProvider.get(), (CardsFeedMatchHelper) cardsFeedMatchHelperProvider.get(), (CMSLocaleManager) cmsLocaleManagerProvider.get(), (Context) contextProvider.get(), (RemoteContentFetchRepository) remoteContentFetchRepositoryProvider.get(), (ContentFetchRemoteConfigHandler) contentFetchRemoteConfigHandlerProvider.get(), (IapAndSubscriptionUtils) iapAndSubscriptionUtilsProvider.get(), (ShippingUtils) shippingUtilsProvider.get());
  }

  /**
   * Takes raw Providers, so no element type is checked when the factory is made; a mismatch only
   * shows at the first get().
   */
  public static MasterConfigMatchHelper_Factory create(
      Provider pregnancyAppUtilsProvider,
      Provider cardsFeedMatchHelperProvider,
      Provider cmsLocaleManagerProvider, Provider contextProvider,
      Provider remoteContentFetchRepositoryProvider,
      Provider contentFetchRemoteConfigHandlerProvider,
      Provider iapAndSubscriptionUtilsProvider,
      Provider shippingUtilsProvider) {
    return new MasterConfigMatchHelper_Factory(pregnancyAppUtilsProvider, cardsFeedMatchHelperProvider, cmsLocaleManagerProvider, contextProvider, remoteContentFetchRepositoryProvider, contentFetchRemoteConfigHandlerProvider, iapAndSubscriptionUtilsProvider, shippingUtilsProvider);
  }

  /**
   * Passes its arguments straight to the helper's constructor, in the same order and with no null
   * check, so a caller must keep the order that get() uses.
   */
  public static MasterConfigMatchHelper newInstance(PregnancyAppUtils pregnancyAppUtils,
      CardsFeedMatchHelper cardsFeedMatchHelper, CMSLocaleManager cmsLocaleManager, Context context,
      RemoteContentFetchRepository remoteContentFetchRepository,
      ContentFetchRemoteConfigHandler contentFetchRemoteConfigHandler,
      IapAndSubscriptionUtils iapAndSubscriptionUtils, ShippingUtils shippingUtils) {
    return new MasterConfigMatchHelper(pregnancyAppUtils, cardsFeedMatchHelper, cmsLocaleManager, context, remoteContentFetchRepository, contentFetchRemoteConfigHandler, iapAndSubscriptionUtils, shippingUtils);
  }
}
