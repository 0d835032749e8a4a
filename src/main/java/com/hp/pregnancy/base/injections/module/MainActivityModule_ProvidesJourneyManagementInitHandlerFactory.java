/*
 * Builds the JourneyManagementInitHandler through
 * MainActivityModule.createJourneyManagementInitHandler. Its inputs are the journey manager, the
 * popup manager, the journey app and popup dependencies, and the insurance update popup. The
 * initializer factory in this package takes a JourneyManagementInitHandler, and the
 * popup-dependencies input has the type the ProvidesJourneyManagerFactory class returns, so this
 * factory sits between those two. get() resolves the five providers in order, then calls the
 * module, and caches nothing.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivityModule_ProvidesJourneyManagementInitHandlerFactory implements Factory<JourneyManagementInitHandler> {
  public final MainActivityModule module;

  public final Provider<JourneyManager> journeyManagerProvider;

  public final Provider<PopupManager> popupManagerProvider;

  public final Provider<IJourneyAppDependencies> journeyAppDependenciesProvider;

  // This is typed as the interface IJourneyPopupDependencies, which is the same type
  // MainActivityModule_ProvidesJourneyManagerFactory yields.
  public final Provider<IJourneyPopupDependencies> journeyPopupDependenciesProvider;

  // UpdateInsurancePopup is requested both here and by the popup-dependencies factory; whether the
  // two receive one shared instance depends on how the graph scopes that binding.
  public final Provider<UpdateInsurancePopup> updateInsurancePopupProvider;

  public MainActivityModule_ProvidesJourneyManagementInitHandlerFactory(MainActivityModule module,
      Provider<JourneyManager> journeyManagerProvider,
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
    // Arguments resolve in declaration order: journey manager, popup manager, app dependencies,
    // popup dependencies and then the insurance popup. A throw from one provider skips the later
    // ones.
    return provideJourneyManagementInitHandler(module, journeyManagerProvider.get(), popupManagerProvider.get(), journeyAppDependenciesProvider.get(), journeyPopupDependenciesProvider.get(), updateInsurancePopupProvider.get());
  }

  public static MainActivityModule_ProvidesJourneyManagementInitHandlerFactory create(
      MainActivityModule module, Provider<JourneyManager> journeyManagerProvider,
      Provider<PopupManager> popupManagerProvider,
      Provider<IJourneyAppDependencies> journeyAppDependenciesProvider,
      Provider<IJourneyPopupDependencies> journeyPopupDependenciesProvider,
      Provider<UpdateInsurancePopup> updateInsurancePopupProvider) {
    // Only wraps the providers; no journey component is built until get().
    return new MainActivityModule_ProvidesJourneyManagementInitHandlerFactory(module, journeyManagerProvider, popupManagerProvider, journeyAppDependenciesProvider, journeyPopupDependenciesProvider, updateInsurancePopupProvider);
  }

  public static JourneyManagementInitHandler provideJourneyManagementInitHandler(
      MainActivityModule instance, JourneyManager journeyManager, PopupManager popupManager,
      IJourneyAppDependencies journeyAppDependencies,
      IJourneyPopupDependencies journeyPopupDependencies,
      UpdateInsurancePopup updateInsurancePopup) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.createJourneyManagementInitHandler(journeyManager, popupManager, journeyAppDependencies, journeyPopupDependencies, updateInsurancePopup));
  }
}
