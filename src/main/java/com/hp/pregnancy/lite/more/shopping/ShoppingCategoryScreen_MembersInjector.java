package com.hp.pregnancy.lite.more.shopping;

import com.hp.pregnancy.dbops.repository.ShoppingRepository;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ShoppingCategoryScreen_MembersInjector implements MembersInjector<ShoppingCategoryScreen> {
  private final Provider<ShoppingRepository> shoppingRepositoryProvider;

  public ShoppingCategoryScreen_MembersInjector(Provider<ShoppingRepository> shoppingRepositoryProvider) {
    this.shoppingRepositoryProvider = shoppingRepositoryProvider;
  }

  public static MembersInjector<ShoppingCategoryScreen> create(Provider<ShoppingRepository> shoppingRepositoryProvider) {
    return new ShoppingCategoryScreen_MembersInjector(shoppingRepositoryProvider);
  }

  @Override
  public void injectMembers(ShoppingCategoryScreen instance) {
    injectShoppingRepository(instance, shoppingRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.more.shopping.ShoppingCategoryScreen.shoppingRepository")
  public static void injectShoppingRepository(ShoppingCategoryScreen instance, ShoppingRepository shoppingRepository) {
    instance.shoppingRepository = shoppingRepository;
  }
}
