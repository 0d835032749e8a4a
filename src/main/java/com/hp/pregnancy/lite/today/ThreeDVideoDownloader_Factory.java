/*
 * Builds ThreeDVideoDownloader objects from a Context and a FileUriUtils. The constructor keeps
 * the two providers, and each get() pulls one value from both and passes them to newInstance,
 * which calls the downloader's constructor. No instance is cached, so every get() yields a new
 * downloader.
 */
package com.hp.pregnancy.lite.today;

import android.content.Context;

import com.hp.pregnancy.util.fileutils.FileUriUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThreeDVideoDownloader_Factory implements Factory<ThreeDVideoDownloader> {
  public final Provider contextProvider;

  public final Provider fileUriUtilsProvider;

  public ThreeDVideoDownloader_Factory(Provider<Context> contextProvider,
      Provider<FileUriUtils> fileUriUtilsProvider) {
    this.contextProvider = contextProvider;
    this.fileUriUtilsProvider = fileUriUtilsProvider;
  }

  @Override
  public ThreeDVideoDownloader get() {
    // Arguments go in constructor order, Context first. Each raw get() result is cast, so a
    // wrongly bound provider fails here with ClassCastException.
    return newInstance((Context) contextProvider.get(), (FileUriUtils) fileUriUtilsProvider.get());
  }

  public static ThreeDVideoDownloader_Factory create(Provider contextProvider,
      Provider fileUriUtilsProvider) {
    return new ThreeDVideoDownloader_Factory(contextProvider, fileUriUtilsProvider);
  }

  public static ThreeDVideoDownloader newInstance(Context context, FileUriUtils fileUriUtils) {
    return new ThreeDVideoDownloader(context, fileUriUtils);
  }
}
