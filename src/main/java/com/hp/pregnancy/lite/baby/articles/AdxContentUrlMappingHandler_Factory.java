/*
 * Factory for AdxContentUrlMappingHandler, which needs no dependencies. create() always returns
 * one shared factory held by InstanceHolder, while get() and newInstance() build a new handler on
 * every call.
 */
package com.hp.pregnancy.lite.baby.articles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdxContentUrlMappingHandler_Factory implements Factory<AdxContentUrlMappingHandler> {
  @Override
  public AdxContentUrlMappingHandler get() {
    return newInstance();
  }

  public static AdxContentUrlMappingHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdxContentUrlMappingHandler newInstance() {
    return new AdxContentUrlMappingHandler();
  }

  /**
   * INSTANCE is created when this class is first used, and the JVM makes that initialization
   * thread-safe.
   */
  public static final class InstanceHolder {
    public static final AdxContentUrlMappingHandler_Factory INSTANCE = new AdxContentUrlMappingHandler_Factory();

    private InstanceHolder() {}
  }
}
