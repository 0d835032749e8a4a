/*
 * Dagger factory for ShippingUtils, which takes no dependencies. get() builds a new instance on
 * every call, while create() returns one shared factory kept in a nested holder class that is
 * initialised on first access.
 */
package com.hp.pregnancy.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShippingUtils_Factory implements Factory<ShippingUtils> {
  @Override
  public ShippingUtils get() {
    return newInstance();
  }

  public static ShippingUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShippingUtils newInstance() {
    return new ShippingUtils();
  }

  public static final class InstanceHolder {
    public static final ShippingUtils_Factory INSTANCE = new ShippingUtils_Factory();

    private InstanceHolder() {}
  }
}
