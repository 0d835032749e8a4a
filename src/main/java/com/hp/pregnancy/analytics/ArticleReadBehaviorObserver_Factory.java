/*
 * Dagger factory that supplies ArticleReadBehaviorObserver through its no-argument constructor.
 * create returns one shared factory, and get builds a new observer on each call.
 */
package com.hp.pregnancy.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticleReadBehaviorObserver_Factory implements Factory<ArticleReadBehaviorObserver> {
  @Override
  public ArticleReadBehaviorObserver get() {
    return newInstance();
  }

  public static ArticleReadBehaviorObserver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleReadBehaviorObserver newInstance() {
    return new ArticleReadBehaviorObserver();
  }

  /**
   * Java initializes this class on the first create call, so the shared factory is built lazily
   * and without races.
   */
  private static final class InstanceHolder {
    private static final ArticleReadBehaviorObserver_Factory INSTANCE = new ArticleReadBehaviorObserver_Factory();

    private InstanceHolder() {}
  }
}
