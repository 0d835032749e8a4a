/*
 * Builds PregnancyCareSupportViewModel from a PregnancyCareSupportRepository and a PdfDownloader,
 * both obtained through providers. get() resolves the repository first and the downloader second,
 * then hands them to newInstance() in the view model constructor's parameter order. newInstance()
 * can also be called directly when both objects are already at hand.
 */
package com.hp.pregnancy.lite.pregnancycare.viewmodel;

import com.hp.pregnancy.lite.pregnancycare.repository.PdfDownloader;
import com.hp.pregnancy.lite.pregnancycare.repository.PregnancyCareSupportRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PregnancyCareSupportViewModel_Factory implements Factory<PregnancyCareSupportViewModel> {
  public final Provider<PregnancyCareSupportRepository> repositoryProvider;

  public final Provider<PdfDownloader> pdfDownloaderProvider;

  public PregnancyCareSupportViewModel_Factory(
      Provider<PregnancyCareSupportRepository> repositoryProvider,
      Provider<PdfDownloader> pdfDownloaderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.pdfDownloaderProvider = pdfDownloaderProvider;
  }

  @Override
  public PregnancyCareSupportViewModel get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the PDF
    // downloader provider; if the first throws, the second is never queried.
    return newInstance(repositoryProvider.get(), pdfDownloaderProvider.get());
  }

  public static PregnancyCareSupportViewModel_Factory create(
      Provider<PregnancyCareSupportRepository> repositoryProvider,
      Provider<PdfDownloader> pdfDownloaderProvider) {
    return new PregnancyCareSupportViewModel_Factory(repositoryProvider, pdfDownloaderProvider);
  }

  public static PregnancyCareSupportViewModel newInstance(
      PregnancyCareSupportRepository repository, PdfDownloader pdfDownloader) {
    return new PregnancyCareSupportViewModel(repository, pdfDownloader);
  }
}
