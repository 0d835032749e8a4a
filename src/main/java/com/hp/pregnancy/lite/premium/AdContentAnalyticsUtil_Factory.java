/*
 * Produces AdContentAnalyticsUtil from an ArticleReadBehaviorObserver and a
 * OneSignalEventsHandler. The factory keeps the two providers it receives through create() or its
 * constructor. Each get() resolves both and forwards them to newInstance(), which can also be used
 * directly when the caller already holds the objects. Nothing is cached here, so the providers
 * decide each object's lifetime.
 */
package com.hp.pregnancy.lite.premium;

import com.hp.pregnancy.analytics.ArticleReadBehaviorObserver;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdContentAnalyticsUtil_Factory implements Factory<AdContentAnalyticsUtil> {
  public final Provider<ArticleReadBehaviorObserver> articleReadBehaviorObserverProvider;

  public final Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider;

  public AdContentAnalyticsUtil_Factory(
      Provider<ArticleReadBehaviorObserver> articleReadBehaviorObserverProvider,
      Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider) {
    this.articleReadBehaviorObserverProvider = articleReadBehaviorObserverProvider;
    this.oneSignalEventsHandlerProvider = oneSignalEventsHandlerProvider;
  }

  @Override
  public AdContentAnalyticsUtil get() {
    // Both collaborators are fetched at call time, and a failure in either provider propagates out
    // of get() before any AdContentAnalyticsUtil is built.
    return newInstance(articleReadBehaviorObserverProvider.get(), oneSignalEventsHandlerProvider.get());
  }

  public static AdContentAnalyticsUtil_Factory create(
      Provider<ArticleReadBehaviorObserver> articleReadBehaviorObserverProvider,
      Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider) {
    return new AdContentAnalyticsUtil_Factory(articleReadBehaviorObserverProvider, oneSignalEventsHandlerProvider);
  }

  public static AdContentAnalyticsUtil newInstance(
      ArticleReadBehaviorObserver articleReadBehaviorObserver,
      OneSignalEventsHandler oneSignalEventsHandler) {
    return new AdContentAnalyticsUtil(articleReadBehaviorObserver, oneSignalEventsHandler);
  }
}
