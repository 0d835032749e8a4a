/*
 * Builds DeepLinkNavigator objects for Dagger in two stages. Four dependencies go through the
 * constructor via newInstance(): common navigation utilities, a tools cleanup controller, the
 * disabled tools to deeplink map and a OneSignal events handler. The fifth, a DeeplinkMigrator, is
 * set afterwards as a field through DeepLinkNavigator_MembersInjector. The factory keeps one
 * provider per dependency, set by its constructor or by create(), and resolves all of them again
 * on each get() call.
 */
package com.hp.pregnancy.util.navigation.deeplinks;

import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler;
import com.hp.pregnancy.util.controlledtoolsremoval.DisabledToolsToDeeplinkMap;
import com.hp.pregnancy.util.controlledtoolsremoval.ToolsCleanupController;
import com.hp.pregnancy.util.navigation.CommonNavUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkNavigator_Factory implements Factory<DeepLinkNavigator> {
  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  public final Provider<ToolsCleanupController> toolsCleanupControllerProvider;

  public final Provider<DisabledToolsToDeeplinkMap> disabledToolsMapProvider;

  public final Provider<OneSignalEventsHandler> oneSignalHandlerProvider;

  /**
   * Unlike the other four, this provider's value is not a constructor argument. It is used only
   * for the field injection after construction.
   */
  public final Provider<DeeplinkMigrator> deeplinkMigratorProvider;

  public DeepLinkNavigator_Factory(Provider<CommonNavUtils> commonNavUtilsProvider,
      Provider<ToolsCleanupController> toolsCleanupControllerProvider,
      Provider<DisabledToolsToDeeplinkMap> disabledToolsMapProvider,
      Provider<OneSignalEventsHandler> oneSignalHandlerProvider,
      Provider<DeeplinkMigrator> deeplinkMigratorProvider) {
    this.commonNavUtilsProvider = commonNavUtilsProvider;
    this.toolsCleanupControllerProvider = toolsCleanupControllerProvider;
    this.disabledToolsMapProvider = disabledToolsMapProvider;
    this.oneSignalHandlerProvider = oneSignalHandlerProvider;
    this.deeplinkMigratorProvider = deeplinkMigratorProvider;
  }

  @Override
  public DeepLinkNavigator get() {
    DeepLinkNavigator instance = newInstance(commonNavUtilsProvider.get(), toolsCleanupControllerProvider.get(), disabledToolsMapProvider.get(), oneSignalHandlerProvider.get());
    // This runs after construction, so the deeplinkMigrator field is still unset while the
    // DeepLinkNavigator constructor executes. It is filled before get() returns.
    DeepLinkNavigator_MembersInjector.injectDeeplinkMigrator(instance, deeplinkMigratorProvider.get());
    return instance;
  }

  public static DeepLinkNavigator_Factory create(
      Provider<CommonNavUtils> commonNavUtilsProvider,
      Provider<ToolsCleanupController> toolsCleanupControllerProvider,
      Provider<DisabledToolsToDeeplinkMap> disabledToolsMapProvider,
      Provider<OneSignalEventsHandler> oneSignalHandlerProvider,
      Provider<DeeplinkMigrator> deeplinkMigratorProvider) {
    return new DeepLinkNavigator_Factory(commonNavUtilsProvider, toolsCleanupControllerProvider, disabledToolsMapProvider, oneSignalHandlerProvider, deeplinkMigratorProvider);
  }

  /**
   * Takes only the four constructor dependencies. An object built here directly has no migrator
   * until injectDeeplinkMigrator() is called on it.
   */
  public static DeepLinkNavigator newInstance(CommonNavUtils commonNavUtils,
      ToolsCleanupController toolsCleanupController, DisabledToolsToDeeplinkMap disabledToolsMap,
      OneSignalEventsHandler oneSignalEventsHandler) {
    return new DeepLinkNavigator(commonNavUtils, toolsCleanupController, disabledToolsMap, oneSignalEventsHandler);
  }
}
