/*
 * Supplies PaywallCoordinator instances to Dagger from three providers: a PaywallNavigationHelper,
 * a ToolsSectionCommonNavUtil and an ErrorDialogUtil. Unlike the sibling factories it has no
 * static create(), so callers wire it through the public constructor. get() then resolves the
 * providers and delegates to newInstance.
 */
package com.hp.pregnancy.lite.selnodex.paywallhandler;

import com.hp.pregnancy.util.ErrorDialogUtil;
import com.hp.pregnancy.util.navigation.ToolsSectionCommonNavUtil;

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
    "rawtypes"
})
public final class PaywallCoordinator_Factory implements Factory<PaywallCoordinator> {
  // Only the provider is held here; the helper is requested each time get() runs, not when the
  // factory is built.
  public final Provider<PaywallNavigationHelper> navigationHelperProvider;

  public final Provider<ToolsSectionCommonNavUtil> navUtilProvider;

  public final Provider<ErrorDialogUtil> errorDialogUtilProvider;

  public PaywallCoordinator_Factory(Provider<PaywallNavigationHelper> navigationHelperProvider,
      Provider<ToolsSectionCommonNavUtil> navUtilProvider,
      Provider<ErrorDialogUtil> errorDialogUtilProvider) {
    this.navigationHelperProvider = navigationHelperProvider;
    this.navUtilProvider = navUtilProvider;
    this.errorDialogUtilProvider = errorDialogUtilProvider;
  }

  @Override
  public PaywallCoordinator get() {
    // Following Java's left-to-right argument evaluation, the navigation helper is resolved first
    // and the error dialog util last.
    return newInstance(navigationHelperProvider.get(), navUtilProvider.get(), errorDialogUtilProvider.get());
  }

  public static PaywallCoordinator newInstance(PaywallNavigationHelper navigationHelper,
      ToolsSectionCommonNavUtil navUtil, ErrorDialogUtil errorDialogUtil) {
    return new PaywallCoordinator(navigationHelper, navUtil, errorDialogUtil);
  }
}
