/*
 * Builds MyBellyImageProvider objects from three Providers: a Context, a
 * MyBellyImageInteractorFactory and PregnancyWeekMonthUtils. get() resolves them in that order and
 * passes them to newInstance, which calls the constructor.
 */
package com.hp.pregnancy.lite.today.providers;

import android.content.Context;

import com.hp.pregnancy.lite.today.interactors.MyBellyImageInteractorFactory;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyBellyImageProvider_Factory implements Factory<MyBellyImageProvider> {
  public final Provider<Context> contextProvider;

  /**
   * The value passed on is the MyBellyImageInteractorFactory itself; this class creates no
   * interactor.
   */
  public final Provider<MyBellyImageInteractorFactory> interactorFactoryProvider;

  public final Provider<PregnancyWeekMonthUtils> weekMonthUtilsProvider;

  public MyBellyImageProvider_Factory(Provider<Context> contextProvider,
      Provider<MyBellyImageInteractorFactory> interactorFactoryProvider,
      Provider<PregnancyWeekMonthUtils> weekMonthUtilsProvider) {
    this.contextProvider = contextProvider;
    this.interactorFactoryProvider = interactorFactoryProvider;
    this.weekMonthUtilsProvider = weekMonthUtilsProvider;
  }

  @Override
  public MyBellyImageProvider get() {
    // Every call builds a new MyBellyImageProvider, and no instance is kept between calls.
    return newInstance(contextProvider.get(), interactorFactoryProvider.get(), weekMonthUtilsProvider.get());
  }

  /**
   * Builds the object directly from already resolved objects.
   */
  public static MyBellyImageProvider newInstance(Context context,
      MyBellyImageInteractorFactory interactorFactory, PregnancyWeekMonthUtils weekMonthUtils) {
    return new MyBellyImageProvider(context, interactorFactory, weekMonthUtils);
  }
}
