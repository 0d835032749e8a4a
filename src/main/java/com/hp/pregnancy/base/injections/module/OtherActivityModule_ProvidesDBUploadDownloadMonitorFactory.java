/*
 * Supplies a DBUploadDownloadMonitor built by OtherActivityModule from seven collaborators: two
 * navigation helpers, analytics, S3 sync, kick data, ParseHelper and the app data manager. The
 * constructor or the static create() stores the module and one provider per collaborator. get()
 * resolves every provider and forwards the values to the static provideDBUploadDownloadMonitor,
 * which calls the module and rejects a null result. Nothing is cached here, so each get() returns
 * whatever the module builds from freshly resolved provider values.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.repository.KickRepository;
import com.hp.pregnancy.lite.DBUploadDownloadMonitor;
import com.hp.pregnancy.lite.S3SyncDependencyImpl;
import com.hp.pregnancy.lite.parse.ParseHelper;
import com.hp.pregnancy.util.navigation.CommonNavUtils;
import com.hp.pregnancy.util.navigation.ForceUpgradeNavUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtherActivityModule_ProvidesDBUploadDownloadMonitorFactory implements Factory<DBUploadDownloadMonitor> {
  // The module that holds the real construction logic; this factory only gathers its arguments.
  public final OtherActivityModule module;

  // One provider per parameter of the module method, declared in the same order as that method's
  // parameters.
  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<S3SyncDependencyImpl> s3SyncDependencyProvider;

  public final Provider<KickRepository> kickRepositoryProvider;

  public final Provider<ParseHelper> parseHelperProvider;

  public final Provider<PregnancyAppDataManager> appDataManagerProvider;

  public final Provider<ForceUpgradeNavUtils> forceUpgradeNavUtilsProvider;

  public OtherActivityModule_ProvidesDBUploadDownloadMonitorFactory(OtherActivityModule module,
      Provider<CommonNavUtils> commonNavUtilsProvider, Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<S3SyncDependencyImpl> s3SyncDependencyProvider,
      Provider<KickRepository> kickRepositoryProvider, Provider<ParseHelper> parseHelperProvider,
      Provider<PregnancyAppDataManager> appDataManagerProvider,
      Provider<ForceUpgradeNavUtils> forceUpgradeNavUtilsProvider) {
    this.module = module;
    this.commonNavUtilsProvider = commonNavUtilsProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.s3SyncDependencyProvider = s3SyncDependencyProvider;
    this.kickRepositoryProvider = kickRepositoryProvider;
    this.parseHelperProvider = parseHelperProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.forceUpgradeNavUtilsProvider = forceUpgradeNavUtilsProvider;
  }

  @Override
  public DBUploadDownloadMonitor get() {
    // All seven providers are resolved left to right on every call; if any of them throws, the
    // module method is never reached.
    return provideDBUploadDownloadMonitor(module, commonNavUtilsProvider.get(), analyticsUtilProvider.get(), s3SyncDependencyProvider.get(), kickRepositoryProvider.get(), parseHelperProvider.get(), appDataManagerProvider.get(), forceUpgradeNavUtilsProvider.get());
  }

  // Same as the constructor, offered as a static entry point so wiring code need not call new
  // directly.
  public static OtherActivityModule_ProvidesDBUploadDownloadMonitorFactory create(
      OtherActivityModule module, Provider<CommonNavUtils> commonNavUtilsProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<S3SyncDependencyImpl> s3SyncDependencyProvider,
      Provider<KickRepository> kickRepositoryProvider, Provider<ParseHelper> parseHelperProvider,
      Provider<PregnancyAppDataManager> appDataManagerProvider,
      Provider<ForceUpgradeNavUtils> forceUpgradeNavUtilsProvider) {
    return new OtherActivityModule_ProvidesDBUploadDownloadMonitorFactory(module, commonNavUtilsProvider, analyticsUtilProvider, s3SyncDependencyProvider, kickRepositoryProvider, parseHelperProvider, appDataManagerProvider, forceUpgradeNavUtilsProvider);
  }

  // Can be called with already-resolved values, skipping the providers entirely.
  public static DBUploadDownloadMonitor provideDBUploadDownloadMonitor(OtherActivityModule instance,
      CommonNavUtils commonNavUtils, AnalyticsUtil analyticsUtil,
      S3SyncDependencyImpl s3SyncDependency, KickRepository kickRepository, ParseHelper parseHelper,
      PregnancyAppDataManager appDataManager, ForceUpgradeNavUtils forceUpgradeNavUtils) {
    // Arguments are passed through in the exact order received; a null from the module throws
    // NullPointerException before it can be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDBUploadDownloadMonitor(commonNavUtils, analyticsUtil, s3SyncDependency, kickRepository, parseHelper, appDataManager, forceUpgradeNavUtils));
  }
}
