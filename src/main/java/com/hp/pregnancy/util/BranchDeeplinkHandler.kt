/*
 * Starts Branch deep-link sessions for a weakly held activity and routes each result.
 * initBranchSession or onNewIntent opens a session with the shared branchInitListener. For intents
 * flagged as branch intents, the listener tries a reset-password link, then a login redirect, then
 * normal link handling; when Branch reports an error it falls back to stored referring data.
 * Landing screens send analytics event 537 and navigate through linkNavigationController unless
 * deep-link navigation is disabled, while the splash screen only logs the link.
 */
package com.hp.pregnancy.util

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.hp.pregnancy.analytics.AnalyticsHelpers
import com.hp.pregnancy.base.PregnancyActivity
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.DisableDeepLinkNavigation
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.databinding.LandingScreenActivityWithNavHostBinding
import com.hp.pregnancy.lite.onboarding.LoginActivity
import com.hp.pregnancy.lite.onboarding.SplashScreenActivity
import com.hp.pregnancy.model.BranchIOModel
import com.hp.pregnancy.model.tryParse
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.deeplinks.DeepLinkDataModel
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkErrorHandler
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkUtils
import com.hp.pregnancy.util.notification.NotificationUtils
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.parse.ParseUser
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import java.lang.ref.WeakReference

