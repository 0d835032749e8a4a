/*
 * Builds CommunityDao objects for Dagger, a fresh one on every get(), and wires in the
 * database-manager provider without resolving it.
 */
package com.hp.pregnancy.dbops.dao;

import com.hp.pregnancy.dbops.PregnancyAppDBManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityDao_Factory implements Factory<CommunityDao> {
  public final Provider<PregnancyAppDBManager> dbManagerProvider;

  public CommunityDao_Factory(Provider<PregnancyAppDBManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public CommunityDao get() {
    return newInstance(dbManagerProvider);
  }

  // Can be called directly, without Dagger, by anyone holding a provider. The factory passes its
  // own field here as the javax.inject.Provider type the constructor expects.
  public static CommunityDao newInstance(
      javax.inject.Provider<PregnancyAppDBManager> dbManagerProvider) {
    return new CommunityDao(dbManagerProvider);
  }
}
