/*
 * Gathers helpers for the data-deletion status flow: logging out behind a loading dialog, calling
 * Parse cloud functions and then refreshing the current user, sending analytics events, switching
 * launch layouts to a content frame, and building localized texts and RequestActionDataModel
 * instances. The cloud path runs callCloudFunctionWithParams, then handleCancelDeletionResult,
 * which may save optInDB first, then fetchCurrentUserInBackground. Each branch reports through
 * callback.onError, with a null exception when the fetch succeeds. Most text builders branch first
 * on isDeleteAccount and then, for account deletion, on isUdiLinked(). isDeleteAccountRequested
 * merges the UDI state with the user's isDeleteAccount flag and feeds the status fragment's
 * variant.
 */
@file:JvmName("DataCenterUtilsKt")

package com.hp.pregnancy.util

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.hp.pregnancy.datacenter.DataCenterStatusFragment
import com.hp.pregnancy.datacenter.DeleteDataAccountViewModel
import com.hp.pregnancy.datacenter.RequestActionDataModel
import com.hp.pregnancy.datacenter.SelectedAppModel
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.ActivityNewLandingScreenBinding
import com.hp.pregnancy.lite.databinding.ActivityOnboardingNewEmailLoginSignupScreenBinding
import com.hp.pregnancy.lite.databinding.ActivityUdiLoginSignupScreenBinding
import com.hp.pregnancy.lite.loader.LoaderFragment
import com.hp.pregnancy.lite.onboarding.udi.redirectUri
import com.hp.pregnancy.lite.parse.AppAuthStateStoreImpl
import com.hp.pregnancy.lite.parse.ParseHelperCallback
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.parse.FunctionCallback
import com.parse.GetCallback
import com.parse.LogOutCallback
import com.parse.ParseCloud
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseUser
import com.parse.SaveCallback
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import com.philips.dpudicomponent.UDIInterface

/**
 * Utility functions for DataCenter screens.
 */

// ===== Logout & Auth =====

/**
 * Logout with a loader shown. Handles network check and logout callback.
 */
fun logoutWithLoader(
    activity: FragmentActivity?,
    logoutUtils: LogoutUtils,
    logoutFlow: LogoutUtils.LogoutFlow = LogoutUtils.LogoutFlow.Onboarding,
    fromLoginScreen: Boolean = false
) {
    // The loader is created up front but shown only when the network is available and the activity
    // is still alive. A null activity skips everything, so no logout is attempted.
    val loaderFragment = LoaderFragment(true)
    activity?.let { activityNonNull ->
        if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
            // If the activity is finishing or destroyed, no dialog is shown, but the logout below
            // still runs without a loader.
            if (!activityNonNull.isFinishing && !activityNonNull.isDestroyed) {
                val fm: FragmentManager = activityNonNull.supportFragmentManager
                loaderFragment.show(fm, "loadingDialog")
            }
            // The exception in the callback is ignored. The loader is dismissed only while the
            // activity is alive, and dismissAllowingStateLoss lets the dismissal happen even after
            // the activity's state has been saved.
            logoutUtils.logOut(LogOutCallback { e: ParseException? ->
                if (!activityNonNull.isFinishing && !activityNonNull.isDestroyed) {
                    loaderFragment.dismissAllowingStateLoss()
                }
            }, logoutFlow, fromLoginScreen)
        } else {
            // Without network, logout is not attempted at all; only the network alert is shown.
            DialogUtils.SINGLE_INSTANCE.showNetworkAlertDialog(
                activityNonNull,
                activityNonNull.supportFragmentManager
            )
        }
    }
}

// ===== Auth State / Cloud Functions =====

