/*
 * Creates the UpdateInsurancePopup binding from a Context, a PregnancyCareRemoteFetchHandler and a
 * PopupManager, passed to MainActivityModule.createUpdateInsurancePopup. The constructor and
 * create only store the module and the three providers. get() resolves the providers and hands the
 * values to the static proxy, which calls the module and guards against null. Because nothing is
 * cached, every get() may lead to a separate module call. The UpdateInsurancePopupDataSource
 * factory in this package consumes the same type.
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
public final class MainActivityModule_ProvidesUpdateInsurancePopupFactory implements Factory<UpdateInsurancePopup> {
  public final MainActivityModule module;

  public final Provider<Context> contextProvider;

  public final Provider<PregnancyCareRemoteFetchHandler> pregnancyCareRemoteFetchHandlerProvider;

  /**
   * PopupManager comes from the com.philips.journeyapi package. It is held as a provider like the
   * other dependencies, so it is not resolved before get().
   */
  public final Provider<PopupManager> popupManagerProvider;

  public MainActivityModule_ProvidesUpdateInsurancePopupFactory(MainActivityModule module,
      Provider<Context> contextProvider,
      Provider<PregnancyCareRemoteFetchHandler> pregnancyCareRemoteFetchHandlerProvider,
      Provider<PopupManager> popupManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.pregnancyCareRemoteFetchHandlerProvider = pregnancyCareRemoteFetchHandlerProvider;
    this.popupManagerProvider = popupManagerProvider;
  }

  @Override
  public UpdateInsurancePopup get() {
    // The three providers are queried in the order context, remote fetch handler, popup manager.
    // The module call happens only after all three return.
    return proxyProvidesUpdateInsurancePopup(module, contextProvider.get(), pregnancyCareRemoteFetchHandlerProvider.get(), popupManagerProvider.get());
  }

  public static MainActivityModule_ProvidesUpdateInsurancePopupFactory create(
      MainActivityModule module, Provider<Context> contextProvider,
      Provider<PregnancyCareRemoteFetchHandler> pregnancyCareRemoteFetchHandlerProvider,
      Provider<PopupManager> popupManagerProvider) {
    return new MainActivityModule_ProvidesUpdateInsurancePopupFactory(module, contextProvider, pregnancyCareRemoteFetchHandlerProvider, popupManagerProvider);
  }

  public static UpdateInsurancePopup proxyProvidesUpdateInsurancePopup(MainActivityModule instance,
      Context context,
      PregnancyCareRemoteFetchHandler pregnancyCareRemoteFetchHandler, PopupManager popupManager) {
    // The three values are forwarded in the same order as the module method's parameters. A null
    // popup from the module method makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createUpdateInsurancePopup(context, pregnancyCareRemoteFetchHandler, popupManager));
  }
}
