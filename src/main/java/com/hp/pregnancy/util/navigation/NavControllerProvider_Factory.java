/*
 * Builds NavControllerProvider objects for Dagger: get() and newInstance() each return a new
 * instance with no arguments, and create() returns one shared factory.
 */
package com.hp.pregnancy.util.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavControllerProvider_Factory implements Factory<NavControllerProvider> {
  @Override
  public NavControllerProvider get() {
    return newInstance();
  }

  public static NavControllerProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavControllerProvider newInstance() {
    return new NavControllerProvider();
  }

  public static final class InstanceHolder {
    /**
     * Set once, when InstanceHolder is first accessed, and the JVM does that class initialization
     * thread-safely.
     */
    public static final NavControllerProvider_Factory INSTANCE = new NavControllerProvider_Factory();

    private InstanceHolder() {}
  }
}
