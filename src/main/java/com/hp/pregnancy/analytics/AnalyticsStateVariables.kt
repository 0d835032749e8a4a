/*
 * Pushes app, user and device facts into DPAnalytics as named state variables, each write going
 * under the USER, DEVICE or EXPERIMENTS group. Track methods read a source (preferences, the
 * key-value database, the current ParseUser, repositories, remote config or system services) and
 * pass the result to a matching set method, which may title-case or normalise it before storing.
 * trackForegroundData is the broad entry point: it runs most track methods in a fixed order,
 * including trackInitialStates, which trackLaunchStates also reuses before adding the 3D
 * compatibility flag. All members live in the companion object, so callers need no instance, and
 * the only shared state is the DPAnalytics singleton and the stores it reads.
 */
package com.hp.pregnancy.analytics

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.text.TextUtils
import android.webkit.WebSettings
import androidx.webkit.WebViewCompat
import com.hp.config.DPRemoteConfig
import com.hp.config.ExperimentConfig
import com.hp.dpanalytics.DPAnalytics
import com.hp.pregnancy.DBKeyValueStore.DBKeyValueStoreKeys
import com.hp.pregnancy.DBKeyValueStore.DatabaseKeyValueStore
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.CommonConstants
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.dbops.repository.UserProfileUnitsRepository
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.onboarding.duedate.model.DueDateCalculationType
import com.hp.pregnancy.lite.onboarding.udi.redirectUri
import com.hp.pregnancy.lite.onesignal.OneSignalCustomTags
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler
import com.hp.pregnancy.lite.parse.AppAuthStateStoreImpl
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedConsent
import com.hp.pregnancy.lite.pregnancycare.PregnancyCareRemoteFetchHandler
import com.hp.pregnancy.lite.pregnancycare.USStateCodes
import com.hp.pregnancy.model.ForegroundSVDataArgs
import com.hp.pregnancy.playsectionengine.PlaySectionRenderer
import com.hp.pregnancy.util.CRMManager
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.WeightConverterUtils
import com.hp.pregnancy.util.export.UserWeightExportData
import com.hp.pregnancy.util.isCurrentUserNull
import com.hp.pregnancy.util.isEmailVerified
import com.hp.pregnancy.util.logException
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsStateGroup
import com.multiplatform.pplusanalyticslib.AnalyticsStateVariable
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.parse.ParseException
import com.parse.ParseUser
import com.philips.dbcomponent.MgmtDatabaseManager
import com.philips.dpudicomponent.UDIInterface
import com.philips.hp.cms.builder.CMSRepositoryManager
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime

/**
 * Holds no instance state; every member is in the companion object and is called on the class.
 */
class AnalyticsStateVariables {

    companion object {

        /**
         * Reports a failed experiment load as a PERFORMANCE event with action REQUESTED, type
         * EXPERIMENTS, result FAILED and the error text as ERROR_REASON; in this class it is
         * called only from the load callback in trackExperiments.
         */
        private fun reportExperimentError(error: String) {
            // getEventId() ends the builder chain, and its return value is not used.
            PPAnalyticsEventKmm("409")
                .setCategory(AnalyticsCategory.PERFORMANCE)
                .setAction(AnalyticsAction.REQUESTED)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.EXPERIMENTS)
                .setParameter(AnalyticsParam.RESULTS, AnalyticsValue.FAILED)
                .setParameter(AnalyticsParam.ERROR_REASON, error)
                .getEventId()
        }

        /**
         * Stores the token unchanged under USER; trackFirebaseToken passes this method as the
         * callback, so it runs whenever the handler delivers a token.
         */
        fun setFirebaseToken(token: String) {
            DPAnalytics.getInstance().setStateVariable(AnalyticsStateGroup.USER.rawValue, AnalyticsStateVariable.FIREBASE_TOKEN.rawValue, token)
        }


        /**
         * With a null context nothing is written. When the gender preference was never set (it
         * still reads -1), an empty string is sent instead of the repository value; otherwise the
         * gender comes from the user profile repository.
         */
        fun trackBabyGender(context: Context?,userProfileAccountRepository: UserProfileAccountRepository) {
            context?.let {
                if (isGenderUnset()) {
                    setBabyGender("")
                } else {
                    var gender = PregnancyAppUtilsDeprecating.getBabyGender2(userProfileAccountRepository)
                    setBabyGender(gender)
                }
            }
        }

        /**
         * A missing USER_UPDATE_GENDER preference reads back as the default -1, so -1 means the
         * user never saved a gender.
         */
        private fun isGenderUnset(): Boolean {
            var genderValue = PreferencesManager.getIntWithDefault(IntPreferencesKey.USER_UPDATE_GENDER,-1)
            return genderValue == -1
        }

        /**
         * Title-cases the gender through DPAnalytics before storing it under USER; the input goes
         * to toTitleCase exactly as given.
         */
        fun setBabyGender(gender: String?) {
            val formattedGender = DPAnalytics.getInstance().toTitleCase(gender)
            DPAnalytics.getInstance().setStateVariable(AnalyticsStateGroup.USER.rawValue, AnalyticsStateVariable.BABY_GENDER.rawValue, formattedGender)
        }

