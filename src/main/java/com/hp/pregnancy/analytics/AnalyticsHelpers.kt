/*
 * Builds analytics events and hands them to the analytics layer. Most methods chain setters on a
 * PPAnalyticsEventKmm builder and finish with getEventId(); trackCoRegClick and sendParameters go
 * through AnalyticsHelpersDeprecated.AnalyticParameters instead. Account tracking is a longer
 * path. trackAccountEvent refreshes the login state, then fetchCurrentUserState fetches the Parse
 * user in the background, and its callback runs updateStateFromUser to copy profile fields into
 * AnalyticsStateVariables. Several methods read and reset shared flags that live elsewhere:
 * ShareChooserReceiver.chooserLaunched, the pending-notification fields of NotificationUtils, and
 * the start time and boot flags of PregnancyAppDelegate.
 */
package com.hp.pregnancy.analytics

import android.content.Context
import android.text.TextUtils
import com.hp.dpanalytics.DPAnalytics
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler
import com.hp.pregnancy.model.LoggedEventDataArgs
import com.hp.pregnancy.util.AppTextUtils
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.ShareChooserReceiver
import com.hp.pregnancy.util.notification.NotificationUtils
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.parse.GetCallback
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseUser
import com.philips.hp.components.dpads.models.coreg.AdCoRegistrationModel
import com.philips.hp.components.dpads.models.coreg.CoRegPartnerModel
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import org.joda.time.LocalTime

/**
 * Stateless singleton; every piece of mutable state it touches is owned by other objects, so the
 * helpers can be called from anywhere without setup.
 */
object AnalyticsHelpers {
    @JvmStatic
    fun AnalyticsValue.rawValueWithIndex(index: Int): String {
        // Appends the decimal form of index to the enum's raw value, so index 1 adds the character
        // "1" to the end of rawValue.
        return rawValue + index
    }

    /**
     * Callback target of fetchCurrentUserState. It first records the initial states, then overlays
     * fields read from the Parse user. The parseObject and e arguments are not read; only the
     * passed-in user is used.
     */
    @JvmStatic
    fun updateStateFromUser(
        context: Context,
        pregnancyAppUtils: PregnancyAppUtils,
        userProfileAccountRepository: UserProfileAccountRepository,
        firebaseMessagingTokenHandler: FirebaseMessagingTokenHandler,
        user: ParseUser,
        parseObject: ParseObject?,
        e: ParseException?
    ) {
        AnalyticsStateVariables.trackInitialStates(
            context,
            pregnancyAppUtils.pregnancyWeekMonthUtils.inAppPurchaseAndSubscriptionUtils,
            userProfileAccountRepository,
            firebaseMessagingTokenHandler,
            pregnancyAppUtils
        )
        // optInType and isFirstChild are forwarded only when present, so a missing field never
        // replaces an earlier value. The ?: "" only satisfies the non-null parameter type.
        if (user.getString("optInType") != null) {
            AnalyticsStateVariables.setAnalyticsConsent(user.getString("optInType") ?: "")
        }
        // Unlike the two guarded fields, babygender, relationship and userAge are forwarded even
        // when null.
        AnalyticsStateVariables.setBabyGender(user.getString("babygender"))
        AnalyticsStateVariables.setRelationship(user.getString("relationship"))
        AnalyticsStateVariables.setUserAge(user.getString("userAge"))
        if (user.getString("isFirstChild") != null) {
            AnalyticsStateVariables.setFirstChild(user.getString("isFirstChild") ?: "")
        }
        // The due date is tracked last, after all profile fields have been applied.
        AnalyticsStateVariables.trackDueDate(context, pregnancyAppUtils.pregnancyWeekMonthUtils)
    }

    /**
     * Manual to-dos send the fixed MANUAL_TO_DO value with an empty revision, and cmsId and index
     * are ignored. Every other param sends cmsId, with the index turned into the revision string;
     * for example, index 3 becomes "3".
     */
    fun trackToDoWithIndex(
        paramNameId: AnalyticsParam,
        cmsId: String,
        index: Int,
        action: AnalyticsAction,
        tagId: String
    ) {
        // Identity comparison is enough here because enum constants are singletons.
        if (paramNameId === AnalyticsParam.MANUAL_TO_DO) {
            trackToDoEvent(
                paramNameId,
                AnalyticsValue.MANUAL_TO_DO.rawValue,
                "",
                action,
                tagId
            )
        } else {
            trackToDoEvent(paramNameId, cmsId, "" + index, action, tagId)
        }
    }

