/*
 * Supplies VideoSubtitleRemoteConfigFetcher objects to Dagger. Every `get` builds a new instance
 * through the no-argument constructor, with no dependencies. `InstanceHolder` keeps one shared
 * factory, created the first time that holder class is used.
 */
package com.hp.pregnancy.lite.videoPlayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoSubtitleRemoteConfigFetcher_Factory implements Factory<VideoSubtitleRemoteConfigFetcher> {
  @Override
  public VideoSubtitleRemoteConfigFetcher get() {
    return newInstance();
  }

  public static VideoSubtitleRemoteConfigFetcher newInstance() {
    return new VideoSubtitleRemoteConfigFetcher();
  }

  public static final class InstanceHolder {
    /**
     * The Java class-initialisation rules create this field once, lazily and thread-safely.
     */
    public static final VideoSubtitleRemoteConfigFetcher_Factory INSTANCE = new VideoSubtitleRemoteConfigFetcher_Factory();

    private InstanceHolder() {
    }
  }
}
