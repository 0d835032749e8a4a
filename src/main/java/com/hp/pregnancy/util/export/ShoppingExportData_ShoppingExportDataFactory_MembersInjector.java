/*
 * Supplies the shoppingRepository of the factory nested in ShoppingExportData. The constructor
 * keeps a repository provider. injectMembers takes one repository from it per call and passes it
 * to the static setter, which overwrites any value the field held before.
 */
package com.hp.pregnancy.util.export;

import com.hp.pregnancy.dbops.repository.ShoppingRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated injector that fills the factory's shoppingRepository field.
 */
@QualifierMetadata
@DaggerGenerated
public final class ShoppingExportData_ShoppingExportDataFactory_MembersInjector implements MembersInjector<ShoppingExportData.ShoppingExportDataFactory>
{
  public final Provider<ShoppingRepository> shoppingRepositoryProvider;

  public ShoppingExportData_ShoppingExportDataFactory_MembersInjector(
      Provider<ShoppingRepository> shoppingRepositoryProvider) {
    this.shoppingRepositoryProvider = shoppingRepositoryProvider;
  }

  @Override
  public void injectMembers(ShoppingExportData.ShoppingExportDataFactory instance) {
    // Asks the provider on each call; the injector itself stores no repository.
    injectShoppingRepository(instance, shoppingRepositoryProvider.get());
  }

  public static void injectShoppingRepository(ShoppingExportData.ShoppingExportDataFactory instance,
      ShoppingRepository shoppingRepository) {
    instance.shoppingRepository = shoppingRepository;
  }
}