        /**
         * Records when the package named in babyPlusPackageName was first installed, as a local
         * date under DEVICE. getPackageInfo throws when that package is not installed, so the
         * catch branch writes FALSE instead; any other exception inside the block also ends there.
         */
        fun trackBabyPlusInstallDate(context: Context) {
            try {
                val babyPlusPackageName = "com.hp.babyapp"
                val pm = context.packageManager
                val packageInfo = pm.getPackageInfo(babyPlusPackageName, PackageManager.GET_META_DATA)
                packageInfo?.let { pInfo ->
                    val installDate = Date(pInfo.firstInstallTime)
                    val installDateStr = DPAnalytics.getInstance().formatLocalDate(installDate)
                    DPAnalytics.getInstance().setStateVariable(AnalyticsStateGroup.DEVICE.rawValue,
                        AnalyticsStateVariable.BABY_PLUS_INSTALLED.rawValue, installDateStr)
                }
            } catch (e: Exception) {
                DPAnalytics.getInstance().setStateVariable(AnalyticsStateGroup.DEVICE.rawValue,
                    AnalyticsStateVariable.BABY_PLUS_INSTALLED.rawValue, AnalyticsValue.FALSE.rawValue)
            }
        }

        /**
         * Reads the opt-in flag from CRMManager and stores it as a boolean under USER.
         */
        fun trackCrmOptIn() {
            setCrmOptIn(CRMManager.isOptedIn())
        }

        private fun setCrmOptIn(optIn: Boolean) {
            DPAnalytics.getInstance().setBoolStateVariable(AnalyticsStateGroup.USER.rawValue, AnalyticsStateVariable.CRM_OPT_IN.rawValue, optIn)
        }

        /**
         * Writes nothing unless the key-value database is open, so a call made before the store
         * opens leaves all five of these variables unwritten.
         */
        fun trackInstallAndLaunchDates(preferencesManager: SharedPreferences) {
            if (DatabaseKeyValueStore.getInstance().isOpen) {
                // A missing first-launch date reads as null and skips only that variable; the
                // other four are still written.
                val dateTime: Date? = DatabaseKeyValueStore.getInstance().getDate(DBKeyValueStoreKeys.firstLaunchDate, null)
                dateTime?.let { date ->
                    DPAnalytics.getInstance().setStateVariable(AnalyticsStateGroup.USER.rawValue, AnalyticsStateVariable.FIRST_LAUNCH_TIME.rawValue, DPAnalytics.getInstance().formatDateTime(date))
                }

                // INSTALL_DATE is copied from the given SharedPreferences as stored, with an empty
                // string when the key is absent.
                DPAnalytics.getInstance().setStateVariable(AnalyticsStateGroup.USER.rawValue, AnalyticsStateVariable.INSTALL_DATE.rawValue, preferencesManager.getString(StringPreferencesKey.INSTALL_DATE.keyName, ""))
                // Both counters read from DatabaseKeyValueStore default to 0 when their key is
                // absent.
                DPAnalytics.getInstance().setIntStateVariable(AnalyticsStateGroup.USER.rawValue, AnalyticsStateVariable.ARTICLES_READ.rawValue, DatabaseKeyValueStore.getInstance().getInt(DBKeyValueStoreKeys.articleReadCount, 0))
                DPAnalytics.getInstance().setIntStateVariable(AnalyticsStateGroup.USER.rawValue, AnalyticsStateVariable.DAILY_ARTICLES_LIKED.rawValue, DatabaseKeyValueStore.getInstance().getInt(DBKeyValueStoreKeys.totalDailyLikes, 0))
                // The adverts count is read from MgmtDatabaseManager rather than
                // DatabaseKeyValueStore, using a key from DBKeyValueStoreKeys.
                DPAnalytics.getInstance().setIntStateVariable(AnalyticsStateGroup.USER.rawValue, AnalyticsStateVariable.ADVERTS_CLICKED.rawValue, MgmtDatabaseManager.getInstance().getInt(DBKeyValueStoreKeys.advertsClicked))
            }
        }

        /**
         * Copies the CMS repository's locale code into the DEVICE group.
         */
        fun trackCmsLocale() {
            DPAnalytics.getInstance().setStateVariable(AnalyticsStateGroup.DEVICE.rawValue, AnalyticsStateVariable.CMS_LOCALE.rawValue, CMSRepositoryManager.getInstance().getLocaleCode())
        }

        /**
         * Get the dark mode status for android versions android-Q and above.
         */
        fun trackDarkMode(context: Context?) {
            // Below Android Q, or with a null context, no DARK_MODE value is sent at all.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                context?.let {
                    var isDarkMode = false
                    try {
                        // Masking uiMode with UI_MODE_NIGHT_MASK isolates the night bits; only
                        // UI_MODE_NIGHT_YES counts as dark, so UI_MODE_NIGHT_UNDEFINED reports
                        // false.
                        isDarkMode = ((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
                    } catch (e: Throwable) {
                        // After an error is recorded the flag keeps its false start value and is
                        // still sent.
                        CrashlyticsHelper.recordException(e)
                    }
                    DPAnalytics.getInstance().setBoolStateVariable(AnalyticsStateGroup.DEVICE.rawValue, AnalyticsStateVariable.DARK_MODE.rawValue, isDarkMode)
                }
            }
        }

