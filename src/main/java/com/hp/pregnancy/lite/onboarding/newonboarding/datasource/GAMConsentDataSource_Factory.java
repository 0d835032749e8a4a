/*
 * Builds GAMConsentDataSource objects for Dagger from three providers: a Context, a
 * PreferencesManager and a GAMConsentTasks. The constructor and create only store the providers,
 * and nothing is requested until get runs. get resolves all three on every call and passes them to
 * newInstance, so each call yields a new data source, even when the providers hand back shared
 * dependencies.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding.datasource;

import android.content.Context;

import com.hp.pregnancy.lite.personalisedConsent.GAMConsentTasks;
import com.hp.pregnancy.util.PreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GAMConsentDataSource_Factory implements Factory<GAMConsentDataSource> {
  public final Provider<Context> contextProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<GAMConsentTasks> tasksProvider;

  public GAMConsentDataSource_Factory(
      Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<GAMConsentTasks> tasksProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.tasksProvider = tasksProvider;
  }

  @Override
  public GAMConsentDataSource get() {
    // The argument order must match newInstance and the GAMConsentDataSource constructor: context,
    // then preferences, then tasks. If any provider throws, no data source is built.
    return newInstance(contextProvider.get(), preferencesManagerProvider.get(), tasksProvider.get());
  }

  public static GAMConsentDataSource_Factory create(
      Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<GAMConsentTasks> tasksProvider) {
    return new GAMConsentDataSource_Factory(contextProvider, preferencesManagerProvider, tasksProvider);
  }

  public static GAMConsentDataSource newInstance(Context context,
      PreferencesManager preferencesManager, GAMConsentTasks tasks) {
    return new GAMConsentDataSource(context, preferencesManager, tasks);
  }
}
