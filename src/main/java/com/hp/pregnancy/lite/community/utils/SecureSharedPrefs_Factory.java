/*
 * Dagger factory for SecureSharedPrefs, which is constructed with no arguments. get simply
 * delegates to newInstance, so each call returns a new SecureSharedPrefs.
 */
package com.hp.pregnancy.lite.community.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecureSharedPrefs_Factory implements Factory<SecureSharedPrefs> {
  @Override
  public SecureSharedPrefs get() {
    return newInstance();
  }

  public static SecureSharedPrefs newInstance() {
    return new SecureSharedPrefs();
  }

  public static final class InstanceHolder {
    /**
     * Created once, lazily, when the JVM first loads InstanceHolder.
     */
    public static final SecureSharedPrefs_Factory INSTANCE = new SecureSharedPrefs_Factory();

    private InstanceHolder() {
    }
  }
}
