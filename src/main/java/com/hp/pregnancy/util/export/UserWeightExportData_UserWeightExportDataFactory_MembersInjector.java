/*
 * Gives the factory nested in UserWeightExportData its userWeightRepository. The provider passed
 * to the constructor is read once per injectMembers call. The repository it returns goes through
 * the static setter, which also serves code that already has a repository and wants to set the
 * field without a provider.
 */
package com.hp.pregnancy.util.export;

import com.hp.pregnancy.dbops.repository.UserWeightRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated injector that fills the factory's userWeightRepository field.
 */
@QualifierMetadata
@DaggerGenerated
public final class UserWeightExportData_UserWeightExportDataFactory_MembersInjector implements MembersInjector<UserWeightExportData.UserWeightExportDataFactory>
{
  public final Provider<UserWeightRepository> userWeightRepositoryProvider;

  public UserWeightExportData_UserWeightExportDataFactory_MembersInjector(
      Provider<UserWeightRepository> userWeightRepositoryProvider) {
    this.userWeightRepositoryProvider = userWeightRepositoryProvider;
  }

  @Override
  public void injectMembers(UserWeightExportData.UserWeightExportDataFactory instance) {
    // The repository is fetched when injection runs, so the provider must be usable by then;
    // repeated calls overwrite the field.
    injectUserWeightRepository(instance, userWeightRepositoryProvider.get());
  }

  public static void injectUserWeightRepository(UserWeightExportData.UserWeightExportDataFactory instance,
      UserWeightRepository userWeightRepository) {
    instance.userWeightRepository = userWeightRepository;
  }
}
