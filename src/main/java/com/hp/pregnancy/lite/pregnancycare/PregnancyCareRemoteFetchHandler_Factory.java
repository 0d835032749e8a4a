/*
 * Dagger factory for PregnancyCareRemoteFetchHandler, which needs no dependencies. A single shared
 * factory therefore serves every caller, and get still builds a new handler each time.
 */
package com.hp.pregnancy.lite.pregnancycare;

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
public final class PregnancyCareRemoteFetchHandler_Factory implements Factory<PregnancyCareRemoteFetchHandler> {
  @Override
  public PregnancyCareRemoteFetchHandler get() {
    return newInstance();
  }

  public static PregnancyCareRemoteFetchHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PregnancyCareRemoteFetchHandler newInstance() {
    return new PregnancyCareRemoteFetchHandler();
  }

  // The holder creates the shared factory only on the first read of INSTANCE, through JVM one-time
  // class initialization.
  public static final class InstanceHolder {
    public static final PregnancyCareRemoteFetchHandler_Factory INSTANCE = new PregnancyCareRemoteFetchHandler_Factory();

    private InstanceHolder() {
    }
  }
}
