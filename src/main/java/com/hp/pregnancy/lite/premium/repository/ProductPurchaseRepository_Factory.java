/*
 * Builds ProductPurchaseRepository from two data sources in this package: the unlimited-access
 * card source and the product purchase source. get() resolves both providers and hands the results
 * to newInstance, which runs the repository constructor. The unlimited-access card data source is
 * also a dependency of PremiumScreenRepository's factory.
 */
package com.hp.pregnancy.lite.premium.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductPurchaseRepository_Factory implements Factory<ProductPurchaseRepository> {
  /**
   * Same dependency type that PremiumScreenRepository_Factory takes. Whether both repositories
   * receive one shared instance is decided by this provider's binding, not by this class.
   */
  public final Provider<UnlimitedAccessCardDataSource> unlimitedAccessCardDataSourceProvider;

  public final Provider<ProductPurchaseDataSource> productPurchaseDataSourceProvider;

  public ProductPurchaseRepository_Factory(
      Provider<UnlimitedAccessCardDataSource> unlimitedAccessCardDataSourceProvider,
      Provider<ProductPurchaseDataSource> productPurchaseDataSourceProvider) {
    this.unlimitedAccessCardDataSourceProvider = unlimitedAccessCardDataSourceProvider;
    this.productPurchaseDataSourceProvider = productPurchaseDataSourceProvider;
  }

  @Override
  public ProductPurchaseRepository get() {
    // Queries the unlimited-access provider first, then the product purchase provider, and returns
    // a fresh repository each time.
    return newInstance(unlimitedAccessCardDataSourceProvider.get(), productPurchaseDataSourceProvider.get());
  }

  public static ProductPurchaseRepository_Factory create(
      Provider<UnlimitedAccessCardDataSource> unlimitedAccessCardDataSourceProvider,
      Provider<ProductPurchaseDataSource> productPurchaseDataSourceProvider) {
    return new ProductPurchaseRepository_Factory(unlimitedAccessCardDataSourceProvider, productPurchaseDataSourceProvider);
  }

  /**
   * Positional wiring must follow the repository constructor's parameter order. The two types
   * differ, so a swap would not compile.
   */
  public static ProductPurchaseRepository newInstance(
      UnlimitedAccessCardDataSource unlimitedAccessCardDataSource,
      ProductPurchaseDataSource productPurchaseDataSource) {
    return new ProductPurchaseRepository(unlimitedAccessCardDataSource, productPurchaseDataSource);
  }
}
