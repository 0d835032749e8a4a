/*
 * Supplies TimelineRemoteConfigFetchHandler objects for Dagger. The handler's constructor takes no
 * arguments, so the factory keeps no state, and one shared factory object lives in InstanceHolder.
 */
package com.hp.pregnancy.lite.timeline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimelineRemoteConfigFetchHandler_Factory implements Factory<TimelineRemoteConfigFetchHandler> {
  @Override
  public TimelineRemoteConfigFetchHandler get() {
    return newInstance();
  }

  public static TimelineRemoteConfigFetchHandler newInstance() {
    return new TimelineRemoteConfigFetchHandler();
  }

  /**
   * The nested holder class is initialised only on first access, which defers creating INSTANCE
   * until it is needed.
   */
  public static final class InstanceHolder {
    public static final TimelineRemoteConfigFetchHandler_Factory INSTANCE = new TimelineRemoteConfigFetchHandler_Factory();

    private InstanceHolder() {
    }
  }
}
