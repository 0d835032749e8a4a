/*
 * Supplies ProviderUtils, which needs no dependencies. get() and newInstance() each construct a
 * new ProviderUtils, while create() always returns one shared factory.
 */
package com.hp.pregnancy.lite.today.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProviderUtils_Factory implements Factory<ProviderUtils> {
  @Override
  public ProviderUtils get() {
    return newInstance();
  }

  public static ProviderUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProviderUtils newInstance() {
    return new ProviderUtils();
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE once, on first access to this class, so create()
   * needs no locking.
   */
  public static final class InstanceHolder {
    public static final ProviderUtils_Factory INSTANCE = new ProviderUtils_Factory();

    private InstanceHolder() {}
  }
}
