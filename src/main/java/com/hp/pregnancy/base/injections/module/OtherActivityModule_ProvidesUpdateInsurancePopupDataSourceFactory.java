/*
 * Supplies an UpdateInsurancePopupDataSource to Dagger by delegating to OtherActivityModule's
 * provider method. Each get() pulls a fresh Context and UpdateInsurancePopup from the stored
 * providers and hands them to the module. It rejects a null result, and nothing is cached here, so
 * any reuse depends on what the providers return. The static create and proxy methods give
 * generated components two entry points: one builds the factory from providers, the other calls
 * the module directly with ready values.
 */
package com.hp.pregnancy.base.injections.module;

import android.content.Context;

import com.hp.pregnancy.compose.custom.bottomSheet.datasources.UpdateInsurancePopupDataSource;
import com.hp.pregnancy.lite.pregnancycare.UpdateInsurancePopup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtherActivityModule_ProvidesUpdateInsurancePopupDataSourceFactory implements Factory<UpdateInsurancePopupDataSource> {
  public final OtherActivityModule module;

  public final Provider<Context> contextProvider;

  public final Provider<UpdateInsurancePopup> popupProvider;

  public OtherActivityModule_ProvidesUpdateInsurancePopupDataSourceFactory(OtherActivityModule module,
      Provider<Context> contextProvider, Provider<UpdateInsurancePopup> popupProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.popupProvider = popupProvider;
  }

  @Override
  public UpdateInsurancePopupDataSource get() {
    // Arguments are resolved in order, context then popup; checkNotNullFromProvides throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        module.provideUpdateInsurancePopupDataSource(contextProvider.get(),popupProvider.get()));
  }

  public static OtherActivityModule_ProvidesUpdateInsurancePopupDataSourceFactory create(OtherActivityModule module,
      Provider contextProvider, Provider popupProvider) {
    return new OtherActivityModule_ProvidesUpdateInsurancePopupDataSourceFactory(module, contextProvider, popupProvider);
  }

  /** Proxies {@link OtherActivityModule#providesUpdateInsurancePopupDataSource}. */
  public static UpdateInsurancePopupDataSource proxyProvideUpdateInsurancePopupDataSource(OtherActivityModule instance,
      Context context, UpdateInsurancePopup updateInsurancePopup) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateInsurancePopupDataSource(context,updateInsurancePopup));
  }
}
