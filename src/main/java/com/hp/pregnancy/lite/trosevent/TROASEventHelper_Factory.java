/*
 * Dagger factory that builds a TROASEventHelper from four dependencies: a Context, a
 * PreferencesManager, a MgmtDatabaseManager and a PregnancyWeekMonthUtils. Components either call
 * create() to get a reusable factory, or call newInstance() with values already resolved. get()
 * resolves each provider and forwards the results in the constructor's argument order. The factory
 * holds only providers, so each get() produces a fresh helper.
 */
package com.hp.pregnancy.lite.trosevent;

import android.content.Context;

import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.philips.dbcomponent.MgmtDatabaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TROASEventHelper_Factory implements Factory<TROASEventHelper> {
  /**
   * Providers stay unresolved until get(), so each helper's dependencies are looked up only when
   * that helper is built.
   */
  public final Provider<Context> contextProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<MgmtDatabaseManager> mgmtDatabaseManagerProvider;

  public final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;

  public TROASEventHelper_Factory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<MgmtDatabaseManager> mgmtDatabaseManagerProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.mgmtDatabaseManagerProvider = mgmtDatabaseManagerProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
  }

  @Override
  public TROASEventHelper get() {
    // Providers are resolved left to right, in the constructor's parameter order. If one throws,
    // the build stops before the constructor runs.
    return newInstance(contextProvider.get(), preferencesManagerProvider.get(), mgmtDatabaseManagerProvider.get(), pregnancyWeekMonthUtilsProvider.get());
  }

  public static TROASEventHelper_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<MgmtDatabaseManager> mgmtDatabaseManagerProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider) {
    return new TROASEventHelper_Factory(contextProvider, preferencesManagerProvider, mgmtDatabaseManagerProvider, pregnancyWeekMonthUtilsProvider);
  }

  public static TROASEventHelper newInstance(Context context, PreferencesManager preferencesManager,
      MgmtDatabaseManager mgmtDatabaseManager, PregnancyWeekMonthUtils pregnancyWeekMonthUtils) {
    // newInstance does no null checks or caching. It passes its arguments to the constructor
    // unchanged.
    return new TROASEventHelper(context, preferencesManager, mgmtDatabaseManager, pregnancyWeekMonthUtils);
  }
}
