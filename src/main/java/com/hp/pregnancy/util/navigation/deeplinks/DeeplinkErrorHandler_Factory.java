/*
 * Creates DeeplinkErrorHandler objects for Dagger from an Android Context provider. get() resolves
 * the context and passes it to newInstance(), which calls the handler's constructor.
 */
package com.hp.pregnancy.util.navigation.deeplinks;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeeplinkErrorHandler_Factory implements Factory<DeeplinkErrorHandler> {
  /**
   * Whether the Context is an application or an activity context is decided by the binding, not
   * here. get() forwards whatever the provider returns.
   */
  public final Provider<Context> contextProvider;

  public DeeplinkErrorHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeeplinkErrorHandler get() {
    return newInstance(contextProvider.get());
  }

  public static DeeplinkErrorHandler_Factory create(Provider<Context> contextProvider) {
    return new DeeplinkErrorHandler_Factory(contextProvider);
  }

  public static DeeplinkErrorHandler newInstance(Context context) {
    return new DeeplinkErrorHandler(context);
  }
}
