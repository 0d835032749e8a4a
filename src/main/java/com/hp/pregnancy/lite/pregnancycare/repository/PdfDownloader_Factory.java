/*
 * Supplies PdfDownloader instances by holding providers for a Context and a FileUriUtils, and it
 * resolves both only when get() is called. create() wraps the two providers in a factory.
 * newInstance() builds a PdfDownloader directly from ready values, so get() is just newInstance()
 * fed with freshly resolved dependencies.
 */
package com.hp.pregnancy.lite.pregnancycare.repository;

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
public final class PdfDownloader_Factory implements Factory<PdfDownloader> {
  /**
   * Queried on every get() call rather than at construction, so the provider's own scoping decides
   * whether the same Context comes back each time.
   */
  public final Provider<Context> contextProvider;

  public final Provider<FileUriUtils> fileUriUtilsProvider;

  public PdfDownloader_Factory(Provider<Context> contextProvider,
      Provider<FileUriUtils> fileUriUtilsProvider) {
    this.contextProvider = contextProvider;
    this.fileUriUtilsProvider = fileUriUtilsProvider;
  }

  @Override
  public PdfDownloader get() {
    return newInstance(contextProvider.get(), fileUriUtilsProvider.get());
  }

  public static PdfDownloader_Factory create(Provider<Context> contextProvider,
      Provider<FileUriUtils> fileUriUtilsProvider) {
    return new PdfDownloader_Factory(contextProvider, fileUriUtilsProvider);
  }

  public static PdfDownloader newInstance(Context context, FileUriUtils fileUriUtils) {
    return new PdfDownloader(context, fileUriUtils);
  }
}
