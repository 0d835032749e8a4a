/*
 * Forwards lifecycle events to a RateUsDialog. It calls the dialog's onDestroyListener when the
 * owner reaches ON_DESTROY and ignores every other event.
 */
package com.hp.pregnancy.util;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class RateUsDialog_LifecycleAdapter implements GeneratedAdapter {

  public final RateUsDialog mReceiver;

  public RateUsDialog_LifecycleAdapter(RateUsDialog receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      // When a logger is given, the call goes ahead only if the logger approves it under this
      // method name.
      if (!hasLogger || logger.approveCall("onDestroyListener", 1)) {
        mReceiver.onDestroyListener();
      }
    }
  }
}
