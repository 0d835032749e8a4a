/*
 * Sets the six injected fields of a LogoutUtils instance from providers. The constructor keeps one
 * Provider per dependency. injectMembers calls get on each one and passes the result to the
 * matching static method, which assigns the public field directly. Fields are set in the order
 * appDataManager, userProfileRepository, dbUploadMonitor, crmLogoutManager, analyticsUtil,
 * firebaseTokenHandler, and no value is checked for null.
 */
package com.hp.pregnancy.util;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.crm.CRMLogoutManager;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.lite.DBUploadDownloadMonitor;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LogoutUtils_MembersInjector implements MembersInjector<LogoutUtils> {
    public final Provider<PregnancyAppDataManager> appDataManagerProvider;

    public final Provider<UserProfileAccountRepository> userProfileRepositoryProvider;

    public final Provider<DBUploadDownloadMonitor> dbUploadMonitorProvider;

    public final Provider<CRMLogoutManager> crmLogoutManagerProvider;

    public final Provider<AnalyticsUtil> analyticsUtilProvider;

    public final Provider<FirebaseMessagingTokenHandler> firebaseTokenHandlerProvider;

    /**
     * Providers are only stored here, so no dependency is obtained until injectMembers runs.
     */
    public LogoutUtils_MembersInjector(Provider<PregnancyAppDataManager> appDataManagerProvider,
                                       Provider<UserProfileAccountRepository> userProfileRepositoryProvider,
                                       Provider<DBUploadDownloadMonitor> dbUploadMonitorProvider,
                                       Provider<CRMLogoutManager> crmLogoutManagerProvider, Provider<AnalyticsUtil> analyticsUtilProvider, Provider<FirebaseMessagingTokenHandler> firebaseTokenHandlerProvider) {
        this.appDataManagerProvider = appDataManagerProvider;
        this.userProfileRepositoryProvider = userProfileRepositoryProvider;
        this.dbUploadMonitorProvider = dbUploadMonitorProvider;
        this.crmLogoutManagerProvider = crmLogoutManagerProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
        this.firebaseTokenHandlerProvider = firebaseTokenHandlerProvider;
    }

    @Override
    public void injectMembers(LogoutUtils instance) {
        injectAppDataManager(instance, appDataManagerProvider.get());
        injectUserProfileRepository(instance,userProfileRepositoryProvider.get());
        injectDbUploadMonitor(instance, dbUploadMonitorProvider.get());
        injectCrmLogoutManager(instance, crmLogoutManagerProvider.get());
        injectAnalyticsUtil(instance, analyticsUtilProvider.get());
        injectFirebaseTokenHandler(instance, firebaseTokenHandlerProvider.get());
    }

    /**
     * Each static helper sets one field and overwrites any earlier value; they can also be called
     * alone to set a single dependency.
     */
    public static void injectAppDataManager(LogoutUtils instance,
                                            PregnancyAppDataManager appDataManager) {
        instance.appDataManager = appDataManager;
    }

    public static void injectUserProfileRepository(LogoutUtils instance,
                                            UserProfileAccountRepository userProfileRepository) {
        instance.userProfileRepository = userProfileRepository;
    }

    public static void injectDbUploadMonitor(LogoutUtils instance,
                                             DBUploadDownloadMonitor dbUploadMonitor) {
        instance.dbUploadMonitor = dbUploadMonitor;
    }

    public static void injectCrmLogoutManager(LogoutUtils instance,
                                              CRMLogoutManager crmLogoutManager) {
        instance.crmLogoutManager = crmLogoutManager;
    }

    public static void injectAnalyticsUtil(LogoutUtils instance, AnalyticsUtil analyticsUtil) {
        instance.analyticsUtil = analyticsUtil;
    }

    public static void injectFirebaseTokenHandler(LogoutUtils instance, FirebaseMessagingTokenHandler tokenHandler){
        instance.firebaseTokenHandler = tokenHandler;
    }
}