        /**
         * The count goes through formatDayCount, so 0 is sent as NONE and 12 as "12".
         */
        fun trackDayCount(dayCount: Int) {
            DPAnalytics.getInstance().setStateVariable(AnalyticsStateGroup.USER.rawValue, AnalyticsStateVariable.DAY_COUNT.rawValue, formatDayCount(dayCount))
        }

        /**
         * DUE_DATE_SOURCE is always written; the due date, week and gestation day are written only
         * when a due date is set, so with no due date those three are not written.
         */
        fun trackDueDate(context: Context, pregnancyWeekMonthUtils: PregnancyWeekMonthUtils) {
            var dueDateSourceGlobal = pregnancyWeekMonthUtils.dueDateDataSource.getDueDateSource()
            // A blank source is sent unchanged; otherwise the stored database value is mapped
            // through DueDateCalculationType and its tag is sent.
            if (dueDateSourceGlobal.isNotBlank()) {
                dueDateSourceGlobal = DueDateCalculationType.fromDatabaseValue(dueDateSourceGlobal).tag
            }
            DPAnalytics.getInstance().setStateVariable(AnalyticsStateGroup.USER.rawValue, AnalyticsStateVariable.DUE_DATE_SOURCE.rawValue, dueDateSourceGlobal)

            if (pregnancyWeekMonthUtils.dueDateDataSource.isDueDateSet()) {
                // The due date goes out as a local date string, while week and day are sent as
                // ints taken from PregnancyWeekMonthUtils.
                DPAnalytics.getInstance().setStateVariable(AnalyticsStateGroup.USER.rawValue, AnalyticsStateVariable.DUEDATE.rawValue, DPAnalytics.getInstance().formatLocalDate(pregnancyWeekMonthUtils.dueDateDataSource.getDueDate()))
                DPAnalytics.getInstance().setIntStateVariable(AnalyticsStateGroup.USER.rawValue, AnalyticsStateVariable.WEEK_PREGNANT.rawValue, pregnancyWeekMonthUtils.currentWeekNumber)
                DPAnalytics.getInstance().setIntStateVariable(AnalyticsStateGroup.USER.rawValue, AnalyticsStateVariable.DAY_PREGNANT.rawValue, pregnancyWeekMonthUtils.gestationDays)
            }
        }

        /**
         * Runs only when a user is signed in; an exception from isEmailVerified is logged and no
         * value is sent.
         */
        fun trackEmailVerified() {
            if (!isCurrentUserNull()) {
                try {
                    DPAnalytics.getInstance().setBoolStateVariable(AnalyticsStateGroup.USER.rawValue, AnalyticsStateVariable.EMAIL_VERIFIED.rawValue, isEmailVerified())
                } catch (e: Exception) {
                    logException(e)
                }
            }
        }

        /**
         * Creates a new ExperimentConfig, loads it with reportExperimentError as the failure
         * callback, then sends its values under the EXPERIMENTS group. load is given only the
         * error callback, and sendToAnalytics follows it directly in the same apply block.
         */
        fun trackExperiments() {
            ExperimentConfig().apply {
                load { error ->
                    reportExperimentError(error)
                }
                sendToAnalytics(AnalyticsStateGroup.EXPERIMENTS.rawValue)
            }
        }

        /**
         * Hands setFirebaseToken to the handler as a callback, so the token is stored whenever the
         * handler invokes it.
         */
        fun trackFirebaseToken(firebaseMessagingTokenHandler: FirebaseMessagingTokenHandler) {
            firebaseMessagingTokenHandler.setUpFirebaseToken(fun (token: String) { setFirebaseToken(token)})
        }

        /**
         * Prefers the first-child status from AnalyticsUtil and falls back to the IS_FIRST_CHILD
         * preference only when that status is empty. A null context writes nothing.
         */
        fun trackFirstChild(context: Context?,analyticsUtil: AnalyticsUtil) {
            context?.let {
                val firstChildGlobal = analyticsUtil.getFirstChildStatus()
                if(firstChildGlobal.isNotEmpty()) {
                    setFirstChild(firstChildGlobal)
                } else {
                    setFirstChild(PreferencesManager.getStringWithDefault(StringPreferencesKey.IS_FIRST_CHILD, ""))
                }
            }
        }

        /**
         * Empty input writes nothing. Other values pass through normalizeBooleanValue, so "yes" is
         * sent as TRUE, while an unrecognised value such as "maybe" is sent as an empty string.
         */
        fun setFirstChild(value: String) {
            if(value.isEmpty()) {
                return
            }
            DPAnalytics.getInstance().setStateVariable(AnalyticsStateGroup.USER.rawValue, AnalyticsStateVariable.FIRST_CHILD.rawValue, normalizeBooleanValue(value))
        }


