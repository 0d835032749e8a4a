/*
 * Supplies an UpdateInsurancePopup to Dagger through OtherActivityModule's provider method. Its
 * three providers, for Context, PregnancyCareRemoteFetchHandler and PopupManager, are read on
 * every get(), and their values are passed to the module, whose result must not be null. The
 * data-source factory takes a Provider of UpdateInsurancePopup, so this factory's output type fits
 * that input. create wraps providers, while the proxy method skips them and takes values directly.
 */
package com.hp.pregnancy.base.injections.module;

import android.content.Context;

import com.hp.pregnancy.lite.pregnancycare.PregnancyCareRemoteFetchHandler;
import com.hp.pregnancy.lite.pregnancycare.UpdateInsurancePopup;
import com.philips.journeyapi.PopupManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtherActivityModule_ProvidesUpdateInsurancePopupFactory implements Factory<UpdateInsurancePopup> {
  public final OtherActivityModule module;

  public final Provider<Context> contextProvider;

  public final Provider<PregnancyCareRemoteFetchHandler> handlerProvider;

  public final Provider<PopupManager> managerProvider;

  public OtherActivityModule_ProvidesUpdateInsurancePopupFactory(OtherActivityModule module,
      Provider<Context> contextProvider,
      Provider<PregnancyCareRemoteFetchHandler> handlerProvider,
      Provider<PopupManager> managerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.handlerProvider = handlerProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public UpdateInsurancePopup get() {
    // Each call asks all three providers again, so a new popup is built per get() unless they
    // return shared instances; a null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideUpdateInsurancePopup(contextProvider.get(),handlerProvider.get(),managerProvider.get()));
  }

  /**
   * Raw Provider parameters are accepted and passed to the typed constructor, so their element
   * types only matter once get() hands the values on.
   */
  public static OtherActivityModule_ProvidesUpdateInsurancePopupFactory create(OtherActivityModule module,
      Provider contextProvider,
      Provider handlerProvider,
      Provider managerProvider) {
    return new OtherActivityModule_ProvidesUpdateInsurancePopupFactory(module, contextProvider, handlerProvider, managerProvider);
  }

  /** Proxies {@link OtherActivityModule#providesUpdateInsurancePopup}. */
  public static UpdateInsurancePopup proxyProvideUpdateInsurancePopup(OtherActivityModule instance,
      Context context, PregnancyCareRemoteFetchHandler remoteFetchHandler, PopupManager popupManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateInsurancePopup(context,remoteFetchHandler,popupManager));
  }
}
