/*
 * Dagger members injector that sets the weeklyNotesRepository field on an already-constructed
 * WeeklyNotesExportDataFactory. injectMembers takes one repository from the provider per call and
 * hands it to the static injectRepository. That method assigns the field directly, so the field
 * cannot be private.
 */
package com.hp.pregnancy.util.export;

import com.hp.pregnancy.dbops.repository.WeeklyNotesRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class WeeklyNotesExportData_WeeklyNotesExportDataFactory_MembersInjector implements MembersInjector<WeeklyNotesExportData.WeeklyNotesExportDataFactory> {
  public final Provider<WeeklyNotesRepository> repositoryProvider;

  public WeeklyNotesExportData_WeeklyNotesExportDataFactory_MembersInjector(
      Provider<WeeklyNotesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(WeeklyNotesExportData.WeeklyNotesExportDataFactory instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(WeeklyNotesExportData.WeeklyNotesExportDataFactory instance,
      WeeklyNotesRepository repository) {
    instance.weeklyNotesRepository = repository;
  }
}
