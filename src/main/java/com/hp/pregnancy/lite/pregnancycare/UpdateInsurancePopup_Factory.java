/*
 * Dagger factory that builds UpdateInsurancePopup from a Context, a
 * PregnancyCareRemoteFetchHandler and a PopupManager. The factory keeps only the three providers
 * and builds a new popup on every get call. newInstance is the direct path when the dependencies
 * are already built.
 */
package com.hp.pregnancy.lite.pregnancycare;

import android.content.Context;

import com.philips.journeyapi.PopupManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateInsurancePopup_Factory implements Factory<UpdateInsurancePopup> {
  public final Provider<Context> contextProvider;

  public final Provider<PregnancyCareRemoteFetchHandler> remoteFetchHandlerProvider;

  public final Provider<PopupManager> popupManagerProvider;

  public UpdateInsurancePopup_Factory(Provider<Context> contextProvider,
      Provider<PregnancyCareRemoteFetchHandler> remoteFetchHandlerProvider,
      Provider<PopupManager> popupManagerProvider) {
    this.contextProvider = contextProvider;
    this.remoteFetchHandlerProvider = remoteFetchHandlerProvider;
    this.popupManagerProvider = popupManagerProvider;
  }

  @Override
  public UpdateInsurancePopup get() {
    // The providers are resolved in constructor order: context, fetch handler, then popup manager.
    // Whether the popup shares its fetch handler and popup manager with other objects depends only
    // on how those providers are scoped.
    return newInstance(contextProvider.get(), remoteFetchHandlerProvider.get(), popupManagerProvider.get());
  }

  public static UpdateInsurancePopup newInstance(Context context,
      PregnancyCareRemoteFetchHandler remoteFetchHandler, PopupManager popupManager) {
    return new UpdateInsurancePopup(context, remoteFetchHandler, popupManager);
  }
}
