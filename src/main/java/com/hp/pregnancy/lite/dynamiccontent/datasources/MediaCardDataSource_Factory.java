/*
 * Creates MediaCardDataSource objects from an Android Context and IapAndSubscriptionUtils. Both
 * are held as providers and fetched on each get() call, which then delegates to newInstance.
 * create is a static alternative to the constructor.
 */
package com.hp.pregnancy.lite.dynamiccontent.datasources;

import android.content.Context;

import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaCardDataSource_Factory implements Factory<MediaCardDataSource> {
  public final Provider<Context> contextProvider;

  public final Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider;

  public MediaCardDataSource_Factory(Provider<Context> contextProvider,
      Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider) {
    this.contextProvider = contextProvider;
    this.iapAndSubscriptionUtilsProvider = iapAndSubscriptionUtilsProvider;
  }

  @Override
  public MediaCardDataSource get() {
    // Context is resolved before IapAndSubscriptionUtils. Each call yields a new
    // MediaCardDataSource rather than a shared one.
    return newInstance(contextProvider.get(), iapAndSubscriptionUtilsProvider.get());
  }

  public static MediaCardDataSource_Factory create(Provider<Context> contextProvider,
      Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider) {
    return new MediaCardDataSource_Factory(contextProvider, iapAndSubscriptionUtilsProvider);
  }

  public static MediaCardDataSource newInstance(Context context,
      IapAndSubscriptionUtils iapAndSubscriptionUtils) {
    // Takes the two dependencies already resolved, so a caller can build the data source without
    // going through any provider.
    return new MediaCardDataSource(context, iapAndSubscriptionUtils);
  }
}
