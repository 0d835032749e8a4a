/*
 * Dagger factory that builds a Fetus3dHelper from four providers. get resolves the context,
 * week-month utils, app utils and content repository in that order and passes them to newInstance,
 * which calls the constructor. Each get call asks every provider again and creates a new helper,
 * so any sharing depends on the providers passed in.
 */
package com.hp.pregnancy.fetus3d;

import android.content.Context;

import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Fetus3dHelper_Factory implements Factory<Fetus3dHelper> {
  /**
   * Providers are held as given and only read when get runs.
   */
  public final Provider<Context> contextProvider;

  public final Provider<PregnancyWeekMonthUtils> weekMonthUtilsProvider;

  public final Provider<PregnancyAppUtils> appUtilsProvider;

  public final Provider<RemoteContentFetchRepository> repositoryProvider;

  public Fetus3dHelper_Factory(Provider<Context> contextProvider,
      Provider<PregnancyWeekMonthUtils> weekMonthUtilsProvider,
      Provider<PregnancyAppUtils> appUtilsProvider,
      Provider<RemoteContentFetchRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.weekMonthUtilsProvider = weekMonthUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Fetus3dHelper get() {
    return newInstance(contextProvider.get(), weekMonthUtilsProvider.get(), appUtilsProvider.get(), repositoryProvider.get());
  }

  /**
   * Static construction path, usable without a factory instance when the dependencies are already
   * at hand.
   */
  public static Fetus3dHelper newInstance(Context context, PregnancyWeekMonthUtils weekMonthUtils,
      PregnancyAppUtils appUtils, RemoteContentFetchRepository repository) {
    return new Fetus3dHelper(context, weekMonthUtils, appUtils, repository);
  }
}
