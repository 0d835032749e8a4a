/*
 * Supplies a PaywallCoordinator by combining a PaywallNavigationHelper, a
 * ToolsSectionCommonNavUtil and an ErrorDialogUtil through
 * OtherActivityModule.providePaywallCoordinator. Construction, either directly or through
 * create(), only stores the module and the providers. The collaborators are resolved when get() is
 * called and then forwarded through the static method, which requires a non-null result.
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
    "rawtypes"
})
public final class OtherActivityModule_ProvidesPaywallNavUtilFactory implements Factory<PaywallCoordinator> {
  public final OtherActivityModule module;

  // Each provider maps to one parameter of providePaywallCoordinator, in declaration order.
  public final Provider<PaywallNavigationHelper> paywallNavigationHelperProvider;

  public final Provider<ToolsSectionCommonNavUtil> toolsSectionCommonNavUtilProvider;

  public final Provider<ErrorDialogUtil> errorDialogUtilProvider;

  public OtherActivityModule_ProvidesPaywallNavUtilFactory(OtherActivityModule module,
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
    // All three providers are resolved left to right on every call, and no coordinator is cached
    // here, so two get() calls reach the module twice.
    return providePaywallCoordinator(module, paywallNavigationHelperProvider.get(), toolsSectionCommonNavUtilProvider.get(), errorDialogUtilProvider.get());
  }

  public static OtherActivityModule_ProvidesPaywallNavUtilFactory create(
      OtherActivityModule module,
      Provider<PaywallNavigationHelper> paywallNavigationHelperProvider,
      Provider<ToolsSectionCommonNavUtil> toolsSectionCommonNavUtilProvider,
      Provider<ErrorDialogUtil> errorDialogUtilProvider) {
    // Equivalent to the constructor.
    return new OtherActivityModule_ProvidesPaywallNavUtilFactory(module, paywallNavigationHelperProvider, toolsSectionCommonNavUtilProvider, errorDialogUtilProvider);
  }

  // Usable directly when the three collaborators are already in hand, bypassing the providers.
  public static PaywallCoordinator providePaywallCoordinator(OtherActivityModule instance,
      PaywallNavigationHelper paywallNavigationHelper,
      ToolsSectionCommonNavUtil toolsSectionCommonNavUtil, ErrorDialogUtil errorDialogUtil) {
    // A null coordinator from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePaywallCoordinator(paywallNavigationHelper, toolsSectionCommonNavUtil, errorDialogUtil));
  }
}
