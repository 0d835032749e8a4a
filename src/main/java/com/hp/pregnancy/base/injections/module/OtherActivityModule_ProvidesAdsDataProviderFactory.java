/*
 * Provides a DpAdsDataProvider by combining an AdClickInteractorImpl with a RetargetingManager
 * through OtherActivityModule.provideDpAdsDataProvider. get() resolves the interactor first and
 * the retargeting manager second, then calls the static proxy, which makes the module call and
 * rejects a null result. The factory keeps no instance between calls.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.pregnancy.lite.today.interactors.AdClickInteractorImpl;
import com.philips.hp.components.dpads.provider.DpAdsDataProvider;
import com.philips.hp.components.dpads.retargetingads.RetargetingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtherActivityModule_ProvidesAdsDataProviderFactory implements Factory<DpAdsDataProvider> {
  public final OtherActivityModule module;

  /**
   * This provider has the same element type that
   * OtherActivityModule_ProvidesAdsClickInteractorFactory produces, so click handling and ad data
   * can share one module's wiring.
   */
  public final Provider<AdClickInteractorImpl> adClickInteractorImplProvider;

  public final Provider<RetargetingManager> retargetingManagerProvider;

  public OtherActivityModule_ProvidesAdsDataProviderFactory(OtherActivityModule module,
      Provider<AdClickInteractorImpl> adClickInteractorImplProvider,
      Provider<RetargetingManager> retargetingManagerProvider) {
    this.module = module;
    this.adClickInteractorImplProvider = adClickInteractorImplProvider;
    this.retargetingManagerProvider = retargetingManagerProvider;
  }

  @Override
  public DpAdsDataProvider get() {
    // If resolving the interactor throws, the retargeting manager is never requested and the
    // module method is not called.
    return proxyProvidesAdsDataProvider(module, adClickInteractorImplProvider.get(), retargetingManagerProvider.get());
  }

  public static OtherActivityModule_ProvidesAdsDataProviderFactory create(OtherActivityModule module,
      Provider<AdClickInteractorImpl> adClickInteractorImplProvider,
      Provider<RetargetingManager> retargetingManagerProvider) {
    return new OtherActivityModule_ProvidesAdsDataProviderFactory(module, adClickInteractorImplProvider, retargetingManagerProvider);
  }

  public static DpAdsDataProvider proxyProvidesAdsDataProvider(OtherActivityModule instance,
      AdClickInteractorImpl adClickInteractor, RetargetingManager retargetingManager) {
    // checkNotNullFromProvides makes a null DpAdsDataProvider fail at once with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDpAdsDataProvider(adClickInteractor, retargetingManager));
  }
}
