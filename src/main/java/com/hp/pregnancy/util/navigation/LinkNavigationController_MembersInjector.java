/*
 * Fills two fields of a LinkNavigationController after construction: its deeplinkErrorHandler and
 * its forceUpgradeNavUtils. Both providers come in through the constructor or create.
 * injectMembers resolves each one and writes the result through a static setter. Each setter only
 * assigns, so code holding a value can set one field by itself.
 */
package com.hp.pregnancy.util.navigation;

import com.hp.pregnancy.util.WeekSettingsHandler;
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkErrorHandler;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LinkNavigationController_MembersInjector implements MembersInjector<LinkNavigationController> {
  private final Provider<DeeplinkErrorHandler> deeplinkErrorHandlerProvider;
  private final Provider<ForceUpgradeNavUtils> forceUpgradeNavUtilsProvider;

  public LinkNavigationController_MembersInjector(Provider<DeeplinkErrorHandler> deeplinkErrorHandlerProvider, Provider<ForceUpgradeNavUtils> forceUpgradeNavUtilsProvider) {
    this.deeplinkErrorHandlerProvider = deeplinkErrorHandlerProvider;
    this.forceUpgradeNavUtilsProvider = forceUpgradeNavUtilsProvider;
  }

  public static MembersInjector<LinkNavigationController> create(Provider<DeeplinkErrorHandler> deeplinkErrorHandlerProvider, Provider<ForceUpgradeNavUtils> forceUpgradeNavUtilsProvider) {
    return new LinkNavigationController_MembersInjector(deeplinkErrorHandlerProvider, forceUpgradeNavUtilsProvider);
  }

  @Override
  public void injectMembers(LinkNavigationController instance) {
    // The error handler is set before forceUpgradeNavUtils. If the handler's provider throws,
    // forceUpgradeNavUtils is left as it was.
    injectDeeplinkErrorHandler(instance, deeplinkErrorHandlerProvider.get());
    injectForceUpgradeNavUtils(instance, forceUpgradeNavUtilsProvider.get());
  }

  /**
   * The annotation records the full name of the field this setter writes.
   */
  @InjectedFieldSignature("com.hp.pregnancy.util.navigation.LinkNavigationController.deeplinkErrorHandler")
  public static void injectDeeplinkErrorHandler(LinkNavigationController instance, DeeplinkErrorHandler deeplinkErrorHandler) {
    instance.deeplinkErrorHandler = deeplinkErrorHandler;
  }

  @InjectedFieldSignature("com.hp.pregnancy.util.navigation.LinkNavigationController.forceUpgradeNavUtils")
  public static void injectForceUpgradeNavUtils(LinkNavigationController instance, ForceUpgradeNavUtils forceUpgradeNavUtils) {
    instance.forceUpgradeNavUtils = forceUpgradeNavUtils;
  }

  public static void injectWeekSettingsHandler(LinkNavigationController instance, WeekSettingsHandler weekSettingsHandler) {
    instance.weekSettingsHandler = weekSettingsHandler;
  }
}
