/*
 * Dagger factory for CommunityHelper, a type with a no-argument constructor. create hands back the
 * shared InstanceHolder.INSTANCE factory, while get and newInstance each build a fresh
 * CommunityHelper.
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
public final class CommunityHelper_Factory implements Factory<CommunityHelper> {
  @Override
  public CommunityHelper get() {
    return newInstance();
  }

  public static CommunityHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommunityHelper newInstance() {
    return new CommunityHelper();
  }

  public static final class InstanceHolder {
    /**
     * Initialised on first use of InstanceHolder, so the factory is not allocated until that class
     * is first touched.
     */
    public static final CommunityHelper_Factory INSTANCE = new CommunityHelper_Factory();

    private InstanceHolder() {
    }
  }
}
