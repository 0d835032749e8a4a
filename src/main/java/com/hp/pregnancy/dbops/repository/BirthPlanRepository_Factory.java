/*
 * Builds a BirthPlanRepository for Dagger from four providers: a user birth plan DAO, a birth plan
 * DAO, the preferences manager and an Android Context. The constructor only stores the providers
 * and queries none of them. Each get() asks every provider once and passes the four results to
 * newInstance, which constructs a new repository.
 */
package com.hp.pregnancy.dbops.repository;

import android.content.Context;

import com.hp.pregnancy.dbops.dao.UserBirthPlanDao;
import com.hp.pregnancy.room_database.dao.BirthPlanDao;
import com.hp.pregnancy.util.PreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BirthPlanRepository_Factory implements Factory<BirthPlanRepository> {
  public final Provider<UserBirthPlanDao> userBirthPlanDaoProvider;

  public final Provider<BirthPlanDao> birthPlanDaoProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<Context> contextProvider;

  public BirthPlanRepository_Factory(Provider<UserBirthPlanDao> userBirthPlanDaoProvider,
      Provider<BirthPlanDao> birthPlanDaoProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<Context> contextProvider) {
    this.userBirthPlanDaoProvider = userBirthPlanDaoProvider;
    this.birthPlanDaoProvider = birthPlanDaoProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BirthPlanRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in this order. If one
    // provider throws, the providers after it are never asked and no repository is built.
    return newInstance(
        userBirthPlanDaoProvider.get(),
        birthPlanDaoProvider.get(),
        preferencesManagerProvider.get(),
        contextProvider.get());
  }

  /**
   * Every call creates a new repository. The parameter order mirrors the BirthPlanRepository
   * constructor, so reordering either one means changing both.
   */
  public static BirthPlanRepository newInstance(UserBirthPlanDao userBirthPlanDao,
      BirthPlanDao birthPlanDao, PreferencesManager preferencesManager, Context context) {
    return new BirthPlanRepository(
        userBirthPlanDao, birthPlanDao, preferencesManager, context);
  }
}
