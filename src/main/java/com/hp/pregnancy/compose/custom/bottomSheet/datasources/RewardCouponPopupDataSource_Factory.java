/*
 * Supplies RewardCouponPopupDataSource objects to Dagger from three providers, one per constructor
 * argument. get() resolves the popup manager, the activity and the IAMUtils instance in that order
 * and passes them to newInstance, which calls the constructor. No instance is kept between calls,
 * so sharing of any dependency comes only from the providers' own bindings. create() just wraps
 * the three providers, and newInstance lets callers build the data source from values they already
 * hold.
 */
package com.hp.pregnancy.compose.custom.bottomSheet.datasources;

import androidx.appcompat.app.AppCompatActivity;

import com.hp.pregnancy.lite.journeyapi.IAMUtils;
import com.philips.journeyapi.PopupManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardCouponPopupDataSource_Factory implements Factory<RewardCouponPopupDataSource> {
  public final Provider<PopupManager> popupManagerProvider;

  public final Provider<AppCompatActivity> activityProvider;

  public final Provider<IAMUtils> utilsProvider;

  public RewardCouponPopupDataSource_Factory(Provider<PopupManager> popupManagerProvider,
      Provider<AppCompatActivity> activityProvider, Provider<IAMUtils> utilsProvider) {
    this.popupManagerProvider = popupManagerProvider;
    this.activityProvider = activityProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public RewardCouponPopupDataSource get() {
    return newInstance(popupManagerProvider.get(), activityProvider.get(), utilsProvider.get());
  }

  public static RewardCouponPopupDataSource_Factory create(
      Provider<PopupManager> popupManagerProvider, Provider<AppCompatActivity> activityProvider,
      Provider<IAMUtils> utilsProvider) {
    return new RewardCouponPopupDataSource_Factory(popupManagerProvider, activityProvider, utilsProvider);
  }

  public static RewardCouponPopupDataSource newInstance(PopupManager popupManager,
      AppCompatActivity activity, IAMUtils utils) {
    return new RewardCouponPopupDataSource(popupManager, activity, utils);
  }
}
