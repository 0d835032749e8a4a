/*
 * Builds MediaCardDataSource instances for Dagger. The factory holds one Provider per constructor
 * argument. Each get() pulls a fresh Context and IapAndSubscriptionUtils from those providers and
 * hands both to the constructor through newInstance. create() only wraps the two providers, and
 * nothing is cached here, so any reuse depends on what the providers themselves return.
 */
package com.hp.pregnancy.lite.dynamiccontent;

import android.content.Context;

import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaCardDataSource_Factory implements Factory<MediaCardDataSource> {
  public final Provider<Context> contextProvider;

  public final Provider<IapAndSubscriptionUtils> utilsProvider;

  public MediaCardDataSource_Factory(Provider<Context> contextProvider,
      Provider<IapAndSubscriptionUtils> utilsProvider) {
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public MediaCardDataSource get() {
    // The providers are queried in constructor-argument order, context first, and both are asked
    // again on every call.
    return newInstance(contextProvider.get(), utilsProvider.get());
  }

  public static MediaCardDataSource_Factory create(Provider<Context> contextProvider,
      Provider<IapAndSubscriptionUtils> utilsProvider) {
    return new MediaCardDataSource_Factory(contextProvider, utilsProvider);
  }

  public static MediaCardDataSource newInstance(Context context,
      IapAndSubscriptionUtils utils) {
    return new MediaCardDataSource(context, utils);
  }
}
