/*
 * Builds a JourneyManagementInitHandler by handing five collaborators to OtherActivityModule: the
 * JourneyManager, the PopupManager, the app and popup dependency interfaces, and an
 * UpdateInsurancePopup. The constructor or create() captures the module and a provider for each.
 * get() resolves them all at request time and routes them through the static
 * provideJourneyManagementInitHandler, which adds the null check. This class caches nothing, so
 * repeated get() calls can yield distinct handlers unless the module or the providers reuse
 * instances.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.pregnancy.lite.journeyapi.JourneyManagementInitHandler;
import com.hp.pregnancy.lite.pregnancycare.UpdateInsurancePopup;
import com.philips.journeyapi.JourneyManager;
import com.philips.journeyapi.PopupManager;
import com.philips.journeyapi.dependencies.IJourneyAppDependencies;
import com.philips.journeyapi.dependencies.IJourneyPopupDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtherActivityModule_ProvidesJourneyManagementInitHandlerFactory implements Factory<JourneyManagementInitHandler> {
  public final OtherActivityModule module;

  public final Provider<JourneyManager> journeyManagerProvider;

  public final Provider<PopupManager> popupManagerProvider;

  // IJourneyAppDependencies and IJourneyPopupDependencies are interface types; the concrete
  // implementations come from whatever the graph binds to these providers.
  public final Provider<IJourneyAppDependencies> journeyAppDependenciesProvider;

  public final Provider<IJourneyPopupDependencies> journeyPopupDependenciesProvider;

  public final Provider<UpdateInsurancePopup> updateInsurancePopupProvider;

  public OtherActivityModule_ProvidesJourneyManagementInitHandlerFactory(
      OtherActivityModule module, Provider<JourneyManager> journeyManagerProvider,
      Provider<PopupManager> popupManagerProvider,
      Provider<IJourneyAppDependencies> journeyAppDependenciesProvider,
      Provider<IJourneyPopupDependencies> journeyPopupDependenciesProvider,
      Provider<UpdateInsurancePopup> updateInsurancePopupProvider) {
    this.module = module;
    this.journeyManagerProvider = journeyManagerProvider;
    this.popupManagerProvider = popupManagerProvider;
    this.journeyAppDependenciesProvider = journeyAppDependenciesProvider;
    this.journeyPopupDependenciesProvider = journeyPopupDependenciesProvider;
    this.updateInsurancePopupProvider = updateInsurancePopupProvider;
  }

  @Override
  public JourneyManagementInitHandler get() {
    // Providers are read in parameter order; an exception from any of them stops the call before
    // the module runs.
    return provideJourneyManagementInitHandler(module, journeyManagerProvider.get(), popupManagerProvider.get(), journeyAppDependenciesProvider.get(), journeyPopupDependenciesProvider.get(), updateInsurancePopupProvider.get());
  }

  // Static alternative to the constructor, taking identical arguments.
  public static OtherActivityModule_ProvidesJourneyManagementInitHandlerFactory create(
      OtherActivityModule module, Provider<JourneyManager> journeyManagerProvider,
      Provider<PopupManager> popupManagerProvider,
      Provider<IJourneyAppDependencies> journeyAppDependenciesProvider,
      Provider<IJourneyPopupDependencies> journeyPopupDependenciesProvider,
      Provider<UpdateInsurancePopup> updateInsurancePopupProvider) {
    return new OtherActivityModule_ProvidesJourneyManagementInitHandlerFactory(module, journeyManagerProvider, popupManagerProvider, journeyAppDependenciesProvider, journeyPopupDependenciesProvider, updateInsurancePopupProvider);
  }

  public static JourneyManagementInitHandler provideJourneyManagementInitHandler(
      OtherActivityModule instance, JourneyManager journeyManager, PopupManager popupManager,
      IJourneyAppDependencies journeyAppDependencies,
      IJourneyPopupDependencies journeyPopupDependencies,
      UpdateInsurancePopup updateInsurancePopup) {
    // A null handler from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideJourneyManagementInitHandler(journeyManager, popupManager, journeyAppDependencies, journeyPopupDependencies, updateInsurancePopup));
  }
}