        /**
         * Sends the USER_INSURANCE preference, or an empty string when it is absent;
         * trackInsuranceIfAvailable calls this only when onboarding is enabled.
         */
        fun trackInsurance() {
            val insuranceValue = PreferencesManager.getStringWithDefault(StringPreferencesKey.USER_INSURANCE, "")
            DPAnalytics.getInstance().setStateVariable(AnalyticsStateGroup.USER.rawValue, AnalyticsStateVariable.INSURANCE_TYPE.rawValue, insuranceValue)
        }

        /**
         * The tablet flag comes from LandingScreenPhoneActivity.isTablet and is stored under
         * DEVICE.
         */
        fun trackTablet() {
            DPAnalytics.getInstance().setBoolStateVariable(AnalyticsStateGroup.DEVICE.rawValue, AnalyticsStateVariable.TABLET.rawValue, LandingScreenPhoneActivity.isTablet())
        }

        /**
         * Null or empty input writes nothing. The value is lower-cased with Locale.ROOT before
         * title-casing, so "CM" and "cm" both reach toTitleCase as "cm", whatever the device
         * language.
         */
        fun setLengthUnit(lengthMeasureUnitGlobal: String?) {
            if (lengthMeasureUnitGlobal.isNullOrEmpty()) {
                return
            }

            DPAnalytics.getInstance().setStateVariable(AnalyticsStateGroup.USER.rawValue,
                AnalyticsStateVariable.LENGTH_UNIT_OF_MEASUREMENT.rawValue,
                DPAnalytics
                    .getInstance().toTitleCase(lengthMeasureUnitGlobal.lowercase(
                        Locale.ROOT)))
        }

        /**
         * LOGGED_IN is sent on every call and is true only when ParseUser has a current user. For
         * a signed-in user this also stamps lastActive, sends the Parse objectId (or NONE when the
         * AnalyticsParseIdentifier remote flag is off), and then sends the UDI user id.
         */
        fun trackLoginState(context: Context) {
            val userObj = ParseUser.getCurrentUser()
            DPAnalytics.getInstance().setBoolStateVariable(AnalyticsStateGroup.USER.rawValue, AnalyticsStateVariable.LOGGED_IN.rawValue, userObj != null)

            userObj?.let {
                updateLastActive(it)
                var parseId = AnalyticsValue.NONE.rawValue
                // The remote flag defaults to true, so the objectId is sent unless the flag is
                // explicitly turned off.
                if (isParseIdEnabled()) {
                    parseId = it.objectId
                }
                DPAnalytics.getInstance().setStateVariable(AnalyticsStateGroup.USER.rawValue, AnalyticsStateVariable.PARSE_ID.rawValue, parseId)

                trackPhilipsUdiUuid(context)
            }
        }

        /**
         * Maps the system-level notification switch for this app to AUTHORIZED or DENIED and
         * stores it under USER.
         */
        fun trackNotificationAuthorization(context: Context) {
            val notificationStateVary = if ((context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).areNotificationsEnabled()) {
                AnalyticsValue.AUTHORIZED.rawValue
            } else {
                AnalyticsValue.DENIED.rawValue
            }
            DPAnalytics.getInstance().setStateVariable(AnalyticsStateGroup.USER.rawValue, AnalyticsStateVariable.NOTIFICATION_AUTHORIZATION.rawValue, notificationStateVary)
        }

        /**
         * Runs a full refresh of state variables, reading every input from foregroundSVDataArgs.
         * trackLoginState runs before trackInitialStates, so the lastActive date it stamps on the
         * user is already in place when trackParseLastActive reads it.
         */
        fun trackForegroundData(foregroundSVDataArgs: ForegroundSVDataArgs) {
            trackFetus3dCompatible(foregroundSVDataArgs.context)
            trackDueDate(foregroundSVDataArgs.context, foregroundSVDataArgs.pregnancyAppUtils.pregnancyWeekMonthUtils)
            trackLoginState(foregroundSVDataArgs.context)
            trackPersonalisedConsent(foregroundSVDataArgs.context)
            trackBabyGender(foregroundSVDataArgs.context, foregroundSVDataArgs.userProfileAccountRepository)
            trackInitialStates(
                foregroundSVDataArgs.context,
                foregroundSVDataArgs.iapAndSubscriptionUtils,
                foregroundSVDataArgs.userProfileAccountRepository,
                foregroundSVDataArgs.firebaseMessagingTokenHandler,
                foregroundSVDataArgs.pregnancyAppUtils
            )
            trackRelationship()
            trackUserAge(foregroundSVDataArgs.context, foregroundSVDataArgs.userProfileAccountRepository)

            trackFirstChild(foregroundSVDataArgs.context,foregroundSVDataArgs.analyticsUtil)
            trackDayCount(foregroundSVDataArgs.dayCount)
            setOnboardingType(foregroundSVDataArgs.onBoardingType)
            trackCmsLocale()
            // Reminders are sent again only when PregnancyAppDelegate.isBackgroundFlag is set.
            if (PregnancyAppDelegate.isBackgroundFlag) {
                trackReminders(foregroundSVDataArgs.userProfileAccountRepository)
            }
            trackInsuranceIfAvailable(foregroundSVDataArgs.remoteFetchHandler)

            // The app-loaded event fires only when the background flag is set and the app is not
            // paused; both flags are read from PregnancyAppDelegate at this point.
            if (PregnancyAppDelegate.isBackgroundFlag && !PregnancyAppDelegate.isPaused) {
                AnalyticsHelpers.trackAppLoaded()
            }
            // trackSubscription and trackFirebaseCountry are private and are called only from
            // here.
            trackSubscription(foregroundSVDataArgs.iapAndSubscriptionUtils)
            trackFirebaseCountry()

            trackAccountType(foregroundSVDataArgs.analyticsUtil)
        }

