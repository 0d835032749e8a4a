/*
 * Builds EmailVerificationNavUtil from a CommonNavUtils and a DisableDeepLinkNavigation. Both
 * providers are stored by the constructor or by create and left untouched until get(). get()
 * resolves them and hands the pair to newInstance. newInstance calls the constructor with the
 * navigation helper first and the DisableDeepLinkNavigation second.
 */
package com.hp.pregnancy.util.navigation;

import com.hp.pregnancy.lite.DisableDeepLinkNavigation;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailVerificationNavUtil_Factory implements Factory<EmailVerificationNavUtil> {
  private final Provider<CommonNavUtils> commonNavUtilsProvider;
  private final Provider<DisableDeepLinkNavigation> disableDeepLinkNavigationProvider;

  public EmailVerificationNavUtil_Factory(Provider<CommonNavUtils> commonNavUtilsProvider, Provider<DisableDeepLinkNavigation> disableDeepLinkNavigationProvider) {
    this.commonNavUtilsProvider = commonNavUtilsProvider;
    this.disableDeepLinkNavigationProvider = disableDeepLinkNavigationProvider;
  }

  @Override
  public EmailVerificationNavUtil get() {
    // CommonNavUtils is fetched before DisableDeepLinkNavigation; if the first get() throws, the
    // second provider is never asked.
    return newInstance(commonNavUtilsProvider.get(), disableDeepLinkNavigationProvider.get());
  }

  public static EmailVerificationNavUtil_Factory create(Provider<CommonNavUtils> commonNavUtilsProvider, Provider<DisableDeepLinkNavigation> disableDeepLinkNavigationProvider) {
    return new EmailVerificationNavUtil_Factory(commonNavUtilsProvider, disableDeepLinkNavigationProvider);
  }

  public static EmailVerificationNavUtil newInstance(CommonNavUtils commonNavUtils, DisableDeepLinkNavigation disableDeepLinkNavigation) {
    return new EmailVerificationNavUtil(commonNavUtils, disableDeepLinkNavigation);
  }
}