    /**
     * Records an ad impression under tag "257". The sub-screen is always the SCREEN value with
     * index 1 appended.
     */
    fun trackAdView(
        screen: AnalyticsScreen,
        adID: String,
        adSetID: String,
        templateId: String
    ) {
        PPAnalyticsEventKmm("257")
            .setCategory(AnalyticsCategory.ADVERT)
            .setScreen(screen)
            .setParameter(AnalyticsParam.SUB_SCREEN, AnalyticsValue.SCREEN.rawValueWithIndex(1))
            .setParameter(AnalyticsParam.TEMPLATE_ID, templateId)
            .setParameter(AnalyticsParam.AD_ID, adID)
            .setParameter(AnalyticsParam.AD_SET_ID, adSetID)
            .getEventId()
    }

    /**
     * RESULT and METHOD are seeded with empty values so that sendParameters can later overwrite
     * RESULT with INITIATED through updateParamValue.
     */
    fun createParameters (
        category: AnalyticsCategory,
        action: AnalyticsAction,
        param1Name: AnalyticsParam,
        param1Value: String
    ): AnalyticsHelpersDeprecated.AnalyticParameters {
        val parameters = AnalyticsHelpersDeprecated.AnalyticParameters(category, action)
        parameters.addParam(param1Name, param1Value)
        parameters.addParam(AnalyticsParam.RESULT, "")
        parameters.addParam(AnalyticsParam.METHOD, "")

        return parameters
    }

    /**
     * The preference flag limits the flush to the first call. It is written only after flush()
     * returns, so an exception from flush leaves the flag unset and the next call tries again.
     */
    fun trackOnboardingOnce() {
        if (!PreferencesManager.getBoolean(BooleanPreferencesKey.ANALYTICS_ONBOARDING_DONE)) {
            DPAnalytics.getInstance().flush()
            PreferencesManager.putBoolean(BooleanPreferencesKey.ANALYTICS_ONBOARDING_DONE, true)
        }
    }

    /**
     * Case-insensitive substring test against the analytics current screen name; trackScreenClick
     * uses it as its gate.
     */
    fun containsIgnoreCase(s: String): Boolean {
        return DPAnalytics.getInstance().getCurrentScreenName().contains(s, ignoreCase = true)
    }

    /**
     * A lastNotificationId of -1 means no pending notification. The deep link is cleared together
     * with the id, and only when an id was set.
     */
    fun resetNotificationState() {
        if (NotificationUtils.lastNotificationId != -1) {
            NotificationUtils.lastNotificationId = -1
            NotificationUtils.lastDeepLink = ""
        }
    }

    /**
     * Shares tag "398b" with trackDeepLinkSuccess. This variant differs by the FAILED result and
     * an ERROR_REASON parameter, and null inputs are sent as empty strings.
     */
    fun trackDeepLinkFailed(
        deepLink: String?,
        type: String?,
        errorReason: String?
    ) {
        PPAnalyticsEventKmm("398b")
            .setCategory(AnalyticsCategory.PERFORMANCE)
            .setAction(AnalyticsAction.DEEP_LINKED)
            .setParameter(AnalyticsParam.TYPE, type ?: "")
            .setParameter(AnalyticsParam.DEEP_LINK, deepLink ?: "")
            .setParameter(AnalyticsParam.RESULT, AnalyticsValue.FAILED)
            .setParameter(AnalyticsParam.ERROR_REASON, errorReason ?:"")
            .getEventId()
    }

    fun trackDeepLinkSuccess(
        deepLinkValue: String,
        deepLinkSource: String
    ) {
        PPAnalyticsEventKmm("398b")
            .setCategory(AnalyticsCategory.PERFORMANCE)
            .setAction(AnalyticsAction.DEEP_LINKED)
            .setParameter(AnalyticsParam.TYPE, deepLinkSource)
            .setParameter(AnalyticsParam.DEEP_LINK, deepLinkValue)
            .setParameter(AnalyticsParam.RESULT, AnalyticsValue.SUCCEEDED)
            .getEventId()
    }

