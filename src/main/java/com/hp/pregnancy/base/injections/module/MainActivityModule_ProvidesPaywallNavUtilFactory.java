/*
 * Provides a PaywallCoordinator assembled by MainActivityModule.createPaywallCoordinator from a
 * PaywallNavigationHelper, a ToolsSectionCommonNavUtil and an ErrorDialogUtil. The class and
 * create() carry a nav-util name, but the bound type is PaywallCoordinator. get() resolves the
 * three inputs left to right and calls the module each time; the static providePaywallCoordinator
 * does the same for callers with ready instances.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallCoordinator;
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallNavigationHelper;
import com.hp.pregnancy.util.ErrorDialogUtil;
import com.hp.pregnancy.util.navigation.ToolsSectionCommonNavUtil;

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
public final class MainActivityModule_ProvidesPaywallNavUtilFactory implements Factory<PaywallCoordinator> {
  public final MainActivityModule module;

  public final Provider<PaywallNavigationHelper> paywallNavigationHelperProvider;

  public final Provider<ToolsSectionCommonNavUtil> toolsSectionCommonNavUtilProvider;

  public final Provider<ErrorDialogUtil> errorDialogUtilProvider;

  // Construction stores the providers only; no navigation helper or dialog utility is created
  // until get().
  public MainActivityModule_ProvidesPaywallNavUtilFactory(MainActivityModule module,
      Provider<PaywallNavigationHelper> paywallNavigationHelperProvider,
      Provider<ToolsSectionCommonNavUtil> toolsSectionCommonNavUtilProvider,
      Provider<ErrorDialogUtil> errorDialogUtilProvider) {
    this.module = module;
    this.paywallNavigationHelperProvider = paywallNavigationHelperProvider;
    this.toolsSectionCommonNavUtilProvider = toolsSectionCommonNavUtilProvider;
    this.errorDialogUtilProvider = errorDialogUtilProvider;
  }

  @Override
  public PaywallCoordinator get() {
    // Order: navigation helper, then the tools-section nav util, then the error dialog util. An
    // exception from an earlier provider skips the later ones and the module call.
    return providePaywallCoordinator(module, paywallNavigationHelperProvider.get(), toolsSectionCommonNavUtilProvider.get(), errorDialogUtilProvider.get());
  }

  public static MainActivityModule_ProvidesPaywallNavUtilFactory create(MainActivityModule module,
      Provider<PaywallNavigationHelper> paywallNavigationHelperProvider,
      Provider<ToolsSectionCommonNavUtil> toolsSectionCommonNavUtilProvider,
      Provider<ErrorDialogUtil> errorDialogUtilProvider) {
    // Static entry point that wraps the three providers without resolving them.
    return new MainActivityModule_ProvidesPaywallNavUtilFactory(module, paywallNavigationHelperProvider, toolsSectionCommonNavUtilProvider, errorDialogUtilProvider);
  }

  public static PaywallCoordinator providePaywallCoordinator(MainActivityModule instance,
      PaywallNavigationHelper paywallNavigationHelper,
      ToolsSectionCommonNavUtil toolsSectionCommonNavUtil, ErrorDialogUtil errorDialogUtil) {
    // A null coordinator from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createPaywallCoordinator(paywallNavigationHelper, toolsSectionCommonNavUtil, errorDialogUtil));
  }
}