class BranchDeeplinkHandler(
    val activityRef: WeakReference<PregnancyActivity>?,
    val landingActivityBindingRef: WeakReference<LandingScreenActivityWithNavHostBinding>? = null,
    val disableDeepLinkNavigation: DisableDeepLinkNavigation? = null,
    val linkNavigationController: LinkNavigationController? = null,
) {

    /**
     * Shared callback for every session started here; it ignores results once the activity is gone
     * or destroyed, and logs any exception from handling instead of throwing it.
     */
    private val branchInitListener =
        Branch.BranchUniversalReferralInitListener { branchUniversalObject, linkProperties, branchError ->
            try {
                // Do nothing if activity is null
                val activity = activityRef?.get() ?: return@BranchUniversalReferralInitListener

                // Do nothing if activity is destroyed
                if (activity.isDestroyed()) return@BranchUniversalReferralInitListener

                // Stop Spinner
                DeeplinkUtils.stopSpinner(activity)
                Logger.debug(
                    "BranchIO",
                    "Branch initialized error $branchError branchUniversalObject $branchUniversalObject"
                )
                val extras = activity.getIntent().getExtras()
                // Only intents carrying branch_intent=true are handled; otherwise the session
                // result is dropped.
                if (extras != null && extras.getBoolean("branch_intent")) {
                    // A successful session goes through reset-password, login redirect, then
                    // navigation, each step ending the chain once it acts; an error or missing
                    // object takes the fallback path.
                    if (branchError == null && branchUniversalObject != null) {
                        if (handleResetPasswordLink(branchUniversalObject, activity)) {
                            return@BranchUniversalReferralInitListener
                        }
                        if (shouldRedirectToLogin()) {
                            logoutAndRestart()
                            return@BranchUniversalReferralInitListener
                        }
                        handleBranchLink(branchUniversalObject, activity)
                    } else {
                        handleFallbackDeeplink(activity)
                    }
                }
            } catch (e: Exception) {
                e.logError()
            }
        }

    /**
     * Acts only on the reset-password action while the user is logged out or an invalid session
     * was seen: opens LoginActivity with isFromResetLink, sends analytics, finishes the activity
     * and returns true. Any other case returns false and leaves handling to the caller.
     */
    private fun handleResetPasswordLink(
        branchUniversalObject: BranchUniversalObject,
        activity: PregnancyActivity
    ): Boolean {
        // With null metadata, toString on the null value passes the string "null" to tryParse.
        val jsonObject = branchUniversalObject.contentMetadata?.convertToJson()
        val branchModel = tryParse(jsonObject.toString())
        val deeplinkAction = branchModel.getDeeplinkActionOrDefault()

        return if (deeplinkAction == activity.getString(R.string.reset_password_deeplink_uri) &&
            (!PreferencesManager.getBooleanValue(
                BooleanPreferencesKey.IS_LOGGED_IN,
                false
            ) ||
                    PreferencesManager.getBooleanValue(
                        BooleanPreferencesKey.INVALID_SESSION_OBSERVED,
                        false
                    ))
        ) {
            val resetPasswordBundle = Bundle()
            resetPasswordBundle.putBoolean("isFromResetLink", true)
            val intent = Intent(activity, LoginActivity::class.java)
            intent.putExtras(resetPasswordBundle)
            activity.startActivity(intent)
            AnalyticsHelpers.triggerDeepLinkNavigationEvent(
                deeplinkAction,
                AnalyticsValue.BRANCH.rawValue
            )
            // Clearing extras removes branch_intent, so later listener callbacks for this intent
            // skip all handling.
            activity.intent.replaceExtras(Bundle())
            activity.finish()
            true
        } else false
    }

    /**
     * Prefers the branch_data intent extra, then Branch's latest referring params, else an empty
     * model; a blank value at either source falls through to the next.
     */
    fun getBranchData(activity: PregnancyActivity): BranchIOModel {
        val branch = Branch.getAutoInstance(activity)
        val latest = branch.getLatestReferringParams().toString()
        Logger.debug("BranchIO", "latestReferringParams $latest")
        val intentBranchData = activity.getIntent()?.getExtras()?.get("branch_data")?.toString()
        Logger.debug("BranchIO", "intentBranchData $intentBranchData")
        return if (intentBranchData.isNullOrBlank().not()) {
            tryParse(intentBranchData)
        } else if (latest.isBlank().not()) {
            tryParse(latest)
        } else {
            BranchIOModel()
        }
    }

    fun getBranchModel(activity: PregnancyActivity): BranchIOModel {
        return getBranchData(activity)
    }

    /**
     * Clears the notification flag and asks Branch for a new session; an intent without a data URI
     * starts no session at all.
     */
    fun initBranchSession(intent: Intent) {
        val activity = activityRef?.get() ?: return
        NotificationUtils.setNotificationFlag(false)
        Logger.debug("BranchIO", "Branch initialized")
        intent.putExtra("branch_force_new_session", true)
        intent.data?.let { uri ->
            Branch.sessionBuilder(activity).withCallback(branchInitListener).withData(uri).init()
        }
    }

    companion object {
        /**
         * Logs the metadata, sends analytics 537, then reports Cannot_Navigate when deep-link
         * navigation is disabled or passes a freshly parsed model to proceedWithDeepLink. Both
         * paths cast activity to LandingScreenPhoneActivity, so a failed cast is caught and only
         * logged.
         */
        fun loadScreenFromBranchLink(
            branchUniversalObject: BranchUniversalObject,
            handler: BranchDeeplinkHandler,
            activity: PregnancyActivity
        ) {
            try {
                val jsonObject = branchUniversalObject.contentMetadata?.convertToJson()
                Logger.debug("BranchIO", "loadScreenFromBranchIODynamicLink $jsonObject")
                // Null metadata means nothing happens, not even analytics.
                jsonObject?.let { json ->
                    val json = json.toString()
                    val branchModel = tryParse(json)

                    PPAnalyticsEventKmm("537")
                        .setCategory(AnalyticsCategory.BRANCH)
                        .setAction(AnalyticsAction.CLICKED)
                        .addValueParam(AnalyticsParam.TYPE, AnalyticsValue.BRANCH_LINK)
                        .addParam(AnalyticsParam.DEEP_LINK, branchModel.getDeeplinkActionOrDefault())
                        .addParam(AnalyticsParam.BRANCH_URL, branchModel.deeplinkBranchHttpsUrl)
                        .addParam(AnalyticsParam.SOURCE, branchModel.getSourceOrDefault())
                        .send()

                    if (handler.disableDeepLinkNavigation?.isDisabled == true) {
                        DeeplinkUtils.navigateDeeplinkIfLoggedInWithError(
                            activity = activity as LandingScreenPhoneActivity,
                            deeplinkAction = branchModel.getDeeplinkActionOrDefault(),
                            deeplinkSource = branchModel.getSourceOrDefault(),
                            error = DeeplinkErrorHandler.DeeplinkError.Cannot_Navigate
                        )
                    } else {
                        handler.proceedWithDeepLink(
                            tryParse(jsonObject.toString()),
                            activity as LandingScreenPhoneActivity
                        )
                    }
                }
            } catch (e: Exception) {
                e.logError()
            }
        }
    }

    /**
     * Navigates only when the link is marked clicked and the action is non-empty; an empty action
     * reports Invalid_Schema. Example: clickedBranchLink_2 false with a non-empty action matches
     * neither branch, so nothing happens. A null linkNavigationController also skips navigation.
     */
    fun proceedWithDeepLink(
        branchIoModel: BranchIOModel,
        activity: LandingScreenPhoneActivity
    ) {
        val deeplinkAction = branchIoModel.getDeeplinkActionOrDefault()
        val isClickedBranchLink = branchIoModel.clickedBranchLink_2
        Logger.debug(
            "BranchIO",
            "Branch initialized navHelper proceedWithDeepLink $deeplinkAction"
        )
        // A missing url becomes an empty string in the data model.
        val deepLinkDataModel = DeepLinkDataModel(
            deeplinkAction,
            DeeplinkSource.Branch.source,
            branchIoModel.url ?: ""
        )
        if (isClickedBranchLink && !TextUtils.isEmpty(deeplinkAction)) {
            linkNavigationController?.navigate(
                deeplinkAction, activity,
                DeeplinkSource.Branch.source, deepLinkDataModel
            )
        } else if (deeplinkAction.isEmpty()) {
            DeeplinkUtils.navigateDeeplinkIfLoggedInWithError(
                activity = activity,
                deeplinkAction = deepLinkDataModel.deeplinkAction,
                deeplinkSource = deepLinkDataModel.deeplinkSource,
                error = DeeplinkErrorHandler.DeeplinkError.Invalid_Schema
            )
        }
    }

    /**
     * Landing screens post the load onto the binding root's message queue, so it runs after
     * current work; if the binding ref is absent or cleared, nothing runs. Splash screens only log
     * the parsed DeepLink, and other activity types are ignored.
     */
    fun handleBranchLink(
        branchUniversalObject: BranchUniversalObject,
        activity: PregnancyActivity
    ) {
        when (activity) {
            is LandingScreenPhoneActivity -> {
                landingActivityBindingRef?.get()?.root?.post {
                    loadScreenFromBranchLink(branchUniversalObject, this, activity)
                }
            }

            is SplashScreenActivity -> {
                val jsonObject = branchUniversalObject.contentMetadata?.convertToJson()
                Logger.debug("BranchIO", "loadScreenFromBranchIODynamicLink $jsonObject")
                jsonObject?.let {
                    val branchModel = tryParse(it.toString())
                    Logger.debug(
                        "BranchIO",
                        "loadScreenFromBranchIODynamicLink ${branchModel.DeepLink}"
                    )
                }
            }
        }
    }

    /**
     * Used when Branch returned an error or no object: rebuilds the model from stored data and, on
     * the landing screen, navigates when DeepLink is non-blank, otherwise may log out. Unlike the
     * success path, it checks neither disableDeepLinkNavigation nor reset-password links.
     */
    fun handleFallbackDeeplink(activity: PregnancyActivity) {
        val branchModel = getBranchModel(activity)
        when (activity) {
            is LandingScreenPhoneActivity -> {
                if (branchModel.DeepLink.isNullOrBlank().not()) {
                    PPAnalyticsEventKmm("537")
                        .setCategory(AnalyticsCategory.BRANCH)
                        .setAction(AnalyticsAction.CLICKED)
                        .addValueParam(AnalyticsParam.TYPE, AnalyticsValue.BRANCH_LINK)
                        .addParam(AnalyticsParam.DEEP_LINK, branchModel.DeepLink)
                        .addParam(AnalyticsParam.BRANCH_URL, branchModel.deeplinkBranchHttpsUrl)
                        .addParam(AnalyticsParam.SOURCE, branchModel.getSourceOrDefault())
                        .send()
                    proceedWithDeepLink(branchModel, activity)
                } else if (shouldRedirectToLogin())
                    logoutAndRestart()
            }

            is SplashScreenActivity -> {
                Logger.debug("BranchIO", "loadScreenFromBranchIODynamicLink ${branchModel.DeepLink}")
            }
        }
    }

    /**
     * The new intent is set on the activity before reInit, because the listener reads
     * branch_intent from activity.getIntent(); a session restarts only when the intent has a data
     * URI.
     */
    fun onNewIntent(intent: Intent) {
        val activity = activityRef?.get() ?: return
        if (activity.isDestroyed) return
        activity.setIntent(intent)
        if (intent.data != null) {
            intent.putExtra("branch_force_new_session", true)
            Branch.sessionBuilder(activity).withCallback(branchInitListener).reInit()
        }
    }

    /**
     * Clears login, sign-up, last DB update and the invalid-session flag, then restarts at
     * SplashScreenActivity; if the activity is gone, prefs are still cleared but nothing starts.
     */
    fun logoutAndRestart() {
        val pm = PreferencesManager
        pm.putBooleanValue(BooleanPreferencesKey.IS_LOGGED_IN, false)
        pm.putBooleanValue(BooleanPreferencesKey.IS_SIGNED_UP, false)
        pm.putStringValue(StringPreferencesKey.DB_LAST_UPDATED, "")
        pm.updateInvalidSessionObserved(false)
        // Committing before the restart writes the cleared values before the splash screen runs.
        pm.commit()
        val activity = activityRef?.get()
        val intent = Intent(activityRef?.get(), SplashScreenActivity::class.java)
        // NEW_TASK with CLEAR_TASK drops the existing back stack, so the splash screen starts a
        // fresh task.
        intent.setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        activity?.startActivity(intent)
        activity?.finish()
    }

    /**
     * Example: no Parse user and no stored LOGIN_TYPE gives 12, so this returns true; any current
     * Parse user returns false.
     */
    fun shouldRedirectToLogin(): Boolean {
        val currentUser = ParseUser.getCurrentUser()
        // Redirect only when there is no Parse user and the stored login type (default 12) is not 4
        return currentUser == null &&
                PreferencesManager.getIntValue(IntPreferencesKey.LOGIN_TYPE, 12) != 4
    }
}
