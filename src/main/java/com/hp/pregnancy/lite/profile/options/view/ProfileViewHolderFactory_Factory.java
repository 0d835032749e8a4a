/*
 * Supplies ProfileViewHolderFactory objects to Dagger. create returns one shared factory kept in a
 * nested holder class, and every get call builds a new ProfileViewHolderFactory through
 * newInstance.
 */
package com.hp.pregnancy.lite.profile.options.view;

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
public final class ProfileViewHolderFactory_Factory implements Factory<ProfileViewHolderFactory> {
  @Override
  public ProfileViewHolderFactory get() {
    return newInstance();
  }

  public static ProfileViewHolderFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileViewHolderFactory newInstance() {
    return new ProfileViewHolderFactory();
  }

  // The JVM initialises the holder class on its first use and only once, even across threads, so
  // every create call returns the same INSTANCE.
  public static final class InstanceHolder {
    public static final ProfileViewHolderFactory_Factory INSTANCE = new ProfileViewHolderFactory_Factory();

    private InstanceHolder() {
    }
  }
}
