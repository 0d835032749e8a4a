/*
 * Builds NotificationPermissionHandler objects for Dagger from eight providers. get() resolves
 * each dependency, including a WeakReference to a FragmentActivity, and passes them all, in
 * constructor order, through newInstance to the handler's constructor.
 */
package com.hp.pregnancy.lite;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.navigation.CommonNavUtils;
import com.hp.pregnancy.util.navigation.LinkNavigationController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

/**
 * The factory keeps no built handler, so repeated get() calls create distinct handlers, each with
 * its own freshly resolved dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NotificationPermissionHandler_Factory implements Factory<NotificationPermissionHandler> {
  public final Provider<Context> contextProvider;

  // The activity arrives wrapped in a WeakReference, so a handler built here does not by itself
  // keep that activity from being garbage collected. Once the activity has been collected, the
  // reference's get() returns null, and code using the handler must allow for that.
  public final Provider<WeakReference<FragmentActivity>> referenceProvider;

  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  public final Provider<LinkNavigationController> linkNavigationControllerProvider;

  public final Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider;

  public final Provider<DueDateDataSource> dueDateDataSourceProvider;

  public NotificationPermissionHandler_Factory(Provider<Context> contextProvider,
      Provider<WeakReference<FragmentActivity>> referenceProvider,
      Provider<CommonNavUtils> commonNavUtilsProvider,
      Provider<LinkNavigationController> linkNavigationControllerProvider,
      Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider,
      Provider<DueDateDataSource> dueDateDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.referenceProvider = referenceProvider;
    this.commonNavUtilsProvider = commonNavUtilsProvider;
    this.linkNavigationControllerProvider = linkNavigationControllerProvider;
    this.userProfileAccountRepositoryProvider = userProfileAccountRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.oneSignalEventsHandlerProvider = oneSignalEventsHandlerProvider;
    this.dueDateDataSourceProvider = dueDateDataSourceProvider;
  }

  // The providers are resolved left to right in constructor order. Each call therefore reads the
  // WeakReference provider again and may wrap a different activity than an earlier call did.
  @Override
  public NotificationPermissionHandler get() {
    return newInstance(contextProvider.get(), referenceProvider.get(), commonNavUtilsProvider.get(), linkNavigationControllerProvider.get(), userProfileAccountRepositoryProvider.get(), preferencesManagerProvider.get(), oneSignalEventsHandlerProvider.get(), dueDateDataSourceProvider.get());
  }

  // This is static, so a caller that already has a context, a weak activity reference and the six
  // other objects can build the handler directly.
  public static NotificationPermissionHandler newInstance(Context context,
      WeakReference<FragmentActivity> reference, CommonNavUtils commonNavUtils,
      LinkNavigationController linkNavigationController,
      UserProfileAccountRepository userProfileAccountRepository,
      PreferencesManager preferencesManager, OneSignalEventsHandler oneSignalEventsHandler,
      DueDateDataSource dueDateDataSource) {
    return new NotificationPermissionHandler(context, reference, commonNavUtils, linkNavigationController, userProfileAccountRepository, preferencesManager, oneSignalEventsHandler, dueDateDataSource);
  }
}
