/*
 * Reads deep-link details from an incoming Bundle and from the Branch SDK's latest referral, and
 * provides the helpers that navigators use around them: error texts and dialogs, a shared loader,
 * an exclusion check and the route to sign-up. getDeepLinkData ties the readers together. It
 * computes the source first, because getDeeplinkAction only accepts the bundle's "DeepLink" string
 * when a source was found, and then asks Branch separately for the HTTPS URL. showLoader and
 * dismissLoader share the single progress field, so a dismiss only affects the loader set by the
 * latest show.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.analytics.AnalyticsHelpers
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.PregnancyActivity
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.loader.LoaderFragment
import com.hp.pregnancy.lite.me.appointment.AddAppointmentScreen
import com.hp.pregnancy.lite.me.appointment.BabysHeartNewActivity
import com.hp.pregnancy.lite.me.appointment.BloodPressureNewActivity
import com.hp.pregnancy.lite.me.myweight.WeightCalculateNewActivity
import com.hp.pregnancy.lite.onboarding.SignupActivity
import com.hp.pregnancy.model.BranchIOModel
import com.hp.pregnancy.model.tryParse
import com.hp.pregnancy.util.ImageCropActivity
import com.hp.pregnancy.util.PreferencesManager
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.parse.ParseUser
import com.philips.dpudicomponent.ParseUDIFlow
import io.branch.referral.Branch

object DeeplinkUtils {
    /**
     * Set only by showLoader, and left uninitialized until the first show; dismissLoader checks
     * for that before touching it.
     */
    lateinit var progress: LoaderFragment

    fun dismissLoader(activity: FragmentActivity?) {
        // Skips finishing activities and the case where showLoader never ran, since reading an
        // uninitialized lateinit would throw.
        if (activity != null && !activity.isFinishing() && ::progress.isInitialized) {
            progress.dismiss();
        }
    }

    fun getDeeplinkHttpsUrl(
        bundle: Bundle?,
        context: Context
    ): String {
        val branchIOModel =
            getBranchIOModel(context, bundle)
        return branchIOModel.getDeeplinkBranchHttpsUrl()
    }

    fun getBranchIOModel(context: Context, bundle: Bundle?): BranchIOModel {

        // Branch data is read only when the bundle carries branch_intent set to true; otherwise an
        // empty model is returned.
        if (bundle != null && bundle.containsKey("branch_intent")
            && bundle.getBoolean("branch_intent")
        ) {
            // The referral JSON comes from Branch's latest params, not from the bundle, so each
            // call reads whatever Branch last stored.
            val json = Branch.getAutoInstance(context).latestReferringParams.toString()
            return tryParse(json)
        }
        return BranchIOModel()
    }

    fun getCmsId(
        deepLinkId: String
    ): String? {
        var cmsId: String? = null
        try {
            // Uri.parse accepts any string, but getQueryParameter throws for non-hierarchical URIs
            // such as "mailto:x". That failure is swallowed, so the result is null, the same as
            // when cmsId is absent.
            val parsedUri = Uri.parse(deepLinkId)
            cmsId = parsedUri.getQueryParameter("cmsId")
        } catch (e: Exception) {

        }
        return cmsId
    }


    /**
     * Maps an error type to a user-facing string. "Silent" yields an empty string, and null or any
     * unrecognised type falls back to the same text as "Unsupported".
     */
    fun getDeeplinkErrorMessage(errorType: String?, context: Context): String {
        when (errorType) {
            "Unsupported" -> {
                return context.getString(R.string.link_not_available)
            }
            "UnsupportedInLanguage" -> {
                return context.getString(R.string.link_not_available_in_your_language)
            }
            "Silent" -> {
                return ""
            }
            "NoLongerSupported" -> {
                return context.getString(R.string.link_no_longer_available)
            }
            else -> {
                return context.getString(R.string.link_not_available)
            }
        }
    }

    fun getDeeplinkAction(
        bundle: Bundle?,
        deepLinkSource: String, context: Context
    ): String {
        var deeplinkAction = ""
        if (bundle != null) {
            // The bundle's DeepLink string is used only when a source was detected. For example, a
            // push bundle with DeepLink "today" gives "today", while a bundle with neither "Push
            // ID" nor branch_intent gives an empty action.
            if ((deepLinkSource.length > 0) &&
                (bundle.getString("DeepLink", "")).length > 0
            ) {
                deeplinkAction = bundle.getString("DeepLink", "")
            } else if (bundle.getBoolean("branch_intent")) {
                val branchIOModel =
                    getBranchIOModel(context, bundle)
                deeplinkAction = branchIOModel.getDeeplinkActionOrDefault()
            }
        }
        return deeplinkAction
    }

    fun getDeepLinkData(
        bundle: Bundle?,
        context: Context
    ): DeepLinkDataModel {
        // The source must come first because getDeeplinkAction reads it. The Branch referral is
        // parsed again for the URL, so a Branch link can be parsed twice.
        val deepLinkSource: String = getDeepLinkSource(bundle)
        val action: String =
            getDeeplinkAction(bundle, deepLinkSource, context)
        val url: String = getDeeplinkHttpsUrl(bundle, context)
        return DeepLinkDataModel(action, deepLinkSource, url)
    }

    fun getDeepLinkSource(bundle: Bundle?): String {
        var deepLinkSource = ""
        if (bundle != null) {
            // "Push ID" wins over branch_intent when both are present, so such a bundle is
            // reported as a push notification.
            if (bundle.containsKey("Push ID")) {
                deepLinkSource = AnalyticsValue.PUSH_NOTIFICATION.rawValue
            } else if (bundle.getBoolean("branch_intent")) {
                deepLinkSource = AnalyticsCategory.BRANCH.rawValue
            }
        }
        return deepLinkSource
    }

    fun handleDeeplinkError(
        activity: LandingScreenPhoneActivity,
        deepLinkActionValue: String,
        deepLinkSource: String,
        errorReason: DeeplinkErrorHandler.DeeplinkError
    ) {

        // Shows the error dialog, then switches the bottom navigation to the Today tab, but only
        // when a controller exists and is on another tab. Any exception from either step is
        // recorded instead of propagating.
        val handler = DeeplinkErrorHandler(activity)
            try {
                handler.showError(
                    activity,
                    errorReason.dialogMessage,
                    errorReason,
                    deepLinkActionValue,
                    deepLinkSource
                )
                if (activity.bottomNavigationViewController == null ||
                    activity.bottomNavigationViewController?.getSelectedTabId() != R.id.navigation_today
                ) {
                    activity.bottomNavigationViewController?.setSelectedTab(R.id.navigation_today)
                }
            } catch (e: Exception) {
                CrashlyticsHelper.recordException(e)
            }
    }

    /**
     * True only when the activity is one of the five listed screen classes.
     */
    fun isExcludedActivity(activity: PregnancyActivity): Boolean {
        return (activity is WeightCalculateNewActivity
                || activity is AddAppointmentScreen
                || activity is BloodPressureNewActivity
                || activity is BabysHeartNewActivity
                || activity is ImageCropActivity)
    }



    /**
     * Starts sign-up only when no Parse user is logged in. A logged-in user instead gets a failed
     * deep-link analytics event (when actionTag is non-blank) and a recorded exception, with no
     * screen change.
     */
    fun navigateToSignUpActivity(
        activity: FragmentActivity,
        isFromProfileScreen: Boolean,
        deepLinkSource: String,
        actionTag: String,
        uri: Uri,
        isFromCommunityScreen: Boolean = false
    ) {
        try {
            if (ParseUser.getCurrentUser() == null) {
                val intent = Intent()
                intent.setClassName(activity, SignupActivity::class.java.name);
                intent.putExtra("deepLink", "");
                intent.putExtra(
                    "is_registered_user",
                    false
                );
                intent.putExtra(
                    "is_from_profile_screen",
                    isFromProfileScreen
                )
                // The community extra is added only when true, whereas the preference below is
                // written in both cases, which clears a stale true left by an earlier flow.
                if (isFromCommunityScreen) {
                    intent.putExtra(
                        "is_from_community_screen", isFromCommunityScreen
                    )
                }
                intent.putExtra("login_sign_up_flow_id", ParseUDIFlow.SIGN_UP.flowId)
                // Success is tracked before the activity starts; a blank actionTag means no
                // analytics event is sent.
                if (actionTag.isNotBlank()) {
                    AnalyticsHelpers.trackDeepLinkSuccess(actionTag, deepLinkSource)
                }
                // Both flags are persisted before startActivity, so they are already in place when
                // the sign-up screen starts.
                PreferencesManager.putBoolean(
                    BooleanPreferencesKey.IS_FROM_PROFILE_SIGN_UP,
                    isFromProfileScreen
                )
                PreferencesManager.putBoolean(
                    BooleanPreferencesKey.IS_FROM_COMMUNITY_SIGN_UP,
                    isFromCommunityScreen
                )
                activity.startActivity(intent)
            } else {
                //This block is called when we try to route to sign up screen when user is already logged in
                if (actionTag.isNotBlank()) {
                    AnalyticsHelpers.trackDeepLinkFailed(
                        uri.toString(),
                        deepLinkSource,
                        "navigateToSignUpActivity called when user already registered"
                    )
                }
                CrashlyticsHelper.recordException(java.lang.Exception("navigateToSignUpActivity called when user already registered"))
            }
        } catch (e: Exception) {
            // Any failure, including one from starting the activity, is recorded and not rethrown.
            CrashlyticsHelper.recordException(e)
        }
    }

    fun showLoader(
        activity: FragmentActivity?
    ) {
        // Each show replaces progress with the shared instance from getOrCreateInstance and shows
        // it with an empty tag. A null or finishing activity gets no loader and leaves progress
        // unchanged.
        if (activity != null && !activity.isFinishing) {
            progress = LoaderFragment.getOrCreateInstance();
            progress.show(activity.supportFragmentManager, "");
        }
    }
}
