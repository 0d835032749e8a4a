/*
 * Creates ContractionDao objects for Dagger and handles its two dependencies differently. The
 * database-manager provider is passed through as is, while the preferences manager is resolved to
 * a concrete instance on each get().
 */
package com.hp.pregnancy.dbops.dao;

import com.hp.pregnancy.dbops.PregnancyAppDBManager;
import com.hp.pregnancy.util.PreferencesManager;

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
public final class ContractionDao_Factory implements Factory<ContractionDao> {
  public final Provider<PregnancyAppDBManager> dbManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public ContractionDao_Factory(Provider<PregnancyAppDBManager> dbManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public ContractionDao get() {
    // preferencesManagerProvider.get() runs on every call, so whether the DAOs share one
    // PreferencesManager depends on how that provider is bound. A provider that throws stops the
    // DAO from being built.
    return newInstance(dbManagerProvider, preferencesManagerProvider.get());
  }

  public static ContractionDao newInstance(
      javax.inject.Provider<PregnancyAppDBManager> dbManagerProvider,
      PreferencesManager preferencesManager) {
    return new ContractionDao(dbManagerProvider, preferencesManager);
  }
}
