/*
 * Dagger factory for SubscriptionAnalyticsUtil built by constructor injection. get() pulls an
 * ArticleReadBehaviorObserver from its provider and passes it to newInstance, which calls the
 * constructor directly.
 */
package com.hp.pregnancy.lite.premium;

import com.hp.pregnancy.analytics.ArticleReadBehaviorObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionAnalyticsUtil_Factory implements Factory<SubscriptionAnalyticsUtil> {
  public final Provider<ArticleReadBehaviorObserver> observerProvider;

  public SubscriptionAnalyticsUtil_Factory(Provider<ArticleReadBehaviorObserver> observerProvider) {
    this.observerProvider = observerProvider;
  }

  @Override
  public SubscriptionAnalyticsUtil get() {
    // The provider is resolved on every call, so any scoping of the observer is up to that
    // provider. Each get() builds a new util.
    return newInstance(observerProvider.get());
  }

  public static SubscriptionAnalyticsUtil_Factory create(
      Provider<ArticleReadBehaviorObserver> observerProvider) {
    return new SubscriptionAnalyticsUtil_Factory(observerProvider);
  }

  public static SubscriptionAnalyticsUtil newInstance(ArticleReadBehaviorObserver observer) {
    return new SubscriptionAnalyticsUtil(observer);
  }
}
