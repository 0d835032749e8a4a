/*
 * Dagger member injector that fills the ContractionDao field of a ContractionExportDataFactory
 * from a provider.
 */
package com.hp.pregnancy.util.export;

import com.hp.pregnancy.dbops.dao.ContractionDao;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ContractionExportData_ContractionExportDataFactory_MembersInjector implements MembersInjector<ContractionExportData.ContractionExportDataFactory>
{
  public final Provider<ContractionDao> contractionDaoProvider;

  public ContractionExportData_ContractionExportDataFactory_MembersInjector(
      Provider<ContractionDao> contractionDaoProvider) {
    this.contractionDaoProvider = contractionDaoProvider;
  }

  @Override
  public void injectMembers(ContractionExportData.ContractionExportDataFactory instance) {
    // Every injection asks the provider again, so whether the DAO instance is shared depends on
    // the provider's binding scope.
    injectContractionDao(instance, contractionDaoProvider.get());
  }

  public static void injectContractionDao(ContractionExportData.ContractionExportDataFactory instance,
      ContractionDao contractionDao) {
    // Static, so a component can set the field without an injector instance; it overwrites any
    // earlier value.
    instance.contractionDao = contractionDao;
  }
}