        fun setOnboardingType(type: String) {
            DPAnalytics.getInstance().setStateVariable(AnalyticsStateGroup.USER.rawValue, AnalyticsStateVariable.ONBOARDING_TYPE.rawValue, type)
        }

        /**
         * Sends the given flag as the pregnancy-loss boolean under USER.
         */
        fun setPregnancyLoss(hasProfile: Boolean) {
            DPAnalytics.getInstance().setBoolStateVariable(AnalyticsStateGroup.USER.rawValue, AnalyticsStateVariable.PREGNANCY_LOSS.rawValue, hasProfile)
        }

        fun setPurchaseToken(purchaseToken: String) {
            DPAnalytics.getInstance().setStateVariable(AnalyticsStateGroup.USER.rawValue, AnalyticsStateVariable.PURCHASE_TOKEN.rawValue, purchaseToken)
        }

        /**
         * PURCHASED_IAP is true when the user holds a deprecated IAP or isPurchasedOrForced
         * reports true.
         */
        fun trackPurchasedIap(iapAndSubscriptionUtils: IapAndSubscriptionUtils) {
            setPurchasedIap(iapAndSubscriptionUtils.isDeprecatedIapUser() || iapAndSubscriptionUtils.isPurchasedOrForced())
        }

        fun setPurchasedIap(hasPurchasedIap: Boolean) {
            DPAnalytics.getInstance().setBoolStateVariable(AnalyticsStateGroup.USER.rawValue, AnalyticsStateVariable.PURCHASED_IAP.rawValue, hasPurchasedIap)
        }

        /**
         * An empty relationship is sent only when the USER_UPDATE_RELATIONS int is unset (-1) and
         * the RELATION_WITH_BABY string is empty; if either one holds a value, getRelationWithBaby
         * supplies the relationship.
         */
        fun trackRelationship() {
            if (isRelationsUnset() && isRelationWithBabyEmpty()) {
                setRelationship("")
            } else {
                val relationVal = PregnancyAppUtilsDeprecating.getRelationWithBaby()
                setRelationship(relationVal)
            }
        }

        /**
         * Reads the AnalyticsParseIdentifier remote config key, which defaults to true when no
         * value is set.
         */
        fun isParseIdEnabled(): Boolean {
            return DPRemoteConfig.getInstance().getBoolean("AnalyticsParseIdentifier", true)
        }

        /**
         * Title-cases the relation before storing it under USER.
         */
        fun setRelationship(relation: String?) {
            val formattedRelation = DPAnalytics.getInstance().toTitleCase(relation)
            DPAnalytics.getInstance().setStateVariable(AnalyticsStateGroup.USER.rawValue, AnalyticsStateVariable.RELATIONSHIP.rawValue, formattedRelation)
        }

        /**
         * Zero is reported as NONE and every other value as its decimal string, negatives
         * included, for example "-3".
         */
        private fun formatDayCount(dayCount: Int): String {
            return if (dayCount == 0) {
                AnalyticsValue.NONE.rawValue
            } else {
                "$dayCount"
            }
        }

        /**
         * REMINDERS is TRUE only when the repository's push status equals "ON" ignoring case; any
         * other value, such as "off" or an empty string, gives FALSE.
         */
        fun trackReminders(userProfileAccountRepository: UserProfileAccountRepository) {
            if (userProfileAccountRepository.getPushNotificationStatus().equals("ON", ignoreCase = true)){
                DPAnalytics.getInstance().setStateVariable(AnalyticsStateGroup.USER.rawValue, AnalyticsStateVariable.REMINDERS.rawValue, AnalyticsValue.TRUE.rawValue)
            } else {
                DPAnalytics.getInstance().setStateVariable(AnalyticsStateGroup.USER.rawValue, AnalyticsStateVariable.REMINDERS.rawValue, AnalyticsValue.FALSE.rawValue)
            }
        }

        /**
         * -1 is the read default, so it marks a relation setting that was never saved.
         */
        private fun isRelationsUnset(): Boolean {
            val relationValue = PreferencesManager.getIntWithDefault(IntPreferencesKey.USER_UPDATE_RELATIONS,-1)
            return relationValue == -1
        }

        /**
         * Writes the ID only when the user has purchased or is forced; otherwise the call does
         * nothing.
         */
        fun setSubscriptionId(subscriptionId: String, isPurchasedOrForced: Boolean) {
            if(isPurchasedOrForced)
                DPAnalytics.getInstance().setStateVariable(AnalyticsStateGroup.USER.rawValue, AnalyticsStateVariable.SUBSCRIPTION_ID.rawValue, subscriptionId)
        }