/** Fetches the current user in the background and reports the result to the callback */
fun fetchCurrentUserInBackground(callback: ParseHelperCallback, activity: FragmentActivity) {
    // The fetched object is ignored and e is passed on as is, so onError doubles as the completion
    // signal: null means the refresh succeeded. With no current user, or a finishing activity, the
    // callback is never invoked.
    ParseUser.getCurrentUser()?.fetchInBackground(GetCallback<ParseObject> { `object`: ParseObject?, e: ParseException? ->
        if (!activity.isFinishing) {
            callback.onError(e)
        }
    })
}

/** Runs when the callCloudFunctionWithParams call passed */
fun handleCancelDeletionResult(callback: ParseHelperCallback, activity: FragmentActivity, requestCode: String) {
    // Only the "CancelAppDataDeletion" request marks the user as opted in and saves before
    // refreshing; every other request code goes straight to the refresh.
    if ("CancelAppDataDeletion" == requestCode) {
        ParseUser.getCurrentUser()?.put("optInDB", true)
        // The refresh starts only after the save succeeds. A save error is reported directly and
        // skips the refresh.
        ParseUser.getCurrentUser()?.saveInBackground(SaveCallback { e: ParseException? ->
            if (e == null) {
                fetchCurrentUserInBackground(callback, activity)
            } else {
                if (!activity.isFinishing) {
                    callback.onError(e)
                }
            }
        } as SaveCallback)
    } else {
        fetchCurrentUserInBackground(callback = callback, activity = activity)
    }
}

/** Calls the cloud function and refreshes the current user on success */
fun callCloudFunctionAndHandle(requestCode: String, callback: ParseHelperCallback, activity: FragmentActivity) {
    // This sends an empty parameter map and ignores the String result. Only the presence of an
    // error decides between refreshing the user and reporting the failure.
    ParseCloud.callFunctionInBackground(requestCode, HashMap<String?, Any?>(), FunctionCallback { o: String?, e: ParseException? ->
        if (e == null) {
            fetchCurrentUserInBackground(callback, activity)
        } else {
            if (!activity.isFinishing) {
                callback.onError(e)
            }
        }
    } as FunctionCallback<String?>)
}

/** Calls the cloud function with params and handles the cancel-deletion result on success */
fun callCloudFunctionWithParams(requestCode: String, callback: ParseHelperCallback, activity: FragmentActivity, params: HashMap<String?, Any?>) {
    // On success, the same requestCode is passed on, so the caller's code decides whether the
    // opt-in save happens before the refresh.
    ParseCloud.callFunctionInBackground(requestCode, params, FunctionCallback { o: String?, e: ParseException? ->
        if (e == null) {
            handleCancelDeletionResult(callback, activity, requestCode)
        } else {
            if (!activity.isFinishing) {
                callback.onError(e)
            }
        }
    } as FunctionCallback<String?>)
}

// ===== Analytics =====

fun reportAppDeletionNoInternet(appTypes: List<String>) {
    // This builds a failed PROFILE/DELETED event with a no-internet reason. TYPE holds the list's
    // toString form, for example "[a, b]" for a two-element list.
    val pPAnalyticsEventKmm = PPAnalyticsEventKmm("378")
        .setCategory(AnalyticsCategory.PROFILE)
        .setAction(AnalyticsAction.DELETED)
        .setParameter(AnalyticsParam.TYPE, appTypes.toString())
        .setParameter(AnalyticsParam.RESULT, AnalyticsValue.FAILED)
        .setParameter(AnalyticsParam.ERROR_REASON, AnalyticsValue.NO_INTERNET_CONNECTION)
    pPAnalyticsEventKmm.getEventId()
}

/**
 * This forwards unchanged to trackFailedAnalyticsEvent; the ArrayList is accepted there as a List.
 */
fun trackFailedAnalytics(category: AnalyticsCategory, action: AnalyticsAction, typeList: ArrayList<String>, errorReason: String, tagId: String) {
    trackFailedAnalyticsEvent(category, action, typeList, errorReason, tagId)
}

/**
 * It matches the shape of reportAppDeletionNoInternet, but the caller supplies the tag, category,
 * action and error reason, and RESULT is always FAILED.
 */
