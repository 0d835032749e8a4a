/*
 * Builds ProductIdDeeplinkNavigator objects for Dagger in two steps. First, the in-app purchase
 * utilities and the common navigation utilities go into the constructor via newInstance(). Then a
 * ProductPurchaseScreenViewModel is set as a field through
 * ProductIdDeeplinkNavigator_MembersInjector, before get() returns the navigator.
 */
package com.hp.pregnancy.util.navigation.deeplinks;

import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.premium.purchasepopup.ProductPurchaseScreenViewModel;
import com.hp.pregnancy.util.navigation.CommonNavUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductIdDeeplinkNavigator_Factory implements Factory<ProductIdDeeplinkNavigator> {
  public final Provider<IapAndSubscriptionUtils> iapUtilsProvider;

  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  /**
   * This value is not a constructor argument. It is written into the field only after the
   * navigator is constructed.
   */
  public final Provider<ProductPurchaseScreenViewModel> productPurchaseViewModelProvider;

  public ProductIdDeeplinkNavigator_Factory(Provider<IapAndSubscriptionUtils> iapUtilsProvider,
      Provider<CommonNavUtils> commonNavUtilsProvider,
      Provider<ProductPurchaseScreenViewModel> productPurchaseViewModelProvider) {
    this.iapUtilsProvider = iapUtilsProvider;
    this.commonNavUtilsProvider = commonNavUtilsProvider;
    this.productPurchaseViewModelProvider = productPurchaseViewModelProvider;
  }

  @Override
  public ProductIdDeeplinkNavigator get() {
    ProductIdDeeplinkNavigator instance = newInstance(iapUtilsProvider.get(), commonNavUtilsProvider.get());
    ProductIdDeeplinkNavigator_MembersInjector.injectProductPurchaseViewModel(instance, productPurchaseViewModelProvider.get());
    return instance;
  }

  /**
   * Covers only the two constructor dependencies. A navigator built here has no purchase view
   * model until injectProductPurchaseViewModel() is called.
   */
  public static ProductIdDeeplinkNavigator newInstance(IapAndSubscriptionUtils iapUtils,
      CommonNavUtils commonNavUtils) {
    return new ProductIdDeeplinkNavigator(iapUtils, commonNavUtils);
  }
}