        /**
         * Sends subscription analytics first, then the base plan ID when there is a current plan
         * with a non-null basePlanId, and then premium partner analytics.
         */
        private fun trackSubscription(iapAndSubscriptionUtils: IapAndSubscriptionUtils) {
            iapAndSubscriptionUtils.sendSubscriptionAnalytics()
            iapAndSubscriptionUtils.getCurrentPlan()?.basePlanId?.let { basePlanId ->
                setSubscriptionId(basePlanId, iapAndSubscriptionUtils.isPurchasedOrForced())
            }
            iapAndSubscriptionUtils.sendPremiumPartnerAnalytics()
        }

        /**
         * Reports compatible when the PlaySectionRenderer is not in fail-safe mode. If its native
         * library cannot be linked, the UnsatisfiedLinkError is caught and false is returned;
         * other errors still propagate to the caller.
         */
        fun isFetus3dCompatible(context: Context): Boolean {
            try {
                return !PlaySectionRenderer.getInstance(context).isInFailSafeMode
            }
            catch (ule : UnsatisfiedLinkError ) {
                // Native renderer unavailable: reported as not compatible.
            }
            return false
        }

        /**
         * With a repository, the length unit comes from the saved units preference; without one it
         * comes from getAppLanguage. Either way it is lower-cased with Locale.ROOT, and
         * setLengthUnit ignores null or empty values. Any exception stops the remaining steps and
         * is logged, so a failure while reading the length unit also skips the weight unit.
         */
        fun trackWeightUnit(userProfileUnitsRepository: UserProfileUnitsRepository?=null) {
            try {
                if (userProfileUnitsRepository != null) {
                    val unit= PregnancyAppUtilsDeprecating.getUnitsPreference(userProfileUnitsRepository)?.lowercase(Locale.ROOT)
                    setLengthUnit(unit)
                } else {
                    val unit= PregnancyAppUtilsDeprecating.getAppLanguage()?.lowercase((Locale.ROOT))
                    setLengthUnit(unit)
                }
                // A new UserWeightExportData is built on each call, and only its weight repository
                // is used to read the weight unit.
                val userWeightExportData = UserWeightExportData.UserWeightExportDataFactory().create()
                val weightUnit= WeightConverterUtils.getWeightFromRepository(userWeightExportData.userWeightRepository)?.lowercase(Locale.ROOT)
                setWeightUnit(weightUnit)
            } catch (ex: Exception) {
                logException(ex)
            }
        }

        /**
         * Check whether the values are valid.
         * @return formatted value.
         */
        private fun normalizeBooleanValue(value: String?): String {
            // Accepts the YES and NO constants and the TRUE and FALSE analytics values, all
            // compared ignoring case, and maps them onto TRUE or FALSE; anything else, null
            // included, yields an empty string.
            val booleanValue: String? = when {
                CommonConstants.YES.camelCase.equals(value, ignoreCase = true) -> AnalyticsValue.TRUE.rawValue
                CommonConstants.NO.camelCase.equals(value, ignoreCase = true) -> AnalyticsValue.FALSE.rawValue
                AnalyticsValue.TRUE.rawValue.equals(value, ignoreCase = true) -> AnalyticsValue.TRUE.rawValue
                AnalyticsValue.FALSE.rawValue.equals(value, ignoreCase = true) -> AnalyticsValue.FALSE.rawValue
                else -> ""
            }
            return booleanValue!!
        }

        /**
         * TextUtils.isEmpty treats both null and "" as empty.
         */
        private fun isRelationWithBabyEmpty(): Boolean {
            return TextUtils.isEmpty(PreferencesManager.getString(StringPreferencesKey.RELATION_WITH_BABY))
        }

        /**
         * Signed-out users get the USER_AGE preference; signed-in users get the repository age,
         * with null turned into an empty string. A null context writes nothing, and an exception
         * is logged without sending a value.
         */
        fun trackUserAge(context: Context?,userProfileAccountRepository: UserProfileAccountRepository) {
            context?.let {
                try {
                    val userAge: String
                    if (ParseUser.getCurrentUser() == null) {
                        userAge = PreferencesManager.getStringWithDefault(StringPreferencesKey.USER_AGE, "")
                    } else {
                        userAge = userProfileAccountRepository.getUserAge().orEmpty()
                    }
                    setUserAge(userAge)
                }
                catch (ex: Exception) {
                    logException(ex)
                }
            }
        }

        /**
         * sets the Rooted state of the device
         */
        fun setRooted(rootedDevice: Boolean) {
            DPAnalytics.getInstance().setBoolStateVariable(AnalyticsStateGroup.DEVICE.rawValue, AnalyticsStateVariable.ROOTED.rawValue, rootedDevice)
        }

        /**
         * Title-cases the age string before storing it under USER.
         */
        fun setUserAge(userAge: String?) {
            val formattedUserAge = DPAnalytics.getInstance().toTitleCase(userAge)
            DPAnalytics.getInstance().setStateVariable(AnalyticsStateGroup.USER.rawValue, AnalyticsStateVariable.USER_AGE.rawValue, formattedUserAge)
        }

