/*
 * Injects the shopping repository into SuggestedShoppingScreen: injectMembers takes one value from
 * the stored provider and assigns it through the static setter.
 */
package com.hp.pregnancy.lite.more.shopping;

import com.hp.pregnancy.dbops.repository.ShoppingRepository;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SuggestedShoppingScreen_MembersInjector implements MembersInjector<SuggestedShoppingScreen> {
  /**
   * The single dependency source, queried each time injectMembers runs.
   */
  private final Provider<ShoppingRepository> shoppingRepositoryProvider;

  public SuggestedShoppingScreen_MembersInjector(Provider<ShoppingRepository> shoppingRepositoryProvider) {
    this.shoppingRepositoryProvider = shoppingRepositoryProvider;
  }

  public static MembersInjector<SuggestedShoppingScreen> create(Provider<ShoppingRepository> shoppingRepositoryProvider) {
    return new SuggestedShoppingScreen_MembersInjector(shoppingRepositoryProvider);
  }

  @Override
  public void injectMembers(SuggestedShoppingScreen instance) {
    // A second injection into the same screen replaces the repository with a new get() result.
    injectShoppingRepository(instance, shoppingRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.more.shopping.SuggestedShoppingScreen.shoppingRepository")
  public static void injectShoppingRepository(SuggestedShoppingScreen instance, ShoppingRepository shoppingRepository) {
    // No null check is made, and the field must stay visible to this package.
    instance.shoppingRepository = shoppingRepository;
  }
}
