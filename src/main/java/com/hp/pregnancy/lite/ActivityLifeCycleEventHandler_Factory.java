/*
 * Dagger factory for ActivityLifeCycleEventHandler: it keeps three providers and, on each get,
 * pulls one value from each and passes them in a fixed order to the handler's constructor.
 * newInstance is the static path that takes ready values instead of providers. No handler is
 * cached here; whether a provider returns the same object each time is up to that provider.
 */
package com.hp.pregnancy.lite;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityLifeCycleEventHandler_Factory implements Factory<ActivityLifeCycleEventHandler> {
  public final Provider<ParseUserDataUpdateHandler> parseUserDataUpdateHandlerProvider;

  public final Provider<EmailVerificationHandler> emailVerificationHandlerProvider;

  /**
   * Supplies a weak reference to the activity, so the handler does not by itself keep the activity
   * alive.
   */
  public final Provider<WeakReference<FragmentActivity>> activityRefProvider;

  public ActivityLifeCycleEventHandler_Factory(
      Provider<ParseUserDataUpdateHandler> parseUserDataUpdateHandlerProvider,
      Provider<EmailVerificationHandler> emailVerificationHandlerProvider,
      Provider<WeakReference<FragmentActivity>> activityRefProvider) {
    this.parseUserDataUpdateHandlerProvider = parseUserDataUpdateHandlerProvider;
    this.emailVerificationHandlerProvider = emailVerificationHandlerProvider;
    this.activityRefProvider = activityRefProvider;
  }

  @Override
  public ActivityLifeCycleEventHandler get() {
    return newInstance(parseUserDataUpdateHandlerProvider.get(), emailVerificationHandlerProvider.get(), activityRefProvider.get());
  }

  public static ActivityLifeCycleEventHandler newInstance(
      ParseUserDataUpdateHandler parseUserDataUpdateHandler,
      EmailVerificationHandler emailVerificationHandler,
      WeakReference<FragmentActivity> activityRef) {
    return new ActivityLifeCycleEventHandler(parseUserDataUpdateHandler, emailVerificationHandler, activityRef);
  }
}
