/*
 * Dagger factory that builds a WeeklyNotesRepository from a PreferencesManager provider and a
 * UserWeeklyNotesDao provider. Each get() call resolves both providers and constructs a new
 * repository, so this factory keeps no instance of its own. The static newInstance is the single
 * place where the constructor is called, and it is shared by get() and by callers that already
 * hold both dependencies.
 */
package com.hp.pregnancy.dbops.repository;

import com.hp.pregnancy.dbops.dao.UserWeeklyNotesDao;
import com.hp.pregnancy.util.PreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeeklyNotesRepository_Factory implements Factory<WeeklyNotesRepository> {
  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<UserWeeklyNotesDao> userWeeklyNotesDaoProvider;

  public WeeklyNotesRepository_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<UserWeeklyNotesDao> userWeeklyNotesDaoProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.userWeeklyNotesDaoProvider = userWeeklyNotesDaoProvider;
  }

  @Override
  public WeeklyNotesRepository get() {
    // Preferences are resolved before the DAO, matching the constructor's argument order.
    return newInstance(preferencesManagerProvider.get(), userWeeklyNotesDaoProvider.get());
  }

  public static WeeklyNotesRepository newInstance(PreferencesManager preferencesManager,
      UserWeeklyNotesDao userWeeklyNotesDao) {
    return new WeeklyNotesRepository(preferencesManager, userWeeklyNotesDao);
  }
}
