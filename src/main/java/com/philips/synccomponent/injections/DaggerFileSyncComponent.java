/*
 * Builds a component around one required FileSyncModule and uses it to fill an S3SyncHelper's
 * syncPreferences. Callers go builder(), fileSyncModule(module), build(), then inject(helper).
 * Each injection asks the module again through the factory's static method, so this class caches
 * no preferences value.
 */
package com.philips.synccomponent.injections;

import com.philips.synccomponent.S3SyncHelper;
import com.philips.synccomponent.S3SyncHelper_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerFileSyncComponent implements FileSyncComponent {
  public final FileSyncModule fileSyncModule;

  private DaggerFileSyncComponent(FileSyncModule fileSyncModuleParam) {
    this.fileSyncModule = fileSyncModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(S3SyncHelper helper) {
    injectHelper(helper);
  }

  /**
   * Returns the same instance it was given, so the call can be chained.
   */
  public final S3SyncHelper injectHelper(S3SyncHelper instance) {
    S3SyncHelper_MembersInjector.injectSyncPreferences(instance,
        FileSyncModule_GetSyncPreferencesFactory.provideSyncPreferences(fileSyncModule));
    return instance;
  }

  public static final class Builder {
    /**
     * Stays null until fileSyncModule() is called, which is what build() checks.
     */
    public FileSyncModule fileSyncModule;

    private Builder() {
    }

    public Builder fileSyncModule(FileSyncModule fileSyncModule) {
      // Rejects null at once, so a null module fails here rather than at build().
      this.fileSyncModule = Preconditions.checkNotNull(fileSyncModule);
      return this;
    }

    /**
     * Throws if fileSyncModule was never called, because the module has no default.
     */
    public FileSyncComponent build() {
      Preconditions.checkBuilderRequirement(fileSyncModule, FileSyncModule.class);
      return new DaggerFileSyncComponent(fileSyncModule);
    }
  }
}