        /**
         * Sends the firebase_country remote config string, or an empty string when it is unset.
         */
        private fun trackFirebaseCountry() {
            DPAnalytics.getInstance().setStateVariable(
                AnalyticsStateGroup.USER.rawValue,
                AnalyticsStateVariable.FIREBASE_COUNTRY.rawValue,
                DPRemoteConfig.getInstance().getStringOrDefault("firebase_country","")
            )
        }

        /**
         * Always records the state code under USER. Only the ARKANSAS and MICHIGAN codes also add
         * a USER_SELECTED_STATE tag, carrying the name from USStateCodes.getStateName; any other
         * code, an empty one included, adds no tag.
         */
        fun setUserSelectedState(userSelectedState: String) {
            DPAnalytics.getInstance().setStateVariable(
                AnalyticsStateGroup.USER.rawValue,
                AnalyticsStateVariable.USER_SELECTED_STATE.rawValue,
                userSelectedState
            )
            val user_selected_state = listOf(USStateCodes.ARKANSAS.code, USStateCodes.MICHIGAN.code)
            if (user_selected_state.contains(userSelectedState)) {
                OneSignalEventsHandler().addTag(OneSignalCustomTags.USER_SELECTED_STATE, USStateCodes.getStateName(userSelectedState))
            }
        }

        /**
         * Returns early when there is no signed-in user or that user has no lastActive date;
         * otherwise it sends the date as a formatted date-time.
         */
        fun trackParseLastActive() {
            val userObj = ParseUser.getCurrentUser() ?: return
            val lastActive = userObj.getDate("lastActive") ?: return

            DPAnalytics.getInstance().setStateVariable(
                AnalyticsStateGroup.USER.rawValue,
                AnalyticsStateVariable.PARSE_LAST_ACTIVE.rawValue,
                DPAnalytics.getInstance().formatDateTime(lastActive)
            )
        }

        /**
         * Works the same way as setLengthUnit: null or empty input is ignored; otherwise the value
         * is lower-cased with Locale.ROOT and title-cased.
         */
        fun setWeightUnit(weightMeasureUnitGlobal: String?) {
            if (weightMeasureUnitGlobal.isNullOrEmpty()) {
                return
            }

            DPAnalytics.getInstance().setStateVariable(AnalyticsStateGroup.USER.rawValue,
                AnalyticsStateVariable.WEIGHT_UNIT_OF_MEASUREMENT.rawValue,
                DPAnalytics
                    .getInstance().toTitleCase(weightMeasureUnitGlobal.lowercase(
                        Locale.ROOT)))
        }

        /**
         * Holds the states shared by trackForegroundData and trackLaunchStates. trackWeightUnit is
         * called here without a repository, so the length unit comes from getAppLanguage.
         */
        fun trackInitialStates(
            context: Context,
            iapAndSubscriptionUtils: IapAndSubscriptionUtils,
            userProfileAccountRepository: UserProfileAccountRepository,
            firebaseMessagingTokenHandler: FirebaseMessagingTokenHandler,
            pregnancyAppUtils: PregnancyAppUtils
        ) {
            trackEmailVerified()
            trackNotificationAuthorization(context)
            trackPurchasedIap(iapAndSubscriptionUtils)
            trackInstallAndLaunchDates(PreferencesManager.getPersistentPrefs())
            trackWeightUnit()
            trackBabyBorn(pregnancyAppUtils)
            setPregnancyLoss(userProfileAccountRepository.isPregnancyLoss)
            trackFirebaseToken(firebaseMessagingTokenHandler)
            trackCrmOptIn()
            trackDarkMode(context)
            trackTablet()
            trackBabyPlusInstallDate(context)
            trackParseLastActive()
        }

        /**
         * Launch-time refresh: the shared initial states followed by the 3D compatibility flag.
         */
        fun trackLaunchStates(
            context: Context,
            iapAndSubscriptionUtils: IapAndSubscriptionUtils,
            userProfileAccountRepository: UserProfileAccountRepository,
            firebaseMessagingTokenHandler: FirebaseMessagingTokenHandler,
            pregnancyAppUtils: PregnancyAppUtils
        ) {
            trackInitialStates(
                context,
                iapAndSubscriptionUtils,
                userProfileAccountRepository,
                firebaseMessagingTokenHandler,
                pregnancyAppUtils
            )
            trackFetus3dCompatible(context)
        }

        // Falls back to a placeholder when the WebView package is missing or disabled
        fun trackWebViewUserAgent(context: Context) {

            // Any exception while querying the package or building the default agent is recorded
            // and turns into the placeholder.
            val user_agent = try {
                // When there is no current WebView package, the elvis operator falls through to
                // the placeholder.
                val info = WebViewCompat.getCurrentWebViewPackage(context.applicationContext)
                info?.let { info ->
                    context.packageManager?.getApplicationEnabledSetting(info.packageName).let { state ->
                        if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER ||
                            state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED ||
                            state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED){

                            "UnknownUserAgent"
                        } else {
                            // The default agent is built only when the package is in none of the
                            // three disabled states; a null packageManager gives a null state,
                            // which is treated as enabled.
                            WebSettings.getDefaultUserAgent(context)
                        }
                    }
                } ?: "UnknownUserAgent"
            } catch (e: Exception) {
                CrashlyticsHelper.recordException(e)
                "UnknownUserAgent"
            }

