/*
 * Produces the ThreeDModelsDataProvider binding by resolving seven dependencies and passing them
 * to MainActivityModule.provideThreeDModelsDataProviderSecondary. The constructor and the static
 * create method only capture the module and the seven providers. get() resolves the providers and
 * forwards the values to the static proxy, which makes the module call and rejects a null result.
 * The providers are held rather than their values, so a dependency is resolved only when get()
 * runs, not when the factory is built. No result is stored, so repeated get() calls repeat the
 * whole lookup.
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
public final class MainActivityModule_ProvidesThreeDModelDataProviderFactory implements Factory<ThreeDModelsDataProvider> {
  public final MainActivityModule module;

  public final Provider<Context> contextProvider;

  public final Provider<ThreeDModelsCardInteractor> interactorProvider;

  public final Provider<TodayGreetingsHelper> greetingsHelperProvider;

  public final Provider<PregnancyAppUtils> appUtilsProvider;

  public final Provider<Fetus3DVideoImageRepository> fetus3DVideoImageRepositoryProvider;

  public final Provider<WeekSettingsHandler> weekSettingsHandlerProvider;

  public final Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider;

  /**
   * The parameter order here is the order that create and get() rely on. Changing one signature
   * without the others breaks the wiring.
   */
  public MainActivityModule_ProvidesThreeDModelDataProviderFactory(MainActivityModule module,
      Provider<Context> contextProvider, Provider<ThreeDModelsCardInteractor> interactorProvider,
      Provider<TodayGreetingsHelper> greetingsHelperProvider,
      Provider<PregnancyAppUtils> appUtilsProvider,
      Provider<Fetus3DVideoImageRepository> fetus3DVideoImageRepositoryProvider,
      Provider<WeekSettingsHandler> weekSettingsHandlerProvider,
      Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.interactorProvider = interactorProvider;
    this.greetingsHelperProvider = greetingsHelperProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.fetus3DVideoImageRepositoryProvider = fetus3DVideoImageRepositoryProvider;
    this.weekSettingsHandlerProvider = weekSettingsHandlerProvider;
    this.remoteContentFetchRepositoryProvider = remoteContentFetchRepositoryProvider;
  }

  @Override
  public ThreeDModelsDataProvider get() {
    // The dependencies are resolved left to right: context, interactor, greetings helper, app
    // utils, 3D video image repository, week settings handler and remote content fetch repository.
    // This matches the module method's parameter list. All seven types differ, so passing them in
    // the wrong order would fail to compile rather than pass a wrong value silently.
    return proxyProvidesThreeDModelDataProvider(module, contextProvider.get(), interactorProvider.get(), greetingsHelperProvider.get(), appUtilsProvider.get(), fetus3DVideoImageRepositoryProvider.get(), weekSettingsHandlerProvider.get(), remoteContentFetchRepositoryProvider.get());
  }

  /**
   * Static entry point that builds the factory from the same module and providers as the
   * constructor. It keeps the argument order the constructor expects.
   */
  public static MainActivityModule_ProvidesThreeDModelDataProviderFactory create(MainActivityModule module,
      Provider<Context> contextProvider, Provider<ThreeDModelsCardInteractor> interactorProvider,
      Provider<TodayGreetingsHelper> greetingsHelperProvider,
      Provider<PregnancyAppUtils> appUtilsProvider,
      Provider<Fetus3DVideoImageRepository> fetus3DVideoImageRepositoryProvider,
      Provider<WeekSettingsHandler> weekSettingsHandlerProvider,
      Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider) {
    return new MainActivityModule_ProvidesThreeDModelDataProviderFactory(module, contextProvider, interactorProvider, greetingsHelperProvider, appUtilsProvider, fetus3DVideoImageRepositoryProvider, weekSettingsHandlerProvider, remoteContentFetchRepositoryProvider);
  }

  /**
   * The greetings helper arrives under the parameter name todayGreetingsImplementation but keeps
   * its declared type, TodayGreetingsHelper. Only the type and the position decide what is passed
   * on.
   */
  public static ThreeDModelsDataProvider proxyProvidesThreeDModelDataProvider(
      MainActivityModule instance, Context context, ThreeDModelsCardInteractor interactor,
      TodayGreetingsHelper todayGreetingsImplementation, PregnancyAppUtils appUtils,
      Fetus3DVideoImageRepository fetus3DVideoImageRepository,
      WeekSettingsHandler weekSettingsHandler,
      RemoteContentFetchRepository remoteContentFetchRepository) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here, so a consumer never holds a null data provider.
    return Preconditions.checkNotNullFromProvides(instance.provideThreeDModelsDataProviderSecondary(context, interactor, todayGreetingsImplementation, appUtils, fetus3DVideoImageRepository, weekSettingsHandler, remoteContentFetchRepository));
  }
}
