/*
 * Dagger factory for CommunityRemoteConfigFetcher, which has no dependencies. create always
 * returns the single factory kept in InstanceHolder. get delegates to newInstance, so every call
 * yields a new fetcher.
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
public final class CommunityRemoteConfigFetcher_Factory implements Factory<CommunityRemoteConfigFetcher> {
  @Override
  public CommunityRemoteConfigFetcher get() {
    return newInstance();
  }

  public static CommunityRemoteConfigFetcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommunityRemoteConfigFetcher newInstance() {
    return new CommunityRemoteConfigFetcher();
  }

  public static final class InstanceHolder {
    /**
     * Held in a nested class so the JVM creates it lazily, on first use of InstanceHolder.
     */
    public static final CommunityRemoteConfigFetcher_Factory INSTANCE = new CommunityRemoteConfigFetcher_Factory();

    private InstanceHolder() {
    }
  }
}
