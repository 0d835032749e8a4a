/*
 * Builds TimelineDataSource objects for Dagger from a Context, a TimelineWeeksDataSource and a
 * PreferencesManager. The TimelineWeeksDataSource argument has the type
 * TimelineWeeksDataSource_Factory in this package produces, and TimelineViewModel_Factory takes a
 * TimelineDataSource provider. The constructor or create() stores the providers, and get()
 * resolves them in order and passes them to newInstance.
 */
package com.hp.pregnancy.lite.timeline;

import android.content.Context;

import com.hp.pregnancy.util.PreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class TimelineDataSource_Factory implements Factory<TimelineDataSource> {
  public final Provider<Context> contextProvider;

  // Holding a provider instead of an object means each get() may receive a new
  // TimelineWeeksDataSource, unless the provider's own binding reuses one.
  public final Provider<TimelineWeeksDataSource> timelineWeeksDataSourceProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public TimelineDataSource_Factory(Provider<Context> contextProvider,
      Provider<TimelineWeeksDataSource> timelineWeeksDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.timelineWeeksDataSourceProvider = timelineWeeksDataSourceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public TimelineDataSource get() {
    // The three providers are resolved left to right, and any exception stops construction before
    // TimelineDataSource exists.
    return newInstance(contextProvider.get(), timelineWeeksDataSourceProvider.get(), preferencesManagerProvider.get());
  }

  // Same as the constructor with identical argument order; it returns a new factory on every call.
  public static TimelineDataSource_Factory create(Provider<Context> contextProvider,
      Provider<TimelineWeeksDataSource> timelineWeeksDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new TimelineDataSource_Factory(contextProvider, timelineWeeksDataSourceProvider, preferencesManagerProvider);
  }

  public static TimelineDataSource newInstance(Context context,
      TimelineWeeksDataSource timelineWeeksDataSource, PreferencesManager preferencesManager) {
    return new TimelineDataSource(context, timelineWeeksDataSource, preferencesManager);
  }
}
