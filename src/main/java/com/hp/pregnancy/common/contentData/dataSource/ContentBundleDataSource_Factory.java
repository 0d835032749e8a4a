/*
 * Dagger factory that constructs a ContentBundleDataSource from four dependencies: an
 * AssetProvider, a Gson instance, a BundleConfig and a reflective Type. get() resolves all four
 * providers and hands them to newInstance. newInstance calls the constructor directly with no
 * caching, so each get() yields a new object.
 */
package com.hp.pregnancy.common.contentData.dataSource;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.reflect.Type;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentBundleDataSource_Factory implements Factory<ContentBundleDataSource> {
  public final Provider<AssetProvider> assetProviderProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<BundleConfig> bundleConfigProvider;

  /**
   * Supplies a java.lang.reflect.Type, the form Gson accepts as a deserialization target,
   * including generic ones.
   */
  public final Provider<Type> typeProvider;

  public ContentBundleDataSource_Factory(Provider<AssetProvider> assetProviderProvider,
      Provider<Gson> gsonProvider, Provider<BundleConfig> bundleConfigProvider,
      Provider<Type> typeProvider) {
    this.assetProviderProvider = assetProviderProvider;
    this.gsonProvider = gsonProvider;
    this.bundleConfigProvider = bundleConfigProvider;
    this.typeProvider = typeProvider;
  }

  @Override
  public ContentBundleDataSource get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order:
    // assets, Gson, config, then type.
    return newInstance(assetProviderProvider.get(), gsonProvider.get(), bundleConfigProvider.get(), typeProvider.get());
  }

  public static ContentBundleDataSource newInstance(AssetProvider assetProvider, Gson gson,
      BundleConfig bundleConfig, Type type) {
    return new ContentBundleDataSource(assetProvider, gson, bundleConfig, type);
  }
}
