/*
 * Dagger factory for OneSignalEventsHandler, which takes no dependencies. Each get call constructs
 * a new handler.
 */
package com.hp.pregnancy.lite.onesignal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OneSignalEventsHandler_Factory implements Factory<OneSignalEventsHandler> {
  @Override
  public OneSignalEventsHandler get() {
    return newInstance();
  }

  public static OneSignalEventsHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OneSignalEventsHandler newInstance() {
    return new OneSignalEventsHandler();
  }

  /**
   * The nested holder gives one shared, stateless factory. Java initializes it the first time
   * create reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final OneSignalEventsHandler_Factory INSTANCE = new OneSignalEventsHandler_Factory();

    private InstanceHolder() {}
  }
}
