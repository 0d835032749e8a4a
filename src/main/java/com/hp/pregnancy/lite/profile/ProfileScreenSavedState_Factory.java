/*
 * Supplies ProfileScreenSavedState objects that take no dependencies, so this factory has no
 * fields and get() just calls the no-argument constructor. create() hands out one shared factory
 * instead of a new one.
 */
package com.hp.pregnancy.lite.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileScreenSavedState_Factory implements Factory<ProfileScreenSavedState> {
  @Override
  public ProfileScreenSavedState get() {
    return newInstance();
  }

  public static ProfileScreenSavedState_Factory create() {
    // Returns the single shared factory, which is reusable because it holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static ProfileScreenSavedState newInstance() {
    return new ProfileScreenSavedState();
  }

  /**
   * The JVM initializes this holder only when create() first touches INSTANCE, which makes
   * creation both lazy and thread-safe.
   */
  public static final class InstanceHolder {
    public static final ProfileScreenSavedState_Factory INSTANCE = new ProfileScreenSavedState_Factory();

    private InstanceHolder() {}
  }
}
