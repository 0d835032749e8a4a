/*
 * Hands out VersionCheckUtils objects built with the no-argument constructor. get() makes a new
 * one on every call, while create() always returns the one shared factory.
 */
package com.hp.pregnancy.util.version;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VersionCheckUtils_Factory implements Factory<VersionCheckUtils> {
  @Override
  public VersionCheckUtils get() {
    return newInstance();
  }

  public static VersionCheckUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VersionCheckUtils newInstance() {
    return new VersionCheckUtils();
  }

  // The nested holder's static field is created when the holder class is first used, which happens
  // on the first create() call.
  public static final class InstanceHolder {
    public static final VersionCheckUtils_Factory INSTANCE = new VersionCheckUtils_Factory();

    private InstanceHolder() {
    }
  }
}
