/*
 * Dagger factory for a class built with no arguments: get and newInstance each construct a new
 * DisableDeepLinkNavigation, while create always returns one shared factory held by
 * InstanceHolder, which the JVM initializes on first use.
 */
package com.hp.pregnancy.lite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DisableDeepLinkNavigation_Factory implements Factory<DisableDeepLinkNavigation> {
  @Override
  public DisableDeepLinkNavigation get() {
    return newInstance();
  }

  public static DisableDeepLinkNavigation_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisableDeepLinkNavigation newInstance() {
    return new DisableDeepLinkNavigation();
  }

  public static final class InstanceHolder {
    public static final DisableDeepLinkNavigation_Factory INSTANCE = new DisableDeepLinkNavigation_Factory();

    private InstanceHolder() {
    }
  }
}
