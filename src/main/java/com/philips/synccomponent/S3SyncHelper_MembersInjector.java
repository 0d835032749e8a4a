/*
 * Sets the syncPreferences field of an S3SyncHelper. injectMembers does this through the provider
 * it was built with. The static injectSyncPreferences takes a value that is already built, which
 * is how the component calls it.
 */
package com.philips.synccomponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class S3SyncHelper_MembersInjector implements MembersInjector<S3SyncHelper> {
  public final Provider<SyncPreferences> syncPreferencesProvider;

  public S3SyncHelper_MembersInjector(Provider<SyncPreferences> syncPreferencesProvider) {
    this.syncPreferencesProvider = syncPreferencesProvider;
  }

  @Override
  public void injectMembers(S3SyncHelper instance) {
    // Calls the provider once per injection, so the provider decides whether helpers share one
    // instance.
    injectSyncPreferences(instance, syncPreferencesProvider.get());
  }

  public static void injectSyncPreferences(S3SyncHelper instance, SyncPreferences syncPreferences) {
    instance.syncPreferences = syncPreferences;
  }
}
