/*
 * Builds HeroPlacementUtil objects from a Context Provider and a TodayGreetingsHelper Provider.
 * get() resolves both and passes them to newInstance, which calls the constructor, giving a new
 * instance per call.
 */
package com.hp.pregnancy.lite.today.providers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HeroPlacementUtil_Factory implements Factory<HeroPlacementUtil> {
  public final Provider<Context> contextProvider;

  /**
   * This Provider is asked only inside get(). A TodayGreetingsHelper that cannot be built
   * therefore surfaces at that call rather than when the factory is created.
   */
  public final Provider<TodayGreetingsHelper> greetingsHelperProvider;

  public HeroPlacementUtil_Factory(Provider<Context> contextProvider,
      Provider<TodayGreetingsHelper> greetingsHelperProvider) {
    this.contextProvider = contextProvider;
    this.greetingsHelperProvider = greetingsHelperProvider;
  }

  @Override
  public HeroPlacementUtil get() {
    return newInstance(contextProvider.get(), greetingsHelperProvider.get());
  }

  public static HeroPlacementUtil_Factory create(Provider<Context> contextProvider,
      Provider<TodayGreetingsHelper> greetingsHelperProvider) {
    return new HeroPlacementUtil_Factory(contextProvider, greetingsHelperProvider);
  }

  /**
   * Builds the object directly from ready objects.
   */
  public static HeroPlacementUtil newInstance(Context context,
      TodayGreetingsHelper greetingsHelper) {
    return new HeroPlacementUtil(context, greetingsHelper);
  }
}
