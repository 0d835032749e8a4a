/*
 * Builds a KickRepository for Dagger from providers of the preferences manager, a kicks DAO and a
 * kick details DAO. A factory is made either through its constructor or through the static create,
 * and neither queries the providers. Only get() resolves them, once each and in that order, and it
 * hands the values to newInstance.
 */
package com.hp.pregnancy.dbops.repository;

import com.hp.pregnancy.dbops.dao.KickDetailsDao;
import com.hp.pregnancy.dbops.dao.KicksDao;
import com.hp.pregnancy.util.PreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KickRepository_Factory implements Factory<KickRepository> {
  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<KicksDao> kicksDaoProvider;

  public final Provider<KickDetailsDao> kickDetailsDaoProvider;

  public KickRepository_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<KicksDao> kicksDaoProvider, Provider<KickDetailsDao> kickDetailsDaoProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.kicksDaoProvider = kicksDaoProvider;
    this.kickDetailsDaoProvider = kickDetailsDaoProvider;
  }

  @Override
  public KickRepository get() {
    // Each call yields a new KickRepository. Whether the DAOs and preferences inside it are shared
    // with other repositories depends on what the providers return.
    return newInstance(
        preferencesManagerProvider.get(), kicksDaoProvider.get(), kickDetailsDaoProvider.get());
  }

  /**
   * Does the same as calling the constructor: it wraps the three providers in a new factory and
   * resolves none of them.
   */
  public static KickRepository_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<KicksDao> kicksDaoProvider, Provider<KickDetailsDao> kickDetailsDaoProvider) {
    return new KickRepository_Factory(
        preferencesManagerProvider, kicksDaoProvider, kickDetailsDaoProvider);
  }

  /**
   * Argument order follows the KickRepository constructor: preferences first, then the two DAOs.
   */
  public static KickRepository newInstance(PreferencesManager preferencesManager,
      KicksDao kicksDao, KickDetailsDao kickDetailsDao) {
    return new KickRepository(preferencesManager, kicksDao, kickDetailsDao);
  }
}
