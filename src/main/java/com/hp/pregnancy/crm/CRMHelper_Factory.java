/*
 * Supplies CRMHelper objects to Dagger. get() resolves the external ID provider and then the CMS
 * locale manager, and passes them to newInstance, which calls the constructor. Nothing is cached
 * between calls, and with no static create method the factory is built through its public
 * constructor.
 */
package com.hp.pregnancy.crm;

import com.hp.pregnancy.lite.onesignal.ExternalIdProvider;
import com.philips.hp.cms.builder.CMSLocaleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CRMHelper_Factory implements Factory<CRMHelper> {
  public final Provider<ExternalIdProvider> externalIdProvider;

  public final Provider<CMSLocaleManager> localeManagerProvider;

  public CRMHelper_Factory(Provider<ExternalIdProvider> externalIdProvider,
      Provider<CMSLocaleManager> localeManagerProvider) {
    this.externalIdProvider = externalIdProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public CRMHelper get() {
    return newInstance(externalIdProvider.get(), localeManagerProvider.get());
  }

  public static CRMHelper newInstance(ExternalIdProvider externalIdProvider,
      CMSLocaleManager localeManager) {
    return new CRMHelper(externalIdProvider, localeManager);
  }
}
