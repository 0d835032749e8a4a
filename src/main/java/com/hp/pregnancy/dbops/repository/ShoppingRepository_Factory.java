/*
 * Builds a ShoppingRepository for Dagger from four providers: the preferences manager, a suggested
 * shopping DAO, a user shopping DAO and a my-shopping DAO. The constructor only records the
 * providers. Each get() resolves all four exactly once and passes them to newInstance, which calls
 * the repository constructor.
 */
package com.hp.pregnancy.dbops.repository;

import com.hp.pregnancy.dbops.dao.MyShoppingDao;
import com.hp.pregnancy.dbops.dao.UserShoppingDao;
import com.hp.pregnancy.room_database.dao.SuggestedShoppingDao;
import com.hp.pregnancy.util.PreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingRepository_Factory implements Factory<ShoppingRepository> {
  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<SuggestedShoppingDao> suggestedShoppingDaoProvider;

  public final Provider<UserShoppingDao> userShoppingDaoProvider;

  public final Provider<MyShoppingDao> myShoppingDaoProvider;

  public ShoppingRepository_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SuggestedShoppingDao> suggestedShoppingDaoProvider,
      Provider<UserShoppingDao> userShoppingDaoProvider,
      Provider<MyShoppingDao> myShoppingDaoProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.suggestedShoppingDaoProvider = suggestedShoppingDaoProvider;
    this.userShoppingDaoProvider = userShoppingDaoProvider;
    this.myShoppingDaoProvider = myShoppingDaoProvider;
  }

  @Override
  public ShoppingRepository get() {
    // Arguments are evaluated left to right, so the preferences manager is resolved first and the
    // my-shopping DAO last. An exception partway through leaves the later providers unqueried.
    return newInstance(
        preferencesManagerProvider.get(),
        suggestedShoppingDaoProvider.get(),
        userShoppingDaoProvider.get(),
        myShoppingDaoProvider.get());
  }

  /**
   * Creates a new ShoppingRepository on each call. The three DAO parameters have distinct types,
   * so swapping two of them fails to compile instead of silently miswiring.
   */
  public static ShoppingRepository newInstance(PreferencesManager preferencesManager,
      SuggestedShoppingDao suggestedShoppingDao, UserShoppingDao userShoppingDao,
      MyShoppingDao myShoppingDao) {
    return new ShoppingRepository(
        preferencesManager, suggestedShoppingDao, userShoppingDao, myShoppingDao);
  }
}
