/*
 * Routes lifecycle events to a DeviceVolumeChangeObserver: ON_START calls onAppStart and ON_STOP
 * calls onAppStop. Any other event, and any pass with onAny set, does nothing.
 */
package com.hp.pregnancy.base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class DeviceVolumeChangeObserver_LifecycleAdapter implements GeneratedAdapter {
  public final DeviceVolumeChangeObserver mReceiver;

  public DeviceVolumeChangeObserver_LifecycleAdapter(DeviceVolumeChangeObserver receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // With a logger, the call runs only if the logger approves it. Without a logger, it always
      // runs.
      if (!hasLogger || logger.approveCall("onAppStart", 1)) {
        mReceiver.onAppStart();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onAppStop", 1)) {
        mReceiver.onAppStop();
      }
      return;
    }
  }
}
