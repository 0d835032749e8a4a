/*
 * Builds UserDetailsDataSource instances for Dagger from a Context provider and a
 * PreferencesManager provider. get resolves both on each call and passes them to newInstance,
 * which runs the constructor. create wraps the two providers in a factory, and newInstance builds
 * a source directly from values the caller holds.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding.datasource;

import android.content.Context;

import com.hp.pregnancy.util.PreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserDetailsDataSource_Factory implements Factory<UserDetailsDataSource> {
  /**
   * Supplies the Context bound in the graph. Which kind of context that is gets decided by the
   * binding, not by this factory.
   */
  public final Provider<Context> contextProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public UserDetailsDataSource_Factory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public UserDetailsDataSource get() {
    // The context is resolved before the preferences because arguments run left to right. A new
    // UserDetailsDataSource is returned on every call, with nothing cached.
    return newInstance(contextProvider.get(), preferencesManagerProvider.get());
  }

  public static UserDetailsDataSource_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new UserDetailsDataSource_Factory(contextProvider, preferencesManagerProvider);
  }

  public static UserDetailsDataSource newInstance(Context context,
      PreferencesManager preferencesManager) {
    return new UserDetailsDataSource(context, preferencesManager);
  }
}
