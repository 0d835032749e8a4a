/*
 * Provides an UpdateInsurancePopupDataSource by pairing a Context with an UpdateInsurancePopup and
 * passing both to MainActivityModule.createUpdateInsurancePopupDataSource. get() resolves both
 * providers in that order and forwards the values to the static proxy, which rejects a null
 * result.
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
public final class MainActivityModule_ProvidesUpdateInsurancePopupDataSourceFactory implements Factory<UpdateInsurancePopupDataSource> {
  public final MainActivityModule module;

  public final Provider<Context> contextProvider;

  /**
   * If this provider is a MainActivityModule_ProvidesUpdateInsurancePopupFactory, each get() here
   * also calls createUpdateInsurancePopup again, because neither factory caches its result.
   */
  public final Provider<UpdateInsurancePopup> updateInsurancePopupProvider;

  public MainActivityModule_ProvidesUpdateInsurancePopupDataSourceFactory(MainActivityModule module,
      Provider<Context> contextProvider,
      Provider<UpdateInsurancePopup> updateInsurancePopupProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.updateInsurancePopupProvider = updateInsurancePopupProvider;
  }

  @Override
  public UpdateInsurancePopupDataSource get() {
    // The context is resolved before the popup, following Java's left-to-right argument order.
    return proxyProvidesUpdateInsurancePopupDataSource(module, contextProvider.get(), updateInsurancePopupProvider.get());
  }

  public static MainActivityModule_ProvidesUpdateInsurancePopupDataSourceFactory create(
      MainActivityModule module, Provider<Context> contextProvider,
      Provider<UpdateInsurancePopup> updateInsurancePopupProvider) {
    return new MainActivityModule_ProvidesUpdateInsurancePopupDataSourceFactory(module, contextProvider, updateInsurancePopupProvider);
  }

  public static UpdateInsurancePopupDataSource proxyProvidesUpdateInsurancePopupDataSource(
      MainActivityModule instance, Context context, UpdateInsurancePopup updateInsurancePopup) {
    // A null data source from the module method leads to a NullPointerException, not a null
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.createUpdateInsurancePopupDataSource(context, updateInsurancePopup));
  }
}
