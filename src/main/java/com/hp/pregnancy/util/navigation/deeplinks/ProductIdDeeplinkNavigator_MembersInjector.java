/*
 * Sets the productPurchaseScreenViewModel field of an existing ProductIdDeeplinkNavigator for
 * Dagger. injectMembers() fetches a ProductPurchaseScreenViewModel from the provider and passes it
 * to injectProductPurchaseViewModel().
 */
package com.hp.pregnancy.util.navigation.deeplinks;

import com.hp.pregnancy.lite.premium.purchasepopup.ProductPurchaseScreenViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProductIdDeeplinkNavigator_MembersInjector implements MembersInjector<ProductIdDeeplinkNavigator> {
  public final Provider<ProductPurchaseScreenViewModel> productPurchaseViewModelProvider;

  public ProductIdDeeplinkNavigator_MembersInjector(
      Provider<ProductPurchaseScreenViewModel> productPurchaseViewModelProvider) {
    this.productPurchaseViewModelProvider = productPurchaseViewModelProvider;
  }

  @Override
  public void injectMembers(ProductIdDeeplinkNavigator instance) {
    injectProductPurchaseViewModel(instance, productPurchaseViewModelProvider.get());
  }

  /**
   * ProductIdDeeplinkNavigator_Factory.get() also calls this directly after constructing the
   * navigator. Both factory construction and member injection therefore set the view model through
   * this one assignment.
   */
  public static void injectProductPurchaseViewModel(ProductIdDeeplinkNavigator instance,
      ProductPurchaseScreenViewModel productPurchaseScreenViewModel) {
    instance.productPurchaseScreenViewModel = productPurchaseScreenViewModel;
  }
}
