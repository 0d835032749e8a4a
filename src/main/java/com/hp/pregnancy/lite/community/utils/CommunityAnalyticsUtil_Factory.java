/*
 * Dagger factory for CommunityAnalyticsUtil, which takes no constructor arguments. Because there
 * is nothing to inject, create returns one shared factory from InstanceHolder instead of
 * allocating. get and newInstance still construct a new CommunityAnalyticsUtil on every call.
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
public final class CommunityAnalyticsUtil_Factory implements Factory<CommunityAnalyticsUtil> {
  @Override
  public CommunityAnalyticsUtil get() {
    return newInstance();
  }

  public static CommunityAnalyticsUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommunityAnalyticsUtil newInstance() {
    return new CommunityAnalyticsUtil();
  }

  public static final class InstanceHolder {
    public static final CommunityAnalyticsUtil_Factory INSTANCE = new CommunityAnalyticsUtil_Factory();

    private InstanceHolder() {
    }
  }
}
