/*
 * Supplies a DpAdsDataProvider by delegating to MainActivityModule.createDpAdsDataProvider with a
 * click interactor and a retargeting manager. The graph either builds the factory through create()
 * and calls get(), or calls the static provideAdsDataProvider with instances it already holds.
 * Nothing is cached here, so each get() resolves both inputs and calls the module method again.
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

/**
 * Empty scope and qualifier metadata mark the binding as unscoped and unqualified, so get() may
 * run more than once per component.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivityModule_ProvidesAdsDataProviderFactory implements Factory<DpAdsDataProvider> {
  public final MainActivityModule module;

  public final Provider<AdClickInteractorImpl> adClickInteractorProvider;

  public final Provider<RetargetingManager> retargetingManagerProvider;

  public MainActivityModule_ProvidesAdsDataProviderFactory(MainActivityModule module,
      Provider<AdClickInteractorImpl> adClickInteractorProvider,
      Provider<RetargetingManager> retargetingManagerProvider) {
    this.module = module;
    this.adClickInteractorProvider = adClickInteractorProvider;
    this.retargetingManagerProvider = retargetingManagerProvider;
  }

  @Override
  public DpAdsDataProvider get() {
    // Java evaluates arguments left to right, so if the interactor provider throws, the
    // retargeting provider is never asked.
    return provideAdsDataProvider(module, adClickInteractorProvider.get(), retargetingManagerProvider.get());
  }

  public static MainActivityModule_ProvidesAdsDataProviderFactory create(MainActivityModule module,
      Provider<AdClickInteractorImpl> adClickInteractorProvider,
      Provider<RetargetingManager> retargetingManagerProvider) {
    return new MainActivityModule_ProvidesAdsDataProviderFactory(module, adClickInteractorProvider, retargetingManagerProvider);
  }

  public static DpAdsDataProvider provideAdsDataProvider(MainActivityModule instance,
      AdClickInteractorImpl adClickInteractor, RetargetingManager retarketingManager) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // injected code never receives a null ads provider.
    return Preconditions.checkNotNullFromProvides(instance.createDpAdsDataProvider(adClickInteractor, retarketingManager));
  }
}
