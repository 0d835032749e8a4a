/*
 * Creates an ICMSDependency on demand from an Android Context, a PregnancyAppDataManager, an
 * ArticleCardInteractorFactory and a PregnancyWeekMonthUtils, resolved in get() and forwarded
 * through the static proxy to MainActivityModule.providesICMSDependency. The factory keeps only
 * the module and provider references, so each get() resolves all four inputs again and calls the
 * module method anew.
 */
package com.hp.pregnancy.base.injections.module;

import android.content.Context;

import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.today.interactors.ArticleCardInteractorFactory;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.philips.hp.cms.injections.ICMSDependency;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings(
    value = {
    "unchecked",
    "rawtypes"
})
public final class MainActivityModule_ProvidesICMSDependencyFactory implements Factory<ICMSDependency> {
  // Not checked for null on storage; a null module fails with a NullPointerException when get()
  // reaches the proxy.
  public final MainActivityModule module;

  // The Context is fetched through its provider at each get() call rather than captured at
  // construction.
  public final Provider<Context> contextProvider;

  public final Provider<PregnancyAppDataManager> pregnancyAppDataManagerProvider;

  public final Provider<ArticleCardInteractorFactory> articleCardInteractorFactoryProvider;

  public final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;

  public MainActivityModule_ProvidesICMSDependencyFactory(MainActivityModule module,
      Provider<Context> contextProvider,
      Provider<PregnancyAppDataManager> pregnancyAppDataManagerProvider,
      Provider<ArticleCardInteractorFactory> articleCardInteractorFactoryProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.pregnancyAppDataManagerProvider = pregnancyAppDataManagerProvider;
    this.articleCardInteractorFactoryProvider = articleCardInteractorFactoryProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
  }

  @Override
  public ICMSDependency get() {
    // Arguments are evaluated left to right, so the Context is resolved first and the week/month
    // helper last; a throwing provider stops the call before the module method runs.
    return proxyProvidesICMSDependency(
        module, contextProvider.get(), pregnancyAppDataManagerProvider.get(), articleCardInteractorFactoryProvider.get(), pregnancyWeekMonthUtilsProvider.get());
  }

  // Raw Provider arguments flow into the typed constructor unchecked, so a wrongly typed provider
  // is only caught as a ClassCastException once get() passes its value on.
  public static MainActivityModule_ProvidesICMSDependencyFactory create(MainActivityModule module,
      Provider contextProvider,
      Provider pregnancyAppDataManagerProvider,
      Provider articleCardInteractorFactoryProvider,
      Provider pregnancyWeekMonthUtilsProvider) {
    return new MainActivityModule_ProvidesICMSDependencyFactory(module, contextProvider, pregnancyAppDataManagerProvider, articleCardInteractorFactoryProvider, pregnancyWeekMonthUtilsProvider);
  }

  /**
   * Proxies {@link MainActivityModule#providesICMSDependency(Context, PregnancyAppDataManager, ArticleCardInteractorFactory, PregnancyWeekMonthUtils)}.
   */
  public static ICMSDependency proxyProvidesICMSDependency(MainActivityModule instance,
      Context context, PregnancyAppDataManager pregnancyAppDataManager,
      ArticleCardInteractorFactory articleCardInteractorFactory,
      PregnancyWeekMonthUtils pregnancyWeekMonthUtils) {
    // A null from the module method becomes a NullPointerException in checkNotNullFromProvides; a
    // non-null result is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesICMSDependency(context, pregnancyAppDataManager, articleCardInteractorFactory, pregnancyWeekMonthUtils));
  }
}
