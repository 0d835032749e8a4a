/*
 * Supplies the audience local data source from CRMAuthModule with no dependencies, so the module
 * instance is the only state this factory holds.
 */
package com.hp.pregnancy.crm.di;

import com.hp.pregnancy.crm.audience.CRMAudienceLocalDataSourceInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CRMAuthModule_ProvidesCRMAudienceLocalDataSourceFactory implements Factory<CRMAudienceLocalDataSourceInterface> {
  public final CRMAuthModule module;

  public CRMAuthModule_ProvidesCRMAudienceLocalDataSourceFactory(CRMAuthModule module) {
    this.module = module;
  }

  @Override
  public CRMAudienceLocalDataSourceInterface get() {
    // There are no providers to resolve; each call simply invokes the module method again.
    return provideCRMAudienceLocalDataSource(module);
  }

  public static CRMAuthModule_ProvidesCRMAudienceLocalDataSourceFactory create(
      CRMAuthModule module) {
    return new CRMAuthModule_ProvidesCRMAudienceLocalDataSourceFactory(module);
  }

  public static CRMAudienceLocalDataSourceInterface provideCRMAudienceLocalDataSource(
      CRMAuthModule instance) {
    // A null return from provideAudienceLocalDataSource triggers NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAudienceLocalDataSource());
  }
}
