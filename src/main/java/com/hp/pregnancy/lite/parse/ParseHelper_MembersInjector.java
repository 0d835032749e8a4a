/*
 * Dagger members injector that sets ParseHelper's four public dependency fields: due date data
 * source, analytics, Firebase token handler and OneSignal login helper. The constructor stores one
 * provider per field. injectMembers calls get on each provider once and passes the value to the
 * matching static inject method, which only assigns that field. Those static methods can also be
 * used on their own to set one field.
 */
package com.hp.pregnancy.lite.parse;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.lite.onesignal.OneSignalLoginHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ParseHelper_MembersInjector implements MembersInjector<ParseHelper> {
  /**
   * Providers are held as raw types, and the casts in injectMembers restore the declared types.
   */
  public final Provider dueDateDataSourceProvider;

  public final Provider analyticsUtilProvider;

  public final Provider firebaseMessagingTokenHandlerProvider;

  public final Provider oneSignalLoginHelperProvider;

  public ParseHelper_MembersInjector(Provider<DueDateDataSource> dueDateDataSourceProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<FirebaseMessagingTokenHandler> firebaseMessagingTokenHandlerProvider,
      Provider<OneSignalLoginHelper> oneSignalLoginHelperProvider) {
    this.dueDateDataSourceProvider = dueDateDataSourceProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.firebaseMessagingTokenHandlerProvider = firebaseMessagingTokenHandlerProvider;
    this.oneSignalLoginHelperProvider = oneSignalLoginHelperProvider;
  }

  /**
   * Injection order follows the field order. Each call asks every provider again, so the values
   * depend on each binding's scope.
   */
  @Override
  public void injectMembers(ParseHelper instance) {
    injectDueDateDataSource(instance, (DueDateDataSource) dueDateDataSourceProvider.get());
    injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider.get());
    injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) firebaseMessagingTokenHandlerProvider.get());
    injectOneSignalLoginHelper(instance, (OneSignalLoginHelper) oneSignalLoginHelperProvider.get());
  }

  public static void injectDueDateDataSource(ParseHelper instance,
      DueDateDataSource dueDateDataSource) {
    instance.dueDateDataSource = dueDateDataSource;
  }

  public static void injectAnalyticsUtil(ParseHelper instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  public static void injectFirebaseMessagingTokenHandler(ParseHelper instance,
      FirebaseMessagingTokenHandler firebaseMessagingTokenHandler) {
    instance.firebaseMessagingTokenHandler = firebaseMessagingTokenHandler;
  }

  public static void injectOneSignalLoginHelper(ParseHelper instance,
      OneSignalLoginHelper oneSignalLoginHelper) {
    instance.oneSignalLoginHelper = oneSignalLoginHelper;
  }
}
