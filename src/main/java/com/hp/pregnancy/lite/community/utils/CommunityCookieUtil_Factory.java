/*
 * Dagger factory for CommunityCookieUtil, which has no dependencies. create always returns the
 * single InstanceHolder.INSTANCE factory, but each get or newInstance call still builds a new
 * CommunityCookieUtil.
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
public final class CommunityCookieUtil_Factory implements Factory<CommunityCookieUtil> {
  @Override
  public CommunityCookieUtil get() {
    return newInstance();
  }

  public static CommunityCookieUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommunityCookieUtil newInstance() {
    return new CommunityCookieUtil();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which the JVM does once and in a thread-safe
     * way.
     */
    public static final CommunityCookieUtil_Factory INSTANCE = new CommunityCookieUtil_Factory();

    private InstanceHolder() {
    }
  }
}
