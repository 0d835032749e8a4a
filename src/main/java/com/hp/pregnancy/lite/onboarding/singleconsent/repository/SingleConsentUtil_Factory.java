/*
 * Supplies SingleConsentUtil objects, which need no dependencies. create hands out one shared
 * factory, while get still builds a new util on every call.
 */
package com.hp.pregnancy.lite.onboarding.singleconsent.repository;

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
public final class SingleConsentUtil_Factory implements Factory<SingleConsentUtil> {
  @Override
  public SingleConsentUtil get() {
    return newInstance();
  }

  public static SingleConsentUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SingleConsentUtil newInstance() {
    return new SingleConsentUtil();
  }

  // The holder class is initialized on its first use, so INSTANCE is created lazily and only once,
  // even when threads race to reach it.
  public static final class InstanceHolder {
    public static final SingleConsentUtil_Factory INSTANCE = new SingleConsentUtil_Factory();

    private InstanceHolder() {
    }
  }
}
