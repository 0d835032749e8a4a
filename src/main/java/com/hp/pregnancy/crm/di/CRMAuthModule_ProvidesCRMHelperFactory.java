/*
 * Supplies the CRM helper by passing an ExternalIdProvider and a CMSLocaleManager to
 * CRMAuthModule.provideCRMHelper. Several factories in this package take CRMHelperInterface, so
 * this is a shared upstream input for the consent, auth and audience objects.
 */
package com.hp.pregnancy.crm.di;

import com.hp.pregnancy.crm.CRMHelperInterface;
import com.hp.pregnancy.lite.onesignal.ExternalIdProvider;
import com.philips.hp.cms.builder.CMSLocaleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CRMAuthModule_ProvidesCRMHelperFactory implements Factory<CRMHelperInterface> {
  public final CRMAuthModule module;

  /**
   * Holds a Provider of ExternalIdProvider, not the ExternalIdProvider itself; get unwraps it.
   */
  public final Provider<ExternalIdProvider> externalIdProvider;

  public final Provider<CMSLocaleManager> localeManagerProvider;

  public CRMAuthModule_ProvidesCRMHelperFactory(CRMAuthModule module,
      Provider<ExternalIdProvider> externalIdProvider,
      Provider<CMSLocaleManager> localeManagerProvider) {
    this.module = module;
    this.externalIdProvider = externalIdProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public CRMHelperInterface get() {
    // Both providers are resolved anew on every call.
    return provideCRMHelper(module, externalIdProvider.get(), localeManagerProvider.get());
  }

  public static CRMAuthModule_ProvidesCRMHelperFactory create(CRMAuthModule module,
      Provider<ExternalIdProvider> externalIdProvider,
      Provider<CMSLocaleManager> localeManagerProvider) {
    return new CRMAuthModule_ProvidesCRMHelperFactory(module, externalIdProvider, localeManagerProvider);
  }

  public static CRMHelperInterface provideCRMHelper(CRMAuthModule instance,
      ExternalIdProvider externalIdProvider, CMSLocaleManager localeManager) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCRMHelper(externalIdProvider, localeManager));
  }
}