    /**
     * Explicit positions 1 to 4 fix the parameter order passed to setParameter for the Branch link
     * click.
     */
    fun trackBranchLinkClick(
        deepLink: String,
        deepLinkSource: String,
        branchLink: String
    ) {
        PPAnalyticsEventKmm("537")
            .setCategory(AnalyticsCategory.BRANCH)
            .setAction(AnalyticsAction.CLICKED)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.BRANCH_LINK, 1)
            .setParameter(AnalyticsParam.DEEP_LINK, deepLink, 2)
            .setParameter(AnalyticsParam.BRANCH_URL, branchLink, 3)
            .setParameter(AnalyticsParam.SOURCE, deepLinkSource, 4)
            .getEventId()
    }

    /**
     * Returns silently when there is no context or no logged-in Parse user. Otherwise
     * fetchIfNeededInBackground runs updateStateFromUser in its callback. The callback does not
     * check e, so state is updated whether or not the fetch failed.
     */
    fun fetchCurrentUserState(
        context: Context?,
        userProfileAccountRepository: UserProfileAccountRepository,
        firebaseMessagingTokenHandler: FirebaseMessagingTokenHandler,
        pregnancyAppUtils: PregnancyAppUtils
    ) {
        if (context == null || ParseUser.getCurrentUser() == null) {
            return
        }
        val user = ParseUser.getCurrentUser()
        user.fetchIfNeededInBackground(
            GetCallback { parseObject: ParseObject?, e: ParseException? ->
                updateStateFromUser(
                    context,
                    pregnancyAppUtils,
                    userProfileAccountRepository,
                    firebaseMessagingTokenHandler,
                    user,
                    parseObject,
                    e
                )
            })
    }

    /**
     * Thin wrapper over trackNotificationEvent with the PUSH_NOTIFICATIONS source; a null
     * notificationId or deepLink becomes "".
     */
    fun trackPushNotification(
        action: AnalyticsAction,
        notificationId: String?,
        deepLink: String?,
        tagID: String
    ) {
        trackNotificationEvent(
            tagID,
            action,
            notificationId ?: "",
            AnalyticsValue.PUSH_NOTIFICATIONS, deepLink ?: ""
        )
    }

    fun sendParameters(parameters: AnalyticsHelpersDeprecated.AnalyticParameters?) {
        // Skipped when the share chooser already reported the event; the flag is reset either way
        if (parameters != null && !ShareChooserReceiver.chooserLaunched) {
            // Replaces the empty RESULT placeholder set in createParameters with INITIATED just
            // before sending.
            parameters.updateParamValue(
                AnalyticsParam.RESULT.rawValue,
                AnalyticsValue.INITIATED.rawValue
            )
            parameters.send()
        }
        ShareChooserReceiver.chooserLaunched = false
    }

    /**
     * Tag "142": a popup survey completed successfully, identified by surveyKey.
     */
    fun trackSurveyCompleted(surveyKey: String) {
        PPAnalyticsEventKmm("142")
            .setCategory(AnalyticsCategory.POPUP)
            .setAction(AnalyticsAction.COMPLETED)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.SURVEY)
            .setParameter(AnalyticsParam.RESULT, AnalyticsValue.SUCCEEDED)
            .setParameter(AnalyticsParam.SURVEY_ID, surveyKey)
            .getEventId()
    }

    /**
     * Reports app load time only when PregnancyAppDelegate.todayStartMillis holds a start time;
     * otherwise it does nothing. For example, with 2500 ms elapsed, load_time is "2.5". The boot
     * type is WARM when paused, else HOT when the background flag is set, else COLD; the paused
     * flag is checked first.
     */
    fun trackAppLoaded() {
        val startTime: Long
        // LocalTime().toDateTimeToday() combines today's date with the current local time, giving
        // the present instant in epoch millis to compare with the start time.
        val millis = LocalTime().toDateTimeToday().millis
        val method: AnalyticsValue

        PregnancyAppDelegate.todayStartMillis?.let {
            startTime = it
            // Load time in seconds since the recorded start
            val load_time: String = "${(millis - startTime).toDouble() / 1000}"
            method = if (PregnancyAppDelegate.isPaused)
                AnalyticsValue.WARM
            else if(PregnancyAppDelegate.isBackgroundFlag)
                AnalyticsValue.HOT
            else
                AnalyticsValue.COLD
            PPAnalyticsEventKmm("562")
                .setCategory(AnalyticsCategory.PERFORMANCE)
                .setAction(AnalyticsAction.LOADED)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.APP)
                .setParameter(AnalyticsParam.LOAD_TIME, load_time)
                .setParameter(AnalyticsParam.BOOT_TYPE, method.rawValue)
                .getEventId()

            // Clears the start time and both flags after sending, so each recorded start produces
            // at most one load event.
            PregnancyAppDelegate.setTodayStartMillis(null);
            PregnancyAppDelegate.setPausedFlag(false);
            PregnancyAppDelegate.setBackgroundFlag(false);
        }
    }

    /**
     * Gathers the click parameters in an AnalyticParameters object with addParamPrioritized. It
     * then copies the resulting name and value lists onto a tag "359" event with default priority
     * and filter.
     */
    fun trackCoRegClick(
        model: AdCoRegistrationModel,
        placementNumber: Int,
        partnerId: String
    ) {
        var paramNames: List<AnalyticsParam> = emptyList()
        var paramValues: List<String> = emptyList()

        val parameters = AnalyticsHelpersDeprecated.AnalyticParameters(
            AnalyticsCategory.ADVERT,
            AnalyticsAction.CLICKED
        )
        // If any add throws, the exception is logged at debug level, both lists stay empty, and
        // the event is still sent but without parameters.
        try {
            parameters.addParamPrioritized(AnalyticsParam.TYPE, "ExpCalltoaction")
            parameters.addParamPrioritized(AnalyticsParam.TEMPLATE_ID, model.templateId)
            parameters.addParamPrioritized(AnalyticsParam.AD_ID, model.adId)
            parameters.addParamPrioritized(AnalyticsParam.AD_SET_ID, model.adSetId)
            parameters.addParamPrioritized(AnalyticsParam.PLACEMENT_NUMBER, "$placementNumber")
            parameters.addParamPrioritized(AnalyticsParam.PARTNER_ID, partnerId)
            parameters.addParamPrioritized(AnalyticsParam.PLACEMENT_ID, model.placementId)

            // The lists are read only after all seven adds succeed. Names and values are paired by
            // position.
            paramNames = parameters.params
            paramValues = parameters.values
        } catch (e: Exception) {
            Logger.debug(AnalyticsHelpers::class.java.simpleName, e.localizedMessage)
        }

        val kmm = PPAnalyticsEventKmm("359")
        kmm.setCategory(AnalyticsCategory.ADVERT)
            .setAction(AnalyticsAction.CLICKED)
            .setPriority(DPAnalytics.DEFAULT_PRIORITY)
            .setFilter(DPAnalytics.DEFAULT_EVENT_TYPE)
        // Parameters are only copied when both the names and the values were collected
        if (paramNames.isNotEmpty() && paramValues.isNotEmpty()) {
            // Assumes values has at least as many entries as names, because paramValues[i] is
            // indexed by the names loop.
            paramNames.forEachIndexed { i, item ->
                kmm.setParameter(item, paramValues[i])
            }
        }
        kmm.getEventId()
    }

    /**
     * Logs a view of the due-date calculator screen under the caller's category, with tag "253".
     */
    fun trackCalculatorDueDateView(category: AnalyticsCategory) {
        PPAnalyticsEventKmm("253")
            .setCategory(category)
            .setScreen(AnalyticsScreen.CALCULATOR_DUE_DATE)
            .getEventId()
    }

    /**
     * Sends a click only when the current screen name contains screenName.rawValue, ignoring case;
     * otherwise the call is dropped. The tag id comes from the caller.
     */
    fun trackScreenClick(screenName: AnalyticsScreen, category: AnalyticsCategory, param1Value: AnalyticsValue, tagId: String) {
        if (containsIgnoreCase(screenName.rawValue)) {
            PPAnalyticsEventKmm(tagId)
                .setCategory(category)
                .setScreenName(screenName)
                .setAction(AnalyticsAction.CLICKED)
                .setParameter(AnalyticsParam.TYPE, param1Value)
                .getEventId()
        }
    }

    /**
     * The expanded co-registration ad was shown with partnerCount partners to choose from.
     */
    fun trackCoRegShown(
        adCoRegistrationModel: AdCoRegistrationModel,
        partnerCount: Int,
        screen: AnalyticsScreen
    ) {
        // Built with the no-argument constructor, unlike the tagged events. Slashes are stripped
        // from placementId by AppTextUtils.removeSlashes, and partnerCount is sent as
        // NUMBER_OF_PLACEMENT.
        PPAnalyticsEventKmm()
            .setCategory(AnalyticsCategory.ADVERT)
            .setAction(AnalyticsAction.IMPRESSION)
            .setScreenName(screen)
            .setParameter(AnalyticsParam.TEMPLATE_ID, adCoRegistrationModel.templateId)
            .setParameter(AnalyticsParam.AD_ID, adCoRegistrationModel.adId)
            .setParameter(AnalyticsParam.AD_SET_ID, adCoRegistrationModel.adSetId)
            .setParameter(
                AnalyticsParam.PLACEMENT_ID,
                AppTextUtils.removeSlashes(adCoRegistrationModel.placementId)
            )
            .setParameter(AnalyticsParam.NUMBER_OF_PLACEMENT, partnerCount.toString())
            .getEventId()
    }

    /**
     * Tag "40", with TYPE "ExpCalltoaction2"; trackCoRegClick sends "ExpCalltoaction" instead.
     * Here placementId also goes through removeSlashes.
     */
    fun trackCoRegCallToAction(
        adCoRegistrationModel: AdCoRegistrationModel,
        partnerId: String,
    ) {
        PPAnalyticsEventKmm("40")
            .setCategory(AnalyticsCategory.ADVERT)
            .setAction(AnalyticsAction.CLICKED)
            .setParameter(AnalyticsParam.TYPE, "ExpCalltoaction2")
            .setParameter(AnalyticsParam.TEMPLATE_ID, adCoRegistrationModel.templateId)
            .setParameter(AnalyticsParam.AD_ID, adCoRegistrationModel.adId)
            .setParameter(AnalyticsParam.AD_SET_ID, adCoRegistrationModel.adSetId)
            .setParameter(
                AnalyticsParam.PLACEMENT_ID,
                AppTextUtils.removeSlashes(adCoRegistrationModel.placementId)
            )
            .setParameter(AnalyticsParam.PARTNER_ID, partnerId)
            .getEventId()
    }

    /**
     * Sends one trackCoRegClick per selected partner. The placement number is the partner's
     * 1-based position in model.partners: the partner at index 2 reports 3. A partner missing from
     * that list gives indexOf -1, which reports 0.
     */
    fun trackSelectedPartners(
        adCoRegistrationModel: AdCoRegistrationModel,
        selectedPartnerList: List<CoRegPartnerModel>
    ) {
        run {
            var i = 0
            val selectListSize = selectedPartnerList.size
            while (i < selectListSize) {
                trackCoRegClick(
                    adCoRegistrationModel, adCoRegistrationModel.partners.indexOf(
                        selectedPartnerList[i]
                    ) + 1, selectedPartnerList[i].partnerID
                )
                i++
            }
        }
    }

    /**
     * Tag "358" placement-count event. Any exception while building it is logged at debug level
     * and the event is dropped.
     */
    fun trackPlacementCount(
        adCoRegistrationModel: AdCoRegistrationModel,
        placementCount: Int,
        screenName: AnalyticsScreen,
    ) {
        try {
            PPAnalyticsEventKmm("358")
                .setCategory(AnalyticsCategory.ADVERT)
                .setScreen(screenName)
                .setParameter(AnalyticsParam.SUB_SCREEN, AnalyticsValue.SCREEN.rawValueWithIndex(1))
                .setParameter(AnalyticsParam.TEMPLATE_ID, adCoRegistrationModel.templateId)
                .setParameter(AnalyticsParam.AD_ID, adCoRegistrationModel.adId)
                .setParameter(AnalyticsParam.AD_SET_ID, adCoRegistrationModel.adSetId)
                .setParameter(AnalyticsParam.NUMBER_OF_PLACEMENT, placementCount.toString())
                .getEventId()
        } catch (e: java.lang.Exception) {
            Logger.debug(AnalyticsHelpers::class.java.simpleName, e.localizedMessage)
        }
    }

    /**
     * Tag "588" push-open event; the screen name is set after the parameters.
     */
    fun trackPushOpened(
        pushId: String,
        screen: AnalyticsScreen,
        deepLink: String,
    ) {
        PPAnalyticsEventKmm("588")
            .setCategory(AnalyticsCategory.NOTIFICATION)
            .setAction(AnalyticsAction.OPENED)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.PUSH_NOTIFICATIONS)
            .setParameter(AnalyticsParam.ID, pushId)
            .setParameter(AnalyticsParam.DEEP_LINK, deepLink)
            .setScreenName(screen)
            .getEventId()
    }

    /**
     * Does nothing when context is null. Otherwise it logs the account performance event, and for
     * REGISTER it also logs a Branch COMPLETE_REGISTRATION event. It then refreshes the login
     * state and starts the background user-state refresh with the dependencies carried by
     * loggedEventDataArgs.
     */
    fun trackAccountEvent(action: AnalyticsAction, result: AnalyticsValue, method: AnalyticsValue, context: Context?, loggedEventDataArgs: LoggedEventDataArgs, tagId: String) {
        if (context == null) {
            return
        }
        PPAnalyticsEventKmm(tagId)
            .setCategory(AnalyticsCategory.PERFORMANCE)
            .setAction(action)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.ACCOUNT)
            .setParameter(AnalyticsParam.RESULT, result)
            .setParameter(AnalyticsParam.METHOD, method)
            .getEventId()

        if (action === AnalyticsAction.REGISTER) {
            BranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION)
                .setDescription("User created an account")
                .logEvent(context)
        }
        // The login state is updated before the asynchronous fetch, so it is current even if the
        // fetch never returns.
        AnalyticsStateVariables.trackLoginState(context)
        fetchCurrentUserState(
            context,
            loggedEventDataArgs.userProfileAccountRepository,
            loggedEventDataArgs.firebaseMessagingTokenHandler,
            loggedEventDataArgs.pregnancyAppUtils
        )
    }

    /**
     * With a context, sends the tag "15" sign-out event and then refreshes the login state; a null
     * context skips both.
     */
    fun trackSignOut(context: Context?) {
        if (context != null) {
            PPAnalyticsEventKmm("15")
                .setCategory(AnalyticsCategory.PROFILE)
                .setAction(AnalyticsAction.SIGNOUT)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.ACCOUNT)
                .getEventId()
            AnalyticsStateVariables.trackLoginState(context)
        }
    }

    /**
     * Generic notification event. The caller supplies the tag, the action and the source value
     * sent as TYPE.
     */
    fun trackNotificationEvent(
        tagId: String,
        action: AnalyticsAction,
        notificationId: String,
        notificationSource: AnalyticsValue,
        deeplink: String
    ) {
        PPAnalyticsEventKmm(tagId)
            .setCategory(AnalyticsCategory.NOTIFICATION)
            .setAction(action)
            .setParameter(AnalyticsParam.TYPE, notificationSource)
            .setParameter(
                AnalyticsParam.ID,
                if (TextUtils.isEmpty(notificationId)) "" else notificationId
            )
            .setParameter(AnalyticsParam.DEEP_LINK, deeplink)
            .getEventId()
    }

    /**
     * Parameters go in positions 1, 3 and 4, leaving 2 unused; trackToDoResult uses position 2 for
     * RESULT. A null value is passed through to setParameter unchanged.
     */
    fun trackToDoEvent(
        param: AnalyticsParam,
        value: String?,
        revision: String,
        action: AnalyticsAction,
        tagId: String
    ) {
        val kmm = PPAnalyticsEventKmm(tagId)
        kmm.setCategory(AnalyticsCategory.TRACKING)
        kmm.setAction(action)
        kmm.setParameter(AnalyticsParam.TYPE, AnalyticsValue.TO_DO, 1)
        kmm.setParameter(param, value, 3)
        kmm.setParameter(AnalyticsParam.REVISION, revision, 4)
        kmm.getEventId()
    }

    /**
     * Tag "221" completion event. Manual to-dos send the MANUAL_TO_DO value with an empty
     * revision. Other to-dos send cmsId, with null becoming "", and the revision as text; for
     * example, 7 becomes "7".
     */
    fun trackToDoResult(
        paramNameId: AnalyticsParam,
        cmsId: String?,
        revision: Int,
        result: AnalyticsValue
    ) {
        val kmm = PPAnalyticsEventKmm("221")
        kmm.setCategory(AnalyticsCategory.TRACKING)
        kmm.setAction(AnalyticsAction.COMPLETED)
        kmm.setParameter(AnalyticsParam.TYPE, AnalyticsValue.TO_DO, 1)
        kmm.setParameter(AnalyticsParam.RESULT, result, 2)

        if (paramNameId === AnalyticsParam.MANUAL_TO_DO) {
            kmm.setParameter(paramNameId, AnalyticsValue.MANUAL_TO_DO.rawValue ?: "", 4)
            kmm.setParameter(AnalyticsParam.REVISION, "", 5)
        } else {
            kmm.setParameter(paramNameId, cmsId ?: "", 4)
            kmm.setParameter(AnalyticsParam.REVISION, "$revision", 5)
        }

        // Priority and filter are set last, after all parameters and just before getEventId().
        kmm.setPriority(DPAnalytics.DEFAULT_PRIORITY)
        kmm.setFilter(DPAnalytics.DEFAULT_EVENT_TYPE)

        kmm.getEventId()
    }
}
