/*
 * Dagger member injector that sets the BirthPlanRepository field of a BirthPlanExportDataFactory
 * from a provider.
 */
package com.hp.pregnancy.util.export;

import com.hp.pregnancy.dbops.repository.BirthPlanRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BirthPlanExportData_BirthPlanExportDataFactory_MembersInjector implements MembersInjector<BirthPlanExportData.BirthPlanExportDataFactory>
{
  public final Provider<BirthPlanRepository> birthPlanRepositoryProvider;

  public BirthPlanExportData_BirthPlanExportDataFactory_MembersInjector(
      Provider<BirthPlanRepository> birthPlanRepositoryProvider) {
    this.birthPlanRepositoryProvider = birthPlanRepositoryProvider;
  }

  @Override
  public void injectMembers(BirthPlanExportData.BirthPlanExportDataFactory instance) {
    // Each call fetches from the provider again, so every injected factory gets whatever instance
    // the provider's binding scope yields.
    injectBirthPlanRepository(instance, birthPlanRepositoryProvider.get());
  }

  public static void injectBirthPlanRepository(BirthPlanExportData.BirthPlanExportDataFactory instance,
      BirthPlanRepository birthPlanRepository) {
    // Static, so a component can set the field directly without an injector instance, replacing
    // any value already there.
    instance.birthPlanRepository = birthPlanRepository;
  }
}
