/*
 * Builds a HospitalBagRepository for Dagger from providers of the preferences manager, a user
 * hospital bag DAO and a hospital bag DAO. The constructor only keeps the providers, and each
 * get() resolves all three once and passes them to newInstance in that fixed order.
 */
package com.hp.pregnancy.dbops.repository;

import com.hp.pregnancy.dbops.dao.UserHospitalBagDao;
import com.hp.pregnancy.room_database.dao.HospitalBagDao;
import com.hp.pregnancy.util.PreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HospitalBagRepository_Factory implements Factory<HospitalBagRepository> {
  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<UserHospitalBagDao> userHospitalBagDaoProvider;

  public final Provider<HospitalBagDao> hospitalBagDaoProvider;

  public HospitalBagRepository_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<UserHospitalBagDao> userHospitalBagDaoProvider,
      Provider<HospitalBagDao> hospitalBagDaoProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.userHospitalBagDaoProvider = userHospitalBagDaoProvider;
    this.hospitalBagDaoProvider = hospitalBagDaoProvider;
  }

  @Override
  public HospitalBagRepository get() {
    // The providers are asked left to right. An exception from one stops construction before the
    // later providers are queried.
    return newInstance(
        preferencesManagerProvider.get(),
        userHospitalBagDaoProvider.get(),
        hospitalBagDaoProvider.get());
  }

  /**
   * Static, so a caller that already has the three dependencies can build a new repository without
   * a factory.
   */
  public static HospitalBagRepository newInstance(PreferencesManager preferencesManager,
      UserHospitalBagDao userHospitalBagDao, HospitalBagDao hospitalBagDao) {
    return new HospitalBagRepository(preferencesManager, userHospitalBagDao, hospitalBagDao);
  }
}
