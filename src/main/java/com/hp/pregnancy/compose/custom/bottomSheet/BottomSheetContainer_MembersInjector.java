/*
 * MembersInjector that fills four fields of a BottomSheetContainer from providers. injectMembers()
 * asks each provider for one value and passes it to a static setter, in this order: data source
 * facade, deep-link flag, force-update data source, OneSignal handler. The static setters can also
 * be called on their own for a single field.
 */
package com.hp.pregnancy.compose.custom.bottomSheet;

import com.hp.pregnancy.compose.custom.bottomSheet.datasources.BottomSheetDataSourceFacade;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.ForceUpdatePopUpDataSource;
import com.hp.pregnancy.lite.DisableDeepLinkNavigation;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Assigns the four field dependencies of BottomSheetContainer (its PregnancyActivity members are
 * injected by the component before these).
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomSheetContainer_MembersInjector implements MembersInjector<BottomSheetContainer> {
  public final Provider<BottomSheetDataSourceFacade> bottomSheetDataSourceFacadeProvider;

  public final Provider<DisableDeepLinkNavigation> disableDeepLinkNavigationProvider;

  public final Provider<ForceUpdatePopUpDataSource> forceUpdatePopUpDataSourceProvider;

  public final Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider;

  // Holds the providers only; values are drawn each time injectMembers runs, so injecting two
  // containers asks every provider twice.
  public BottomSheetContainer_MembersInjector(
      Provider<BottomSheetDataSourceFacade> bottomSheetDataSourceFacadeProvider,
      Provider<DisableDeepLinkNavigation> disableDeepLinkNavigationProvider,
      Provider<ForceUpdatePopUpDataSource> forceUpdatePopUpDataSourceProvider,
      Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider) {
    this.bottomSheetDataSourceFacadeProvider = bottomSheetDataSourceFacadeProvider;
    this.disableDeepLinkNavigationProvider = disableDeepLinkNavigationProvider;
    this.forceUpdatePopUpDataSourceProvider = forceUpdatePopUpDataSourceProvider;
    this.oneSignalEventsHandlerProvider = oneSignalEventsHandlerProvider;
  }

  // Runs on an already constructed container, so code in its constructor cannot rely on these four
  // fields yet.
  @Override
  public void injectMembers(BottomSheetContainer instance) {
    injectBottomSheetDataSourceFacade(instance, bottomSheetDataSourceFacadeProvider.get());
    injectDisableDeepLinkNavigation(instance, disableDeepLinkNavigationProvider.get());
    injectForceUpdatePopUpDataSource(instance, forceUpdatePopUpDataSourceProvider.get());
    injectOneSignalEventsHandler(instance, oneSignalEventsHandlerProvider.get());
  }

  // The target field is named bottomSheetViewModelFacade, not after the injected type, so renaming
  // either side means editing this assignment.
  public static void injectBottomSheetDataSourceFacade(BottomSheetContainer instance,
      BottomSheetDataSourceFacade bottomSheetDataSourceFacade) {
    instance.bottomSheetViewModelFacade = bottomSheetDataSourceFacade;
  }

  public static void injectDisableDeepLinkNavigation(BottomSheetContainer instance,
      DisableDeepLinkNavigation disableDeepLinkNavigation) {
    // Writes disableDeepLinkNavigation2 directly from this class, so that field must not be made
    // private.
    instance.disableDeepLinkNavigation2 = disableDeepLinkNavigation;
  }

  public static void injectForceUpdatePopUpDataSource(BottomSheetContainer instance,
      ForceUpdatePopUpDataSource forceUpdatePopUpDataSource) {
    instance.forceUpdatePopUpDataSource = forceUpdatePopUpDataSource;
  }

  public static void injectOneSignalEventsHandler(BottomSheetContainer instance,
      OneSignalEventsHandler oneSignalEventsHandler) {
    // Like the other setters, a plain field write with no null check, so a null from the provider
    // is stored as is.
    instance.oneSignalEventsHandler = oneSignalEventsHandler;
  }
}
