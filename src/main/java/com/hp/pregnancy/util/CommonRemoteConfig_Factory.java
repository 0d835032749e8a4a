/*
 * Dagger factory for CommonRemoteConfig, which takes no dependencies. create always returns the
 * one factory held in InstanceHolder, and each get builds a new CommonRemoteConfig.
 */
package com.hp.pregnancy.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "SpellCheckingInspection"
})
public final class CommonRemoteConfig_Factory implements Factory<CommonRemoteConfig> {
  @Override
  public CommonRemoteConfig get() {
    return newInstance();
  }

  public static CommonRemoteConfig_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonRemoteConfig newInstance() {
    return new CommonRemoteConfig();
  }

  // The holder class is initialized on its first use in create, so the single factory is made
  // lazily and only once.
  public static final class InstanceHolder {
    public static final CommonRemoteConfig_Factory INSTANCE = new CommonRemoteConfig_Factory();

    private InstanceHolder() {
    }
  }
}
