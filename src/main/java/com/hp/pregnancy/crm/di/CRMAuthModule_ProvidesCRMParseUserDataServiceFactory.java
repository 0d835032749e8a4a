/*
 * Supplies the parse user data service from CRMAuthModule with no further inputs. The auth
 * repository, audience repository and migration manager factories all take this type.
 */
package com.hp.pregnancy.crm.di;

import com.hp.pregnancy.crm.auth.CRMParseUserDataServiceInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CRMAuthModule_ProvidesCRMParseUserDataServiceFactory implements Factory<CRMParseUserDataServiceInterface> {
  public final CRMAuthModule module;

  public CRMAuthModule_ProvidesCRMParseUserDataServiceFactory(CRMAuthModule module) {
    this.module = module;
  }

  @Override
  public CRMParseUserDataServiceInterface get() {
    // Calls the module again on each invocation, with no provider lookups.
    return provideCRMParseUserDataService(module);
  }

  public static CRMAuthModule_ProvidesCRMParseUserDataServiceFactory create(CRMAuthModule module) {
    return new CRMAuthModule_ProvidesCRMParseUserDataServiceFactory(module);
  }

  public static CRMParseUserDataServiceInterface provideCRMParseUserDataService(
      CRMAuthModule instance) {
    // A null service is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideParseUserDataService());
  }
}
