/*
 * Builds CmsContentUseCaseImpl objects for Dagger from eight dependency providers held in final
 * fields. The constructor only stores the providers, and nothing is resolved until get() runs.
 * get() pulls one value from each provider and hands them to newInstance, which calls the
 * CmsContentUseCaseImpl constructor directly. Callers that already hold the eight objects can call
 * newInstance and skip the providers.
 */
package com.hp.pregnancy.lite.dynamiccontent.domain;

import android.content.Context;

import com.hp.pregnancy.common.contentData.repositories.ContentFetchRepository;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.premium.premiumfeed.ContentFetchRemoteConfigHandler;
import com.hp.pregnancy.lite.today.CardsFeedMatchHelper;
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
public final class CmsContentUseCaseImpl_Factory implements Factory<CmsContentUseCaseImpl> {
  public final Provider<ContentFetchRepository> repositoryProvider;

  public final Provider<Context> contextProvider;

  public final Provider<ShippingUtils> shippingUtilsProvider;

  public final Provider<PregnancyAppUtils> pregnancyAppUtilsProvider;

  public final Provider<CardsFeedMatchHelper> cardsFeedMatchHelperProvider;

  public final Provider<CMSLocaleManager> cmsLocaleManagerProvider;

  public final Provider<ContentFetchRemoteConfigHandler> remoteConfigHandlerProvider;

  public final Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider;

  /**
   * Stores the providers as given and does not check them for null, so a null provider fails only
   * later, with a NullPointerException when get() dereferences it.
   */
  public CmsContentUseCaseImpl_Factory(Provider<ContentFetchRepository> repositoryProvider,
      Provider<Context> contextProvider, Provider<ShippingUtils> shippingUtilsProvider,
      Provider<PregnancyAppUtils> pregnancyAppUtilsProvider,
      Provider<CardsFeedMatchHelper> cardsFeedMatchHelperProvider,
      Provider<CMSLocaleManager> cmsLocaleManagerProvider,
      Provider<ContentFetchRemoteConfigHandler> remoteConfigHandlerProvider,
      Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.shippingUtilsProvider = shippingUtilsProvider;
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
    this.cardsFeedMatchHelperProvider = cardsFeedMatchHelperProvider;
    this.cmsLocaleManagerProvider = cmsLocaleManagerProvider;
    this.remoteConfigHandlerProvider = remoteConfigHandlerProvider;
    this.iapAndSubscriptionUtilsProvider = iapAndSubscriptionUtilsProvider;
  }

  @Override
  public CmsContentUseCaseImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, from
    // repositoryProvider to iapAndSubscriptionUtilsProvider. If one throws, the later ones are not
    // asked and no instance is built. Each call constructs a new CmsContentUseCaseImpl, because
    // this class keeps no reference to a result.
    return newInstance(repositoryProvider.get(), contextProvider.get(), shippingUtilsProvider.get(), pregnancyAppUtilsProvider.get(), cardsFeedMatchHelperProvider.get(), cmsLocaleManagerProvider.get(), remoteConfigHandlerProvider.get(), iapAndSubscriptionUtilsProvider.get());
  }

  public static CmsContentUseCaseImpl newInstance(ContentFetchRepository repository,
      Context context, ShippingUtils shippingUtils, PregnancyAppUtils pregnancyAppUtils,
      CardsFeedMatchHelper cardsFeedMatchHelper, CMSLocaleManager cmsLocaleManager,
      ContentFetchRemoteConfigHandler remoteConfigHandler,
      IapAndSubscriptionUtils iapAndSubscriptionUtils) {
    // Values are passed by position, so this list must follow the CmsContentUseCaseImpl
    // constructor's parameter order and must be changed with it when a dependency is added or
    // removed.
    return new CmsContentUseCaseImpl(repository, context, shippingUtils, pregnancyAppUtils, cardsFeedMatchHelper, cmsLocaleManager, remoteConfigHandler, iapAndSubscriptionUtils);
  }
}
