/*
 * Dagger factory for Fetus3DVideoImageRepository, built from four providers. get reads context,
 * dispatcher and downloader, in that order, for the constructor. It then reads
 * PregnancyWeekMonthUtils and writes it into the new repository through
 * Fetus3DVideoImageRepository_MembersInjector. create returns a new factory on each call rather
 * than a shared one. newInstance only runs the constructor, so its result has no utils set.
 */
package com.hp.pregnancy.fetus3d;

import android.content.Context;

import com.hp.pregnancy.lite.today.ThreeDVideoDownloader;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Fetus3DVideoImageRepository_Factory implements Factory<Fetus3DVideoImageRepository> {
  // Each provider is queried on every get call, so repeated calls may receive different objects.
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ThreeDVideoDownloader> downloaderProvider;

  private final Provider<PregnancyWeekMonthUtils> utilsProvider;

  public Fetus3DVideoImageRepository_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ThreeDVideoDownloader> downloaderProvider,
      Provider<PregnancyWeekMonthUtils> utilsProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.downloaderProvider = downloaderProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public Fetus3DVideoImageRepository get() {
    // Constructor dependencies come first; utils is not a constructor parameter and is supplied
    // only after this line returns.
    Fetus3DVideoImageRepository instance = newInstance(contextProvider.get(), dispatcherProvider.get(), downloaderProvider.get());
    // Without this step the repository's pregnancyWeekMonthUtils stays unset.
    Fetus3DVideoImageRepository_MembersInjector.injectPregnancyWeekMonthUtils(instance, utilsProvider.get());
    return instance;
  }

  public static Fetus3DVideoImageRepository_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ThreeDVideoDownloader> downloaderProvider,
      Provider<PregnancyWeekMonthUtils> utilsProvider) {
    // Arguments are stored without checks; a null provider fails only when get calls it.
    return new Fetus3DVideoImageRepository_Factory(contextProvider, dispatcherProvider, downloaderProvider, utilsProvider);
  }

  public static Fetus3DVideoImageRepository newInstance(Context context,
      CoroutineDispatcher dispatcher, ThreeDVideoDownloader downloader) {
    return new Fetus3DVideoImageRepository(context, dispatcher, downloader);
  }
}
