/*
 * Dagger member injector that sets the HospitalBagRepository field of a
 * HospitalBagExportDataFactory from a provider.
 */
package com.hp.pregnancy.util.export;

import com.hp.pregnancy.dbops.repository.HospitalBagRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HospitalBagExportData_HospitalBagExportDataFactory_MembersInjector implements MembersInjector<HospitalBagExportData.HospitalBagExportDataFactory>
{
  public final Provider<HospitalBagRepository> hospitalBagRepositoryProvider;

  public HospitalBagExportData_HospitalBagExportDataFactory_MembersInjector(
      Provider<HospitalBagRepository> hospitalBagRepositoryProvider) {
    this.hospitalBagRepositoryProvider = hospitalBagRepositoryProvider;
  }

  @Override
  public void injectMembers(HospitalBagExportData.HospitalBagExportDataFactory instance) {
    // The provider is asked on every injection, so whether factories share one repository depends
    // on the provider's binding scope.
    injectHospitalBagRepository(instance, hospitalBagRepositoryProvider.get());
  }

  public static void injectHospitalBagRepository(
      HospitalBagExportData.HospitalBagExportDataFactory instance,
      HospitalBagRepository hospitalBagRepository) {
    // Static, so a component can assign the field without creating an injector instance,
    // overwriting any value present.
    instance.hospitalBagRepository = hospitalBagRepository;
  }
}
