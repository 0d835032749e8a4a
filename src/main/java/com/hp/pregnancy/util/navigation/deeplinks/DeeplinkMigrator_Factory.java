/*
 * Supplies DeeplinkMigrator objects to Dagger without any dependencies. create() hands out one
 * shared factory from InstanceHolder. Each get() on that factory calls newInstance(), which
 * constructs a new migrator.
 */
package com.hp.pregnancy.util.navigation.deeplinks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeeplinkMigrator_Factory implements Factory<DeeplinkMigrator> {
  @Override
  public DeeplinkMigrator get() {
    return newInstance();
  }

  public static DeeplinkMigrator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeeplinkMigrator newInstance() {
    return new DeeplinkMigrator();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, following Java class initialization rules.
     */
    public static final DeeplinkMigrator_Factory INSTANCE = new DeeplinkMigrator_Factory();

    private InstanceHolder() {}
  }
}
