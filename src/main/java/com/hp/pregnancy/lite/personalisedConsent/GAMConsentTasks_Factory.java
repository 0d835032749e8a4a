/*
 * Creates GAMConsentTasks objects by constructor injection. get() asks the Context provider and
 * then the PreferencesManager provider for a value, and newInstance passes both to the
 * two-argument constructor. create() just stores the providers in a new factory, and nothing is
 * cached, so each get() builds a separate GAMConsentTasks.
 */
package com.hp.pregnancy.lite.personalisedConsent;

import android.content.Context;

import com.hp.pregnancy.util.PreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GAMConsentTasks_Factory implements Factory<GAMConsentTasks> {
  public final Provider<Context> contextProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public GAMConsentTasks_Factory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public GAMConsentTasks get() {
    return newInstance(contextProvider.get(), preferencesManagerProvider.get());
  }

  public static GAMConsentTasks_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new GAMConsentTasks_Factory(contextProvider, preferencesManagerProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build an instance without any providers.
   */
  public static GAMConsentTasks newInstance(Context context,
      PreferencesManager preferencesManager) {
    return new GAMConsentTasks(context, preferencesManager);
  }
}
