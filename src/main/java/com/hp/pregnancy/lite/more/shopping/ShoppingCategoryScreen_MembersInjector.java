/*
 * Supplies ShoppingCategoryScreen with a shopping repository and its navigation helper. The
 * constructor keeps one provider for each, and injectMembers calls get() on both and passes the
 * results to the static setters, which assign the screen's fields directly. Both fields are filled
 * on every injectMembers call, repository first.
 */
package com.hp.pregnancy.lite.more.shopping;

import com.hp.pregnancy.dbops.repository.ShoppingRepository;
import com.hp.pregnancy.util.navigation.ShoppingScreenNavUtils;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ShoppingCategoryScreen_MembersInjector implements MembersInjector<ShoppingCategoryScreen> {
  private final Provider<ShoppingRepository> shoppingRepositoryProvider;

  private final Provider<ShoppingScreenNavUtils> shoppingNavUtilsProvider;

  /**
   * Providers are stored as given; a null provider fails only later, when injectMembers calls
   * get() on it.
   */
  public ShoppingCategoryScreen_MembersInjector(Provider<ShoppingRepository> shoppingRepositoryProvider,
      Provider<ShoppingScreenNavUtils> shoppingNavUtilsProvider) {
    this.shoppingRepositoryProvider = shoppingRepositoryProvider;
    this.shoppingNavUtilsProvider = shoppingNavUtilsProvider;
  }

  public static MembersInjector<ShoppingCategoryScreen> create(Provider<ShoppingRepository> shoppingRepositoryProvider,
      Provider<ShoppingScreenNavUtils> shoppingNavUtilsProvider) {
    return new ShoppingCategoryScreen_MembersInjector(shoppingRepositoryProvider, shoppingNavUtilsProvider);
  }

  @Override
  public void injectMembers(ShoppingCategoryScreen instance) {
    // If the repository lookup throws, the navigation helper is never fetched or assigned.
    injectShoppingRepository(instance, shoppingRepositoryProvider.get());
    injectShoppingNavUtils(instance, shoppingNavUtilsProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.more.shopping.ShoppingCategoryScreen.shoppingRepository")
  public static void injectShoppingRepository(ShoppingCategoryScreen instance, ShoppingRepository shoppingRepository) {
    instance.shoppingRepository = shoppingRepository;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.more.shopping.ShoppingCategoryScreen.shoppingNavUtils")
  public static void injectShoppingNavUtils(ShoppingCategoryScreen instance, ShoppingScreenNavUtils shoppingNavUtils) {
    // The field name and annotation string must match the screen's field, since this line writes
    // it directly.
    instance.shoppingNavUtils = shoppingNavUtils;
  }
}
