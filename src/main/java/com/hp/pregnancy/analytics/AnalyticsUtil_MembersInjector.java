/*
 * Fills the dependency fields of an AnalyticsUtil instance for Dagger, from fourteen providers
 * given at construction. injectMembers asks each provider for one instance and passes it to the
 * matching static inject method, which writes it straight into the target's field. The providers
 * are kept and only read inside injectMembers, so the same injector can fill any number of
 * AnalyticsUtil objects. The static methods can also be called one at a time, for example from a
 * test, to set a single dependency by hand.
 */
package com.hp.pregnancy.analytics;

import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.dbops.repository.UserProfileUnitsRepository;
import com.hp.pregnancy.dbops.repository.UserWeightRepository;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.onboarding.OnBoardingAnalyticsCategoryProvider;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler;
import com.hp.pregnancy.lite.pregnancycare.PregnancyCareRemoteFetchHandler;
import com.hp.pregnancy.lite.pregnancycare.PregnancyCareUtils;
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.philips.dbcomponent.MgmtDatabaseManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AnalyticsUtil_MembersInjector implements MembersInjector<AnalyticsUtil> {
    /**
     * Held as raw Provider, so each get() result is cast back to its type in injectMembers; the
     * constructor's generic parameters are what guarantee the casts succeed.
     */
    public final Provider pregnancyWeekMonthUtilsProvider;

    public final Provider userProfileAccountRepositoryProvider;

    public final Provider userProfileUnitsRepositoryProvider;

    public final Provider userWeightRepositoryProvider;

    public final Provider articleReadBehaviorObserverProvider;

    public final Provider pregnancyCareUtilsProvider;

    public final Provider mgmtDatabaseManagerProvider;

    public final Provider pregnancyCareRemoteFetchHandlerProvider;

    public final Provider iapAndSubscriptionUtilsProvider;

    public final Provider pregnancyAppUtilsProvider;

    public final Provider adContentAnalyticsUtilProvider;

    public final Provider firebaseMessagingTokenHandlerProvider;

    public final Provider onBoardingAnalyticsCategoryProvider;

    public final Provider oneSignalEventsHandlerProvider;

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs, so building the
     * injector creates none of the dependencies.
     */
    public AnalyticsUtil_MembersInjector(Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider,
                                         Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider, Provider<UserProfileUnitsRepository> userProfileUnitsRepositoryProvider, Provider<UserWeightRepository> userWeightRepositoryProvider, Provider<ArticleReadBehaviorObserver> articleReadBehaviorObserverProvider, Provider<PregnancyCareUtils> pregnancyCareUtilsProvider, Provider<MgmtDatabaseManager> mgmtDatabaseManagerProvider, Provider<PregnancyCareRemoteFetchHandler> pregnancyCareRemoteFetchHandlerProvider, Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider, Provider<PregnancyAppUtils> pregnancyAppUtilsProvider, Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider, Provider<FirebaseMessagingTokenHandler> firebaseMessagingTokenHandlerProvider, Provider<OnBoardingAnalyticsCategoryProvider> onBoardingAnalyticsCategoryProvider, Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider) {
        this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
        this.userProfileAccountRepositoryProvider = userProfileAccountRepositoryProvider;
        this.userProfileUnitsRepositoryProvider = userProfileUnitsRepositoryProvider;
        this.userWeightRepositoryProvider = userWeightRepositoryProvider;
        this.articleReadBehaviorObserverProvider = articleReadBehaviorObserverProvider;
        this.pregnancyCareUtilsProvider = pregnancyCareUtilsProvider;
        this.mgmtDatabaseManagerProvider = mgmtDatabaseManagerProvider;
        this.pregnancyCareRemoteFetchHandlerProvider = pregnancyCareRemoteFetchHandlerProvider;
        this.iapAndSubscriptionUtilsProvider = iapAndSubscriptionUtilsProvider;
        this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
        this.adContentAnalyticsUtilProvider = adContentAnalyticsUtilProvider;
        this.firebaseMessagingTokenHandlerProvider = firebaseMessagingTokenHandlerProvider;
        this.onBoardingAnalyticsCategoryProvider = onBoardingAnalyticsCategoryProvider;
        this.oneSignalEventsHandlerProvider = oneSignalEventsHandlerProvider;
    }

    /**
     * Calls each provider once per call, in field order, so whether two AnalyticsUtil objects
     * share an instance depends on each provider's own scope; an exception from any get() stops
     * the injection and leaves the later fields unset.
     */
    @Override
    public void injectMembers(AnalyticsUtil analyticsUtil) {
        injectPregnancyWeekMonthUtils(analyticsUtil, (PregnancyWeekMonthUtils) pregnancyWeekMonthUtilsProvider.get());
        injectUserProfileAccountRepository(analyticsUtil, (UserProfileAccountRepository) userProfileAccountRepositoryProvider.get());
        injectUserProfileUnitsRepository(analyticsUtil, (UserProfileUnitsRepository) userProfileUnitsRepositoryProvider.get());
        injectUserWeightRepository(analyticsUtil, (UserWeightRepository) userWeightRepositoryProvider.get());
        injectArticleReadBehaviorObserver(analyticsUtil, (ArticleReadBehaviorObserver) articleReadBehaviorObserverProvider.get());
        injectPregnancyCareUtils(analyticsUtil, (PregnancyCareUtils) pregnancyCareUtilsProvider.get());
        injectMgmtDatabaseManager(analyticsUtil, (MgmtDatabaseManager) mgmtDatabaseManagerProvider.get());
        injectPregnancyCareRemoteFetchHandler(analyticsUtil, (PregnancyCareRemoteFetchHandler) pregnancyCareRemoteFetchHandlerProvider.get());
        injectIapAndSubscriptionUtils(analyticsUtil, (IapAndSubscriptionUtils) iapAndSubscriptionUtilsProvider.get());
        injectPregnancyAppUtils(analyticsUtil, (PregnancyAppUtils) pregnancyAppUtilsProvider.get());
        injectAdContentAnalyticsUtil(analyticsUtil, (AdContentAnalyticsUtil) adContentAnalyticsUtilProvider.get());
        injectFirebaseMessagingTokenHandler(analyticsUtil, (FirebaseMessagingTokenHandler) firebaseMessagingTokenHandlerProvider.get());
        injectOnBoardingAnalyticsCategoryProvider(analyticsUtil, (OnBoardingAnalyticsCategoryProvider) onBoardingAnalyticsCategoryProvider.get());
        injectOneSignalEventsHandler(analyticsUtil, (OneSignalEventsHandler) oneSignalEventsHandlerProvider.get());
    }

    /**
     * The static inject methods write to the fields directly, so those fields must be visible to
     * this package.
     */
    public static void injectAdContentAnalyticsUtil(AnalyticsUtil analyticsUtil, AdContentAnalyticsUtil adContentAnalyticsUtil) {
        analyticsUtil.adContentAnalyticsUtil = adContentAnalyticsUtil;
    }

    /**
     * Assigns with no null check, so passing null clears this dependency on the target.
     */
    public static void injectArticleReadBehaviorObserver(AnalyticsUtil analyticsUtil, ArticleReadBehaviorObserver articleReadBehaviorObserver) {
        analyticsUtil.articleReadBehaviorObserver = articleReadBehaviorObserver;
    }

    /**
     * Replaces any token handler the target already had; nothing else on the object is touched.
     */
    public static void injectFirebaseMessagingTokenHandler(AnalyticsUtil analyticsUtil, FirebaseMessagingTokenHandler firebaseMessagingTokenHandler) {
        analyticsUtil.firebaseMessagingTokenHandler = firebaseMessagingTokenHandler;
    }

    /**
     * Works on any AnalyticsUtil, including one not built through this injector.
     */
    public static void injectIapAndSubscriptionUtils(AnalyticsUtil analyticsUtil, IapAndSubscriptionUtils iapAndSubscriptionUtils) {
        analyticsUtil.iapAndSubscriptionUtils = iapAndSubscriptionUtils;
    }

    /**
     * Sets the database manager reference; the value is the same object the caller passed in.
     */
    public static void injectMgmtDatabaseManager(AnalyticsUtil analyticsUtil, MgmtDatabaseManager mgmtDatabaseManager) {
        analyticsUtil.mgmtDatabaseManager = mgmtDatabaseManager;
    }

    /**
     * Same single-field assignment as the other inject methods; the order of these calls has no
     * effect, because no inject method reads another field.
     */
    public static void injectOnBoardingAnalyticsCategoryProvider(AnalyticsUtil analyticsUtil, OnBoardingAnalyticsCategoryProvider onBoardingAnalyticsCategoryProvider) {
        analyticsUtil.onBoardingAnalyticsCategoryProvider = onBoardingAnalyticsCategoryProvider;
    }

    /**
     * Overwrites the target's events handler each time it is called.
     */
    public static void injectOneSignalEventsHandler(AnalyticsUtil analyticsUtil, OneSignalEventsHandler oneSignalEventsHandler) {
        analyticsUtil.oneSignalEventsHandler = oneSignalEventsHandler;
    }

    /**
     * Called from injectMembers with the value from pregnancyAppUtilsProvider.
     */
    public static void injectPregnancyAppUtils(AnalyticsUtil analyticsUtil, PregnancyAppUtils pregnancyAppUtils) {
        analyticsUtil.pregnancyAppUtils = pregnancyAppUtils;
    }

    /**
     * Called from injectMembers with the value from pregnancyCareRemoteFetchHandlerProvider.
     */
    public static void injectPregnancyCareRemoteFetchHandler(AnalyticsUtil analyticsUtil, PregnancyCareRemoteFetchHandler pregnancyCareRemoteFetchHandler) {
        analyticsUtil.pregnancyCareRemoteFetchHandler = pregnancyCareRemoteFetchHandler;
    }

    /**
     * Called from injectMembers with the value from pregnancyCareUtilsProvider.
     */
    public static void injectPregnancyCareUtils(AnalyticsUtil analyticsUtil, PregnancyCareUtils pregnancyCareUtils) {
        analyticsUtil.pregnancyCareUtils = pregnancyCareUtils;
    }

    /**
     * Called first in injectMembers, so this field is set before any of the others.
     */
    public static void injectPregnancyWeekMonthUtils(AnalyticsUtil analyticsUtil, PregnancyWeekMonthUtils pregnancyWeekMonthUtils) {
        analyticsUtil.pregnancyWeekMonthUtils = pregnancyWeekMonthUtils;
    }

    /**
     * Sets only the account repository; the units and weight repositories have their own methods
     * below.
     */
    public static void injectUserProfileAccountRepository(AnalyticsUtil analyticsUtil, UserProfileAccountRepository userProfileAccountRepository) {
        analyticsUtil.userProfileAccountRepository = userProfileAccountRepository;
    }

    /**
     * Called from injectMembers right after the account repository is set.
     */
    public static void injectUserProfileUnitsRepository(AnalyticsUtil analyticsUtil, UserProfileUnitsRepository userProfileUnitsRepository) {
        analyticsUtil.userProfileUnitsRepository = userProfileUnitsRepository;
    }

    /**
     * Called from injectMembers with the value from userWeightRepositoryProvider.
     */
    public static void injectUserWeightRepository(AnalyticsUtil analyticsUtil, UserWeightRepository userWeightRepository) {
        analyticsUtil.userWeightRepository = userWeightRepository;
    }
}
