/*
 * Creates UnlimitedAccessCardDataSource objects from a Context provider and a SubscriptionManager
 * provider. get() resolves the context first, then the subscription manager, and passes both to
 * newInstance, which calls the constructor.
 */
package com.hp.pregnancy.lite.premium.repository;

import android.content.Context;

import com.philips.digitalplus.purchaseinapp.selnodex.SubscriptionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnlimitedAccessCardDataSource_Factory implements Factory<UnlimitedAccessCardDataSource> {
  public final Provider<Context> contextProvider;

  /**
   * Supplies the SubscriptionManager handed to each new data source. How many managers exist
   * depends on this provider's binding.
   */
  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public UnlimitedAccessCardDataSource_Factory(Provider<Context> contextProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.contextProvider = contextProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public UnlimitedAccessCardDataSource get() {
    // Each call constructs a new data source. The two providers are queried again on every call.
    return newInstance(contextProvider.get(), subscriptionManagerProvider.get());
  }

  public static UnlimitedAccessCardDataSource_Factory create(Provider<Context> contextProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new UnlimitedAccessCardDataSource_Factory(contextProvider, subscriptionManagerProvider);
  }

  /**
   * Builds the data source directly when a Context and SubscriptionManager are already available.
   */
  public static UnlimitedAccessCardDataSource newInstance(Context context,
      SubscriptionManager subscriptionManager) {
    return new UnlimitedAccessCardDataSource(context, subscriptionManager);
  }
}
