/*
 * Creates CouponDbManager objects for Dagger from a provider of PregnancyAppDBManager. get asks
 * the provider for the database manager and passes it to newInstance, which calls the constructor.
 * create wraps a provider in a new factory.
 */
package com.hp.pregnancy.lite.coupon;

import com.hp.pregnancy.dbops.PregnancyAppDBManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CouponDbManager_Factory implements Factory<CouponDbManager> {
  public final Provider<PregnancyAppDBManager> pregnancyAppDBManagerProvider;

  public CouponDbManager_Factory(Provider<PregnancyAppDBManager> pregnancyAppDBManagerProvider) {
    this.pregnancyAppDBManagerProvider = pregnancyAppDBManagerProvider;
  }

  @Override
  public CouponDbManager get() {
    return newInstance(pregnancyAppDBManagerProvider.get());
  }

  // Only wraps the provider; nothing is fetched from it until get is called.
  public static CouponDbManager_Factory create(
      Provider<PregnancyAppDBManager> pregnancyAppDBManagerProvider) {
    return new CouponDbManager_Factory(pregnancyAppDBManagerProvider);
  }

  public static CouponDbManager newInstance(PregnancyAppDBManager pregnancyAppDBManager) {
    return new CouponDbManager(pregnancyAppDBManager);
  }
}