fun trackFailedAnalyticsEvent(category: AnalyticsCategory, action: AnalyticsAction, type: List<String>, errorReason: String, tagID: String) {
    val pPAnalyticsEventKmm = PPAnalyticsEventKmm(
        tagId = tagID,
    ).setCategory(category)
        .setAction(action)
        .setParameter(AnalyticsParam.TYPE, type.toString())
        .setParameter(AnalyticsParam.RESULT, AnalyticsValue.FAILED)
        .setParameter(AnalyticsParam.ERROR_REASON, errorReason)
    pPAnalyticsEventKmm.getEventId()
}

/**
 * This uses the same tag, category and action as the no-internet report, takes RESULT from the
 * caller and adds no ERROR_REASON parameter.
 */
fun reportAppDeletionResult(appTypes: List<String>, result: String) {
    val pPAnalyticsEventKmm = PPAnalyticsEventKmm("378")
        .setCategory(AnalyticsCategory.PROFILE)
        .setAction(AnalyticsAction.DELETED)
        .setParameter(AnalyticsParam.TYPE, appTypes.toString())
        .setParameter(AnalyticsParam.RESULT, result)
    pPAnalyticsEventKmm.getEventId()
}

// ===== View / UI Helpers =====

/** Toggles scrollView/contentFrame visibility for launch binding types */
fun toggleBindingViewVisibility(mBinding: ViewDataBinding?) {
    // Only these two binding types are switched. A null binding or any other type falls into the
    // empty else and is left untouched.
    when (mBinding) {
        is ActivityNewLandingScreenBinding -> {
            mBinding.scrollView.visibility = View.GONE
            mBinding.contentFrame.visibility = View.VISIBLE
        }
        is ActivityOnboardingNewEmailLoginSignupScreenBinding -> {
            mBinding.scrollView.visibility = View.GONE
            mBinding.contentFrame.visibility = View.VISIBLE
        }
        else -> {}
    }
}

/** Toggles root/contentFrame for UDI login flow */
fun toggleUdiLoginViews(udiBinding: ActivityUdiLoginSignupScreenBinding?) {
    // A null binding is ignored. Otherwise the whole root layout is hidden, not just a scroll
    // view.
    udiBinding?.let {
        it.rootLayout.visibility = View.GONE
        it.contentFrame.visibility = View.VISIBLE
    }
}

/** Shows the DataCenterStatusFragment if container exists */
fun showDataCenterStatusFragment(fragmentActivity: FragmentActivity, containerRes: Int) {
    // When the container view is not in the activity's hierarchy, nothing is replaced and no
    // fragment is created.
    if (fragmentActivity.findViewById<View?>(containerRes) != null) {
        val currentUser = ParseUser.getCurrentUser()
        // With no current user, the data-deletion variant is shown, because the account check is
        // short-circuited to false.
        val isDeleteAccount = currentUser != null && isDeleteAccountRequested(
            user = currentUser,
            activityContext = fragmentActivity
        )
        val fragment = DataCenterStatusFragment.newCancelInstance(isDeleteAccount, true)
        replaceFragmentWithTag(
            fragmentActivity,
            fragment,
            containerRes,
            "is_from_login_screen",
            true
        )
    }
}

// ===== Data / Model Builders =====

/** Builds the dynamic deletion / cancellation body text. */
fun getDeleteCancelBody(activity: FragmentActivity, isDeleteAccount: Boolean): String {
    // UDI linkage changes the body only for account deletion; data deletion always uses the same
    // body string.
    return if (isDeleteAccount) {
        if (isUdiLinked()) activity.getString(R.string.udi_account_deleted_pop_up_desc)
        else activity.getString(R.string.delete_cancel_body1)
    } else {
        activity.getString(R.string.delete_cancel_body1)
    }
}

