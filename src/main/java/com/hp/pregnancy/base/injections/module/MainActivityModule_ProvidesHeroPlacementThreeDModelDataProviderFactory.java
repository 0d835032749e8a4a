/*
 * Supplies the ThreeDModelsDataProvider for the hero placement by calling
 * MainActivityModule.provideThreeDModelsDataProvider. Its inputs are a Context, the 3D models card
 * interactor, the greetings helper, app utils, the fetus 3D video and image repository, the week
 * settings handler and the remote content repository. The factory keeps one Provider per input and
 * resolves them only inside get(), in constructor order, just before the module call. The static
 * provideHeroPlacementThreeDModelDataProvider performs the same step for callers with ready
 * instances, and create() wraps the providers.
 */
package com.hp.pregnancy.base.injections.module;

import android.content.Context;

import com.hp.pregnancy.fetus3d.Fetus3DVideoImageRepository;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.lite.today.interactors.ThreeDModelsCardInteractor;
import com.hp.pregnancy.lite.today.providers.ThreeDModelsDataProvider;
import com.hp.pregnancy.lite.today.providers.TodayGreetingsHelper;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.WeekSettingsHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivityModule_ProvidesHeroPlacementThreeDModelDataProviderFactory implements Factory<ThreeDModelsDataProvider> {
  public final MainActivityModule module;

  // The Context is whatever the graph binds for Context; this factory does not choose between
  // application and activity context.
  public final Provider<Context> contextProvider;

  public final Provider<ThreeDModelsCardInteractor> threeDModelsCardInteractorProvider;

  public final Provider<TodayGreetingsHelper> todayGreetingsHelperProvider;

  public final Provider<PregnancyAppUtils> pregnancyAppUtilsProvider;

  public final Provider<Fetus3DVideoImageRepository> fetus3DVideoImageRepositoryProvider;

  public final Provider<WeekSettingsHandler> weekSettingsHandlerProvider;

  public final Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider;

  // Stores the seven input providers without calling any of them, so no repository or helper
  // exists before the first get().
  public MainActivityModule_ProvidesHeroPlacementThreeDModelDataProviderFactory(
      MainActivityModule module, Provider<Context> contextProvider,
      Provider<ThreeDModelsCardInteractor> threeDModelsCardInteractorProvider,
      Provider<TodayGreetingsHelper> todayGreetingsHelperProvider,
      Provider<PregnancyAppUtils> pregnancyAppUtilsProvider,
      Provider<Fetus3DVideoImageRepository> fetus3DVideoImageRepositoryProvider,
      Provider<WeekSettingsHandler> weekSettingsHandlerProvider,
      Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.threeDModelsCardInteractorProvider = threeDModelsCardInteractorProvider;
    this.todayGreetingsHelperProvider = todayGreetingsHelperProvider;
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
    this.fetus3DVideoImageRepositoryProvider = fetus3DVideoImageRepositoryProvider;
    this.weekSettingsHandlerProvider = weekSettingsHandlerProvider;
    this.remoteContentFetchRepositoryProvider = remoteContentFetchRepositoryProvider;
  }

  @Override
  public ThreeDModelsDataProvider get() {
    // Seven lookups run left to right, Context first and RemoteContentFetchRepository last. An
    // exception from any provider stops the remaining lookups, and the module method is not
    // reached. The result is not stored, so two get() calls make two calls to the module.
    return provideHeroPlacementThreeDModelDataProvider(module, contextProvider.get(), threeDModelsCardInteractorProvider.get(), todayGreetingsHelperProvider.get(), pregnancyAppUtilsProvider.get(), fetus3DVideoImageRepositoryProvider.get(), weekSettingsHandlerProvider.get(), remoteContentFetchRepositoryProvider.get());
  }

  public static MainActivityModule_ProvidesHeroPlacementThreeDModelDataProviderFactory create(
      MainActivityModule module, Provider<Context> contextProvider,
      Provider<ThreeDModelsCardInteractor> threeDModelsCardInteractorProvider,
      Provider<TodayGreetingsHelper> todayGreetingsHelperProvider,
      Provider<PregnancyAppUtils> pregnancyAppUtilsProvider,
      Provider<Fetus3DVideoImageRepository> fetus3DVideoImageRepositoryProvider,
      Provider<WeekSettingsHandler> weekSettingsHandlerProvider,
      Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider) {
    return new MainActivityModule_ProvidesHeroPlacementThreeDModelDataProviderFactory(module, contextProvider, threeDModelsCardInteractorProvider, todayGreetingsHelperProvider, pregnancyAppUtilsProvider, fetus3DVideoImageRepositoryProvider, weekSettingsHandlerProvider, remoteContentFetchRepositoryProvider);
  }

  // The inputs reach the module method in the same order they are received; how they are combined
  // is decided entirely by provideThreeDModelsDataProvider.
  public static ThreeDModelsDataProvider provideHeroPlacementThreeDModelDataProvider(
      MainActivityModule instance, Context context,
      ThreeDModelsCardInteractor threeDModelsCardInteractor,
      TodayGreetingsHelper todayGreetingsHelper, PregnancyAppUtils pregnancyAppUtils,
      Fetus3DVideoImageRepository fetus3DVideoImageRepository,
      WeekSettingsHandler weekSettingsHandler,
      RemoteContentFetchRepository remoteContentFetchRepository) {
    // Null from the module method triggers NullPointerException instead of yielding a null data
    // provider.
    return Preconditions.checkNotNullFromProvides(instance.provideThreeDModelsDataProvider(context, threeDModelsCardInteractor, todayGreetingsHelper, pregnancyAppUtils, fetus3DVideoImageRepository, weekSettingsHandler, remoteContentFetchRepository));
  }
}