            DPAnalytics.getInstance().setStateVariable(
                AnalyticsStateGroup.DEVICE.rawValue,
                AnalyticsStateVariable.WEB_VIEW_USER_AGENT.rawValue,
                user_agent
            )

        }

        /**
         * Insurance is sent only when the remote fetch handler reports that onboarding is enabled;
         * otherwise nothing is written.
         */
        fun trackInsuranceIfAvailable(remoteFetchHandler: PregnancyCareRemoteFetchHandler) {
            if (remoteFetchHandler.isOnboardingEnabled()) {
                trackInsurance()
            }
        }

        /**
         * Sets lastActive to now on the user and queues saveEventually, passing any save error to
         * logParseError. Exceptions thrown while setting the field or queuing the save are logged.
         */
        private fun updateLastActive(userObj: ParseUser?) {
            userObj?.let {
                try {
                    // DateTime.now().millis gives epoch milliseconds, which are wrapped in
                    // java.util.Date for the Parse field.
                    userObj.put("lastActive", Date(DateTime.now().millis))
                    it.saveEventually { e: ParseException? ->
                        logParseError(
                            e)
                    }
                } catch (ex: Exception) {
                    logException(ex)
                }
            }
        }

        /**
         * The save callback receives null on success, so only real errors are recorded.
         */
        private fun logParseError(parseException: ParseException?) {
            parseException?.let { exception ->
                CrashlyticsHelper.recordException(exception)
            }
        }

        /**
         * Builds a UDIInterface with redirectUri and a new AppAuthStateStoreImpl and reads the
         * user id from its ID token. Any Throwable is logged and treated as an empty id, and a
         * blank id is not sent, so a missing token or a failure writes nothing.
         */
        fun trackPhilipsUdiUuid(context: Context) {
            val udiUuid = try {
                UDIInterface
                    .create(
                        context,
                        redirectUri,
                        AppAuthStateStoreImpl()
                    ).userIdFromIdToken.orEmpty()
            } catch (t: Throwable) {
                logException(t)
                ""
            }

            if (udiUuid.isNotBlank()) {
                DPAnalytics.getInstance().setStateVariable(
                    AnalyticsStateGroup.USER.rawValue,
                    AnalyticsStateVariable.PHILIPS_UDI_UUID.rawValue,
                    udiUuid
                )
            }
        }

        /**
         * Sends the result of isFetus3dCompatible as a boolean under DEVICE.
         */
        fun trackFetus3dCompatible(context: Context) {
            DPAnalytics.getInstance().setBoolStateVariable(
                AnalyticsStateGroup.DEVICE.rawValue,
                AnalyticsStateVariable.FETUS_3D_COMPATIBLE.rawValue,
                isFetus3dCompatible(context)
            )
        }

        /**
         * ACCOUNT_TYPE is empty when the LOGIN_TYPE preference was never stored (-1); otherwise
         * AnalyticsUtil.loginTypeValue supplies the value. The stored int is only compared with -1
         * and is never sent itself.
         */
        fun trackAccountType(analyticsUtil: AnalyticsUtil) {
            var loginType: String = ""
            val preference = PreferencesManager
            val typeOfLogin: Int = preference.getIntWithDefault(IntPreferencesKey.LOGIN_TYPE, -1)
            if (typeOfLogin != -1) {
                loginType = analyticsUtil.loginTypeValue.rawValue
            }
            DPAnalytics.getInstance().setStateVariable(AnalyticsStateGroup.USER.rawValue,
                AnalyticsStateVariable.ACCOUNT_TYPE.rawValue,
                loginType)
        }

        /**
         * syncConsentLabel runs before the saved consent type is loaded; the loaded value is then
         * sent title-cased through setAnalyticsConsent.
         */
        fun trackPersonalisedConsent(context: Context) {
            PersonalisedConsent.syncConsentLabel(context)
            setAnalyticsConsent(
                PersonalisedConsent.loadSavedValue(StringPreferencesKey.PERSONALISED_CONSENT_TYPE)
            )
        }

        fun setAnalyticsConsent(state: String) {
            val formattedState = DPAnalytics.getInstance().toTitleCase(state)
            DPAnalytics.getInstance().setStateVariable(AnalyticsStateGroup.USER.rawValue, AnalyticsStateVariable.ANALYTICS_CONSENT.rawValue, formattedState)
        }

        /**
         * BABY_BORN takes the result of hasDueDateInfo() from PregnancyAppUtils unchanged.
         */
        private fun trackBabyBorn(pregnancyAppUtils: PregnancyAppUtils) {
            setBabyBorn(pregnancyAppUtils.hasDueDateInfo())
        }

        fun setBabyBorn(value: Boolean) {
            DPAnalytics.getInstance().setBoolStateVariable(AnalyticsStateGroup.USER.rawValue, AnalyticsStateVariable.BABY_BORN.rawValue, value)
        }

    }
}