/** Builds the RequestActionDataModel for the cancel-deletion confirmation screen. */
fun buildCancelConfirmScreenModel(activity: FragmentActivity, isDeleteAccount: Boolean): RequestActionDataModel {
    // The body joins two strings with a blank line. This screen enables the toggle with its text,
    // and the secondary CTA depends on whether an account or only data is being deleted.
    return RequestActionDataModel(
        R.drawable.cancel_confirm_screen,
        getCancelDeletionTitle(activity, isDeleteAccount),
        activity.getString(R.string.data_cancel_screen2_body1) + "\n\n" +
            activity.getString(R.string.data_cancel_screen2_body2),
        activity.getString(R.string.done),
        if (isDeleteAccount) activity.getString(R.string.data_cancel_screen2_CTA2)
        else activity.getString(R.string.do_not_consent_and_delete_data),
        true,
        activity.getString(R.string.data_cancel_screen2_toggle_text)
    )
}

/** Returns the title of the cancel-deletion confirmation screen. */
fun getCancelDeletionTitle(activity: FragmentActivity, isDeleteAccount: Boolean): String {
    return if (isDeleteAccount) activity.getString(R.string.we_wont_delete_your_account)
    else activity.getString(R.string.data_cancel_screen2_title)
}

/** Builds the RequestActionDataModel for the main cancel screen. */
fun buildCancelScreenModel(activity: FragmentActivity, isDeleteAccount: Boolean): RequestActionDataModel {
    // The main cancel screen has no toggle, so the flag is false and the toggle text is empty. For
    // a UDI-linked account deletion, the secondary CTA text is also empty.
    return RequestActionDataModel(
        R.drawable.cancel_screen,
        getDeletionTitle(activity, isDeleteAccount),
        getDeleteCancelBody(activity, isDeleteAccount),
        getDeletionCtaText(activity, isDeleteAccount),
        getCancelDeletionCtaText(activity, isDeleteAccount),
        false,
        ""
    )
}

// ===== Localized String Helpers =====

/** Returns the deletion-in-progress description for account or data deletion. */
fun getDeletionInProgressDescription(it: FragmentActivity, isDeleteAccount: Boolean): String {
    // Only the data-deletion text is formatted, using the app name from the com.hp.config
    // resources; the account text takes no argument.
    return if (isDeleteAccount) it.getString(R.string.account_deletion_in_progress_desc)
    else it.getString(R.string.deletion_in_progrees_desc, it.getString(com.hp.config.R.string.app_name))
}

/** Returns CTA text for "OK, Continue" button based on deletion type and UDI state. */
fun getDeletionCtaText(activity: FragmentActivity, isDeleteAccount: Boolean): String {
    return if (isDeleteAccount) {
        if (isUdiLinked()) activity.getString(R.string.udi_cta_ok_continue)
        else activity.getString(R.string.continue_with_account_deletion)
    } else {
        activity.getString(R.string.data_cancel_CTA1)
    }
}

/** Returns deletion title based on whether it's an account deletion. */
fun getDeletionTitle(activity: FragmentActivity, isDeleteAccount: Boolean): String {
    return if (isDeleteAccount) {
        if (isUdiLinked()) activity.getString(R.string.udi_account_deleted_pop_up_title)
        else activity.getString(R.string.delete_cancel_account_title1)
    } else {
        activity.getString(R.string.delete_cancel_data_title1)
    }
}

/** Returns localized deletion message for the given app abbreviation and app name. */
fun getDeletionMessage(activity: FragmentActivity, appName: String, appAbbreviation: String): String {
    // "deleteAllApps" and "accountDelete" use fixed two-paragraph texts. Any other abbreviation
    // inserts appName into both paragraphs, which are separated by a blank line.
    return when (appAbbreviation) {
        "deleteAllApps" -> {
            activity.getString(R.string.delete_data_message1_for_all_apps) + "\n\n" +
                activity.getString(R.string.delete_data_message3_for_all_apps)
        }
        "accountDelete" -> {
            activity.getString(R.string.request_delete_account_description) + "\n\n" +
                activity.getString(R.string.request_delete_account_description2)
        }
        else -> {
            activity.getString(R.string.delete_data_message1, appName) + "\n\n" +
                activity.getString(R.string.delete_data_message3, appName)
        }
    }
}

