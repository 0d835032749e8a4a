/*
 * Builds InsuranceDetailsDataSource instances for Dagger from three providers: a Context, a
 * PreferencesManager and a PregnancyCareRemoteFetchHandler. get resolves all three on every call
 * and passes them, in that order, to newInstance, which runs the constructor. create wraps three
 * providers in a factory, and newInstance builds a source from values the caller already holds.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding.datasource;

import android.content.Context;

import com.hp.pregnancy.lite.pregnancycare.PregnancyCareRemoteFetchHandler;
import com.hp.pregnancy.util.PreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InsuranceDetailsDataSource_Factory implements Factory<InsuranceDetailsDataSource> {
  /**
   * Gives whatever Context the graph binds; this class does not choose between an application and
   * an activity context.
   */
  public final Provider<Context> contextProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<PregnancyCareRemoteFetchHandler> pregnancyCareRemoteFetchHandlerProvider;

  public InsuranceDetailsDataSource_Factory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<PregnancyCareRemoteFetchHandler> pregnancyCareRemoteFetchHandlerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.pregnancyCareRemoteFetchHandlerProvider = pregnancyCareRemoteFetchHandlerProvider;
  }

  @Override
  public InsuranceDetailsDataSource get() {
    // Java evaluates arguments left to right, so the three providers are called in the order
    // context, preferences, fetch handler. If an earlier provider throws, the later ones are not
    // called.
    return newInstance(contextProvider.get(), preferencesManagerProvider.get(), pregnancyCareRemoteFetchHandlerProvider.get());
  }

  public static InsuranceDetailsDataSource_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<PregnancyCareRemoteFetchHandler> pregnancyCareRemoteFetchHandlerProvider) {
    return new InsuranceDetailsDataSource_Factory(contextProvider, preferencesManagerProvider, pregnancyCareRemoteFetchHandlerProvider);
  }

  /**
   * The argument order must match the InsuranceDetailsDataSource constructor, because values are
   * passed by position.
   */
  public static InsuranceDetailsDataSource newInstance(Context context,
      PreferencesManager preferencesManager,
      PregnancyCareRemoteFetchHandler pregnancyCareRemoteFetchHandler) {
    return new InsuranceDetailsDataSource(context, preferencesManager, pregnancyCareRemoteFetchHandler);
  }
}
