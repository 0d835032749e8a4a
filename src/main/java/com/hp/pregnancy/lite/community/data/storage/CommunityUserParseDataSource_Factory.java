/*
 * Supplies CommunityUserParseDataSource objects, which need no dependencies, so get() just calls
 * newInstance and returns a new object each time.
 */
package com.hp.pregnancy.lite.community.data.storage;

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
public final class CommunityUserParseDataSource_Factory implements Factory<CommunityUserParseDataSource> {
  @Override
  public CommunityUserParseDataSource get() {
    return newInstance();
  }

  public static CommunityUserParseDataSource newInstance() {
    return new CommunityUserParseDataSource();
  }

  public static final class InstanceHolder {
    /**
     * One shared factory, created when InstanceHolder is first loaded; sharing it is possible
     * because the factory holds no state.
     */
    public static final CommunityUserParseDataSource_Factory INSTANCE = new CommunityUserParseDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
