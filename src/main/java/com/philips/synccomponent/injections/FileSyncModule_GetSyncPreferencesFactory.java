/*
 * Supplies SyncPreferences from a FileSyncModule in two ways: as a Factory object holding the
 * module, or through the static provideSyncPreferences that the component calls. Both paths call
 * the module's getSyncPreferences and fail if it returns null.
 */
package com.philips.synccomponent.injections;

import com.philips.synccomponent.SyncPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FileSyncModule_GetSyncPreferencesFactory implements Factory<SyncPreferences> {
  public final FileSyncModule module;

  public FileSyncModule_GetSyncPreferencesFactory(FileSyncModule module) {
    this.module = module;
  }

  @Override
  public SyncPreferences get() {
    return provideSyncPreferences(module);
  }

  public static SyncPreferences provideSyncPreferences(FileSyncModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getSyncPreferences());
  }
}
