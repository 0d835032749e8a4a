/*
 * A Dagger-generated injector that fills CategoryAdapter's two @Inject fields, the data manager
 * and the shopping repository. Each injectMembers call takes one instance from each provider and
 * assigns it. The static helpers assign a single field directly, so a component can inject without
 * building this object.
 */
package com.hp.pregnancy.adapter.more.shopping;

import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.repository.ShoppingRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CategoryAdapter_MembersInjector implements MembersInjector<CategoryAdapter> {
  public final Provider<PregnancyAppDataManager> dataManagerProvider;

  public final Provider<ShoppingRepository> shoppingRepositoryProvider;

  public CategoryAdapter_MembersInjector(Provider<PregnancyAppDataManager> dataManagerProvider,
      Provider<ShoppingRepository> shoppingRepositoryProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.shoppingRepositoryProvider = shoppingRepositoryProvider;
  }

  @Override
  public void injectMembers(CategoryAdapter instance) {
    // Both fields are set before CategoryAdapter's constructor goes on to bind anything.
    injectDataManager(instance, dataManagerProvider.get());
    injectShoppingRepository(instance, shoppingRepositoryProvider.get());
  }

  public static void injectDataManager(CategoryAdapter instance,
      PregnancyAppDataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectShoppingRepository(CategoryAdapter instance,
      ShoppingRepository shoppingRepository) {
    instance.shoppingRepository = shoppingRepository;
  }
}
