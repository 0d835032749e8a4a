/*
 * Dagger factory that binds ContentDataSourceInterface to whatever
 * ContentDataModule.provideBundleDataSource builds from a BundleConfig and an AssetProvider. The
 * module instance is stored once, while both dependencies are fetched fresh from their providers
 * on every get(). The resulting object is null-checked before it is returned.
 */
package com.hp.pregnancy.common.contentData.di;

import com.hp.pregnancy.common.contentData.dataSource.AssetProvider;
import com.hp.pregnancy.common.contentData.dataSource.BundleConfig;
import com.hp.pregnancy.common.contentData.dataSource.ContentDataSourceInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentDataModule_ProvideBundleDataSourceFactory implements Factory<ContentDataSourceInterface> {
  public final ContentDataModule module;

  public final Provider<BundleConfig> bundleConfigProvider;

  public final Provider<AssetProvider> assetProviderProvider;

  public ContentDataModule_ProvideBundleDataSourceFactory(ContentDataModule module,
      Provider<BundleConfig> bundleConfigProvider, Provider<AssetProvider> assetProviderProvider) {
    this.module = module;
    this.bundleConfigProvider = bundleConfigProvider;
    this.assetProviderProvider = assetProviderProvider;
  }

  @Override
  public ContentDataSourceInterface get() {
    return provideBundleDataSource(module, bundleConfigProvider.get(), assetProviderProvider.get());
  }

  /**
   * Parameters come in the same order as the module method, config first and then assets; swapping
   * the two arguments would not compile because their types differ.
   */
  public static ContentDataSourceInterface provideBundleDataSource(ContentDataModule instance,
      BundleConfig bundleConfig, AssetProvider assetProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideBundleDataSource(bundleConfig, assetProvider));
  }
}
