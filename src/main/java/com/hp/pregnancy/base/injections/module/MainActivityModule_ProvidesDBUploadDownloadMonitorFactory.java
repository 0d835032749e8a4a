/*
 * Assembles a DBUploadDownloadMonitor from seven collaborators by delegating to
 * MainActivityModule.createDBUploadDownloadMonitor. Those collaborators are common navigation,
 * analytics, the S3 sync dependency, the kick repository, ParseHelper, the app data manager and
 * force-upgrade navigation. get() asks each Provider in constructor order and then calls the
 * module. The static provideDBUploadDownloadMonitor takes already-built instances for callers that
 * hold them. Nothing is cached, so every get() repeats all seven lookups and the module call.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivityModule_ProvidesDBUploadDownloadMonitorFactory implements Factory<DBUploadDownloadMonitor> {
  public final MainActivityModule module;

  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<S3SyncDependencyImpl> s3SyncDependencyImplProvider;

  public final Provider<KickRepository> kickRepositoryProvider;

  public final Provider<ParseHelper> parseHelperProvider;

  public final Provider<PregnancyAppDataManager> pregnancyAppDataManagerProvider;

  public final Provider<ForceUpgradeNavUtils> forceUpgradeNavUtilsProvider;

  // The constructor only stores the providers and resolves none of them, so creating the factory
  // never builds a repository, helper or data manager.
  public MainActivityModule_ProvidesDBUploadDownloadMonitorFactory(MainActivityModule module,
      Provider<CommonNavUtils> commonNavUtilsProvider, Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<S3SyncDependencyImpl> s3SyncDependencyImplProvider,
      Provider<KickRepository> kickRepositoryProvider, Provider<ParseHelper> parseHelperProvider,
      Provider<PregnancyAppDataManager> pregnancyAppDataManagerProvider,
      Provider<ForceUpgradeNavUtils> forceUpgradeNavUtilsProvider) {
    this.module = module;
    this.commonNavUtilsProvider = commonNavUtilsProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.s3SyncDependencyImplProvider = s3SyncDependencyImplProvider;
    this.kickRepositoryProvider = kickRepositoryProvider;
    this.parseHelperProvider = parseHelperProvider;
    this.pregnancyAppDataManagerProvider = pregnancyAppDataManagerProvider;
    this.forceUpgradeNavUtilsProvider = forceUpgradeNavUtilsProvider;
  }

  @Override
  public DBUploadDownloadMonitor get() {
    // Lookups run left to right, commonNavUtils first and forceUpgradeNavUtils last. For example,
    // if the kick repository provider throws, the parse helper, data manager and force-upgrade
    // providers are never asked, and the module method is not reached.
    return provideDBUploadDownloadMonitor(module, commonNavUtilsProvider.get(), analyticsUtilProvider.get(), s3SyncDependencyImplProvider.get(), kickRepositoryProvider.get(), parseHelperProvider.get(), pregnancyAppDataManagerProvider.get(), forceUpgradeNavUtilsProvider.get());
  }

  // Static entry point that wraps the seven providers; it resolves nothing itself and passes the
  // arguments to the constructor in the same order.
  public static MainActivityModule_ProvidesDBUploadDownloadMonitorFactory create(
      MainActivityModule module, Provider<CommonNavUtils> commonNavUtilsProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<S3SyncDependencyImpl> s3SyncDependencyImplProvider,
      Provider<KickRepository> kickRepositoryProvider, Provider<ParseHelper> parseHelperProvider,
      Provider<PregnancyAppDataManager> pregnancyAppDataManagerProvider,
      Provider<ForceUpgradeNavUtils> forceUpgradeNavUtilsProvider) {
    return new MainActivityModule_ProvidesDBUploadDownloadMonitorFactory(module, commonNavUtilsProvider, analyticsUtilProvider, s3SyncDependencyImplProvider, kickRepositoryProvider, parseHelperProvider, pregnancyAppDataManagerProvider, forceUpgradeNavUtilsProvider);
  }

  // The parameter order mirrors the module's createDBUploadDownloadMonitor, so this method
  // forwards its arguments unchanged.
  public static DBUploadDownloadMonitor provideDBUploadDownloadMonitor(MainActivityModule instance,
      CommonNavUtils commonNavUtils, AnalyticsUtil analyticsUtil,
      S3SyncDependencyImpl s3SyncDependencyImpl, KickRepository kickRepository, ParseHelper parseHelper,
      PregnancyAppDataManager pregnancyAppDataManager, ForceUpgradeNavUtils forceUpgradeNavUtils) {
    // A null return from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createDBUploadDownloadMonitor(commonNavUtils, analyticsUtil, s3SyncDependencyImpl, kickRepository, parseHelper, pregnancyAppDataManager, forceUpgradeNavUtils));
  }
}
