/*
 * Dagger factory for DBUploadDownloadMonitor, wiring eight dependencies: two navigation utilities,
 * analytics, a sync dependency, the kick repository, a Parse helper, the app data manager and a
 * weak reference to the activity. The constructor only stores the eight providers; each get call
 * asks every provider for a value and hands them to newInstance, which calls the monitor's
 * constructor in the same argument order. Nothing is cached here, so every get builds a new
 * monitor.
 */
package com.hp.pregnancy.lite;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.repository.KickRepository;
import com.hp.pregnancy.lite.parse.ParseHelper;
import com.hp.pregnancy.util.navigation.CommonNavUtils;
import com.hp.pregnancy.util.navigation.ForceUpgradeNavUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DBUploadDownloadMonitor_Factory implements Factory<DBUploadDownloadMonitor> {
  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  /**
   * Typed as the concrete S3SyncDependencyImpl, so the graph must be able to provide that class
   * itself.
   */
  public final Provider<S3SyncDependencyImpl> s3SyncDependencyProvider;

  public final Provider<KickRepository> kickRepositoryProvider;

  public final Provider<ParseHelper> parseHelperProvider;

  public final Provider<PregnancyAppDataManager> appDataManagerProvider;

  public final Provider<ForceUpgradeNavUtils> forceUpgradeNavUtilsProvider;

  /**
   * Holds the activity weakly, so the monitor built from it does not by itself keep the activity
   * alive.
   */
  public final Provider<WeakReference<FragmentActivity>> activityRefProvider;

  public DBUploadDownloadMonitor_Factory(Provider<CommonNavUtils> commonNavUtilsProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<S3SyncDependencyImpl> s3SyncDependencyProvider,
      Provider<KickRepository> kickRepositoryProvider, Provider<ParseHelper> parseHelperProvider,
      Provider<PregnancyAppDataManager> appDataManagerProvider,
      Provider<ForceUpgradeNavUtils> forceUpgradeNavUtilsProvider,
      Provider<WeakReference<FragmentActivity>> activityRefProvider) {
    this.commonNavUtilsProvider = commonNavUtilsProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.s3SyncDependencyProvider = s3SyncDependencyProvider;
    this.kickRepositoryProvider = kickRepositoryProvider;
    this.parseHelperProvider = parseHelperProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.forceUpgradeNavUtilsProvider = forceUpgradeNavUtilsProvider;
    this.activityRefProvider = activityRefProvider;
  }

  @Override
  public DBUploadDownloadMonitor get() {
    return newInstance(commonNavUtilsProvider.get(), analyticsUtilProvider.get(), s3SyncDependencyProvider.get(), kickRepositoryProvider.get(), parseHelperProvider.get(), appDataManagerProvider.get(), forceUpgradeNavUtilsProvider.get(), activityRefProvider.get());
  }

  /**
   * Usable without providers when all eight values are already at hand; the argument order matches
   * the monitor's constructor.
   */
  public static DBUploadDownloadMonitor newInstance(CommonNavUtils commonNavUtils,
      AnalyticsUtil analyticsUtil, S3SyncDependencyImpl s3SyncDependency,
      KickRepository kickRepository, ParseHelper parseHelper,
      PregnancyAppDataManager appDataManager, ForceUpgradeNavUtils forceUpgradeNavUtils,
      WeakReference<FragmentActivity> activityRef) {
    return new DBUploadDownloadMonitor(commonNavUtils, analyticsUtil, s3SyncDependency, kickRepository, parseHelper, appDataManager, forceUpgradeNavUtils, activityRef);
  }
}
