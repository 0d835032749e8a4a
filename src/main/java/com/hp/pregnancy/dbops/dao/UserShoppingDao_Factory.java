/*
 * Supplies UserShoppingDao objects for Dagger. get() wraps the stored database-manager provider in
 * a newly built DAO each time, without calling the provider.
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
public final class UserShoppingDao_Factory implements Factory<UserShoppingDao> {
  // Final and assigned once, so all DAOs from one factory share this provider.
  public final Provider<PregnancyAppDBManager> dbManagerProvider;

  public UserShoppingDao_Factory(Provider<PregnancyAppDBManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public UserShoppingDao get() {
    return newInstance(dbManagerProvider);
  }

  public static UserShoppingDao newInstance(
      javax.inject.Provider<PregnancyAppDBManager> dbManagerProvider) {
    return new UserShoppingDao(dbManagerProvider);
  }
}
