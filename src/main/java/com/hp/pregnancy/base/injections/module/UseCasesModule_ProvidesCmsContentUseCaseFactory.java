/*
 * Builds a CmsContentUseCase for Dagger by feeding eight collaborators into UseCasesModule's
 * provider method, from the content repository and Context through the locale, remote-config and
 * purchase helpers. The constructor only stores providers, and all resolution happens in get().
 * get() asks each provider once, in parameter order, and passes the values positionally. A null
 * from the module becomes a NullPointerException rather than reaching the consumer. The static
 * proxy mirrors get() for callers that already hold the eight values.
 */
package com.hp.pregnancy.base.injections.module;

import android.content.Context;

import com.hp.pregnancy.common.contentData.repositories.ContentFetchRepository;
import com.hp.pregnancy.lite.dynamiccontent.domain.CmsContentUseCase;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.premium.premiumfeed.ContentFetchRemoteConfigHandler;
import com.hp.pregnancy.lite.today.CardsFeedMatchHelper;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.ShippingUtils;
import com.philips.hp.cms.builder.CMSLocaleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCasesModule_ProvidesCmsContentUseCaseFactory implements Factory<CmsContentUseCase> {
  /**
   * Module instance whose provideCmsContentUseCase method does the actual construction; it is
   * reused on every get() call.
   */
  public final UseCasesModule module;

  public final Provider<ContentFetchRepository> repositoryProvider;

  public final Provider<Context> contextProvider;

  public final Provider<ShippingUtils> shippingUtilsProvider;

  public final Provider<PregnancyAppUtils> appUtilsProvider;

  public final Provider<CardsFeedMatchHelper> matchHelperProvider;

  public final Provider<CMSLocaleManager> localeManagerProvider;

  public final Provider<ContentFetchRemoteConfigHandler> remoteConfigHandlerProvider;

  public final Provider<IapAndSubscriptionUtils> iapUtilsProvider;

  /**
   * Stores the providers without calling them, so building the factory triggers no dependency
   * creation; values are fetched only in get().
   */
  public UseCasesModule_ProvidesCmsContentUseCaseFactory(UseCasesModule module,
      Provider<ContentFetchRepository> repositoryProvider, Provider<Context> contextProvider,
      Provider<ShippingUtils> shippingUtilsProvider, Provider<PregnancyAppUtils> appUtilsProvider,
      Provider<CardsFeedMatchHelper> matchHelperProvider,
      Provider<CMSLocaleManager> localeManagerProvider,
      Provider<ContentFetchRemoteConfigHandler> remoteConfigHandlerProvider,
      Provider<IapAndSubscriptionUtils> iapUtilsProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.shippingUtilsProvider = shippingUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.matchHelperProvider = matchHelperProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.remoteConfigHandlerProvider = remoteConfigHandlerProvider;
    this.iapUtilsProvider = iapUtilsProvider;
  }

  @Override
  public CmsContentUseCase get() {
    // The eight providers are resolved in this exact order, repository first and iapUtils last. A
    // provider that throws stops the chain before the module is invoked, and
    // checkNotNullFromProvides throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(
        module.provideCmsContentUseCase(repositoryProvider.get(),contextProvider.get(),shippingUtilsProvider.get(),appUtilsProvider.get(),matchHelperProvider.get(),localeManagerProvider.get(),remoteConfigHandlerProvider.get(),iapUtilsProvider.get()));
  }

  /**
   * Parameters are raw Provider types and go straight to the typed constructor, so passing them in
   * the wrong order still compiles and only fails when get() uses a mismatched value.
   */
  public static UseCasesModule_ProvidesCmsContentUseCaseFactory create(UseCasesModule module,
      Provider repositoryProvider, Provider contextProvider,
      Provider shippingUtilsProvider, Provider appUtilsProvider,
      Provider matchHelperProvider,
      Provider localeManagerProvider,
      Provider remoteConfigHandlerProvider,
      Provider iapUtilsProvider) {
    return new UseCasesModule_ProvidesCmsContentUseCaseFactory(module, repositoryProvider, contextProvider, shippingUtilsProvider, appUtilsProvider, matchHelperProvider, localeManagerProvider, remoteConfigHandlerProvider, iapUtilsProvider);
  }

  /** Proxies {@link UseCasesModule#providesCmsContentUseCase}. */
  public static CmsContentUseCase proxyProvideCmsContentUseCase(UseCasesModule instance,
      ContentFetchRepository repository, Context context, ShippingUtils shippingUtils,
      PregnancyAppUtils pregnancyAppUtils, CardsFeedMatchHelper cardsFeedMatchHelper,
      CMSLocaleManager localeManager, ContentFetchRemoteConfigHandler remoteConfigFlagHandler,
      IapAndSubscriptionUtils iapUtils) {
    // Same delegation as get() but with values already resolved, so no provider is touched here.
    return Preconditions.checkNotNullFromProvides(instance.provideCmsContentUseCase(repository,context,shippingUtils,pregnancyAppUtils,cardsFeedMatchHelper,localeManager,remoteConfigFlagHandler,iapUtils));
  }
}
