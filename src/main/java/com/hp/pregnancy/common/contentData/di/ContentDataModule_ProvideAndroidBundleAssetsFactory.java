/*
 * Dagger factory that obtains an AssetProvider from ContentDataModule.provideAssetProvider, given
 * an Android Context. get() resolves the Context and delegates to the static helper. The helper
 * rejects a null result through Preconditions.checkNotNullFromProvides, so a module that returns
 * null fails with a NullPointerException at injection time.
 */
package com.hp.pregnancy.common.contentData.di;

import android.content.Context;

import com.hp.pregnancy.common.contentData.dataSource.AssetProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentDataModule_ProvideAndroidBundleAssetsFactory implements Factory<AssetProvider> {
  public final ContentDataModule module;

  public final Provider<Context> contextProvider;

  public ContentDataModule_ProvideAndroidBundleAssetsFactory(ContentDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetProvider get() {
    return provideAndroidBundleAssets(module, contextProvider.get());
  }

  /**
   * Named after the binding, but the module method it calls is provideAssetProvider.
   */
  public static AssetProvider provideAndroidBundleAssets(ContentDataModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssetProvider(context));
  }
}
