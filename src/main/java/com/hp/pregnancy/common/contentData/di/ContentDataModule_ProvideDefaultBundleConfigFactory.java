/*
 * Dagger factory for BundleConfig that needs nothing besides the module: get() calls
 * ContentDataModule.provideBundleConfig and throws a NullPointerException if it returns null. Both
 * the bundle data source binding and ContentBundleDataSource take a BundleConfig.
 */
package com.hp.pregnancy.common.contentData.di;

import com.hp.pregnancy.common.contentData.dataSource.BundleConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentDataModule_ProvideDefaultBundleConfigFactory implements Factory<BundleConfig> {
  public final ContentDataModule module;

  public ContentDataModule_ProvideDefaultBundleConfigFactory(ContentDataModule module) {
    this.module = module;
  }

  @Override
  public BundleConfig get() {
    return provideDefaultBundleConfig(module);
  }

  public static BundleConfig provideDefaultBundleConfig(ContentDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBundleConfig());
  }
}