/** Returns the deletion-in-progress text for a selected app model. */
fun getSelectedAppDeletionInProgressText(selectedAppModel: SelectedAppModel, it: FragmentActivity): String {
    // The same special abbreviations apply as in getDeletionMessage. Any other value formats the
    // in-progress text with the model's appName.
    return when (selectedAppModel.appAbbreviation) {
        "deleteAllApps" -> {
            it.getString(R.string.deletion_in_progrees_desc_all_apps)
        }
        "accountDelete" -> {
            it.getString(R.string.account_deletion_in_progress_desc)
        }
        else -> it.getString(
            R.string.deletion_in_progrees_desc,
            selectedAppModel.appName
        )
    }
}

/** Returns the cancel-deletion CTA text based on deletion type and UDI state. */
fun getCancelDeletionCtaText(activity: FragmentActivity, isDeleteAccount: Boolean): String {
    return if (isDeleteAccount) {
        // For UDI-linked accounts the cancel CTA is an empty string, which carries into
        // buildCancelScreenModel.
        if (isUdiLinked()) "" else activity.getString(R.string.cancel_account_deletion)
    } else {
        activity.getString(R.string.data_cancel_CTA2)
    }
}

/** Returns the title heading for deletion screen based on app abbreviation. */
fun getDeletionHeading(activity: FragmentActivity, appAbbreviation: String): String {
    // Only "accountDelete" gets the account heading; every other abbreviation, including unknown
    // ones, gets the data heading.
    return if ("accountDelete" == appAbbreviation) {
        activity.getString(R.string.delete_account_heading)
    } else {
        activity.getString(R.string.delete_data_title)
    }
}

/** Builds the deletion app type list based on appAbbreviation. */
fun buildDeletionAppTypeList(appAbbreviation: String, deleteDataAccountViewModel: DeleteDataAccountViewModel): ArrayList<String> {
    // An unrecognized abbreviation yields an empty list. For "accountDelete", the view model's app
    // types come first and ACCOUNT is appended last; for example, two app types give three entries
    // ending with ACCOUNT.
    return ArrayList<String>().apply {
        when (appAbbreviation) {
            "deleteAllApps" -> deleteDataAccountViewModel.addAppTypes(this)
            "pplus" -> add(AnalyticsValue.PREGNANCY_APP_DATA.rawValue)
            "bplus" -> add(AnalyticsValue.BABY_APP_DATA.rawValue)
            "accountDelete" -> {
                deleteDataAccountViewModel.addAppTypes(this)
                add(AnalyticsValue.ACCOUNT.rawValue)
            }
        }
    }
}

// ===== Query Helpers =====

/** Checks whether account deletion has been requested for the logged-in user. */
fun isDeleteAccountRequested(user: ParseUser, activityContext: Context): Boolean {
    // When no one is logged in, this returns false without creating a UDIInterface. Otherwise the
    // UDI state is checked first, and the user's isDeleteAccount flag is read only when UDI
    // reports no request.
    return isParseUserLoggedIn() &&
        (UDIInterface.create(activityContext, redirectUri, AppAuthStateStoreImpl()).isAccountDeleteRequested()
            || user.getBoolean("isDeleteAccount"))
}

/** Checks whether data purge is in progress (delete account or purging). */
fun isDataPurgeInProgress(user: ParseUser, activityContext: FragmentActivity): Boolean {
    // This is true for a logged-in user when either account deletion is requested or the
    // isPurgingPP flag is set on the user.
    return isParseUserLoggedIn() &&
        (isDeleteAccountRequested(user = user, activityContext = activityContext)
            || user.getBoolean("isPurgingPP"))
}
