/*
 * Builds an AndroidAssetProvider for Dagger by taking an AssetManager from its provider and
 * passing it to the constructor. get() resolves that dependency on every call, while newInstance
 * lets a caller pass an AssetManager directly.
 */
package com.hp.pregnancy.common.contentData.dataSource;

import android.content.res.AssetManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AndroidAssetProvider_Factory implements Factory<AndroidAssetProvider> {
  /**
   * Queried once per get() call, so two get() calls ask it twice and build two providers.
   */
  public final Provider<AssetManager> assetManagerProvider;

  public AndroidAssetProvider_Factory(Provider<AssetManager> assetManagerProvider) {
    this.assetManagerProvider = assetManagerProvider;
  }

  @Override
  public AndroidAssetProvider get() {
    return newInstance(assetManagerProvider.get());
  }

  public static AndroidAssetProvider newInstance(AssetManager assetManager) {
    return new AndroidAssetProvider(assetManager);
  }
}
