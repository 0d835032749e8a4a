/*
 * Sends one data-center cloud function request and turns its outcome into DataCenterStates on a
 * LiveData. requestDeletion stores the function name and a weak activity reference, then
 * dispatchRequest calls the Parse cloud function with this object as callback. onError receives
 * the result, where a null exception means success, and the stored name picks the success state.
 */
package com.hp.pregnancy.datacenter

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hp.pregnancy.lite.parse.ParseHelperCallback
import com.hp.pregnancy.util.callCloudFunctionAndHandle
import com.hp.pregnancy.util.callCloudFunctionWithParams
import com.hp.pregnancy.lite.parse.ParseHelper
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference
import com.hp.pregnancy.util.trackFailedAnalyticsEvent
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.parse.ParseException
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager

class RequestActionViewModel : ViewModel(), ParseHelperCallback {
    private var parseActivityRef: WeakReference<AppCompatActivity>? = null

    private var currentRequest = ""
    val dataState = MutableLiveData(DataCenterStates.INITIAL)
    var selectedApps: List<String> = ArrayList()

    /**
     * Deletion requests show SUCCESS_DIALOG and "CancelAppDataDeletion" gives DATA_DELETE_SUCCESS.
     * Any other name, including "" when none was stored, posts NAVIGATE_TODAY.
     */
    private fun handleRequestSuccess() {
        when (currentRequest) {
            "RequestAppDataDeletion", "RequestAccountDeletion" ->
                dataState.value = DataCenterStates.SUCCESS_DIALOG
            "CancelAppDataDeletion" ->
                dataState.value = DataCenterStates.DATA_DELETE_SUCCESS
            else -> dataState.value = DataCenterStates.NAVIGATE_TODAY
        }
    }

    /**
     * With no network the state becomes NETWORK_FAILURE and currentRequest keeps its previous
     * value. A null activity sets SHOW_PROGRESS but sends nothing.
     */
    fun requestDeletion(activity: FragmentActivity?, currentRequest: String) {
        parseActivityRef = (activity as? AppCompatActivity)?.let { WeakReference(it) }
        if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
            dataState.value = DataCenterStates.SHOW_PROGRESS
            this.currentRequest = currentRequest
            activity?.let { dispatchRequest(currentRequest, it) }
        } else {
            dataState.value = DataCenterStates.NETWORK_FAILURE
        }
    }

    /**
     * An invalid session token gets its own state and skips the failure dialog, analytics and
     * ParseHelper. Analytics needs a non-null message, and ParseHelper runs only if the activity
     * is still reachable.
     */
    override fun onError(e: ParseException?) {
        if (e == null) {
            handleRequestSuccess()
        } else if (e.code == ParseException.INVALID_SESSION_TOKEN) {
            dataState.value = DataCenterStates.INVALID_SESSION
        } else {
            dataState.value = DataCenterStates.FAILURE_DIALOG
            e.message?.let { dataMessage ->
                trackFailedAnalyticsEvent(AnalyticsCategory.POPUP, AnalyticsAction.RESTORED,
                    selectedApps, dataMessage, "385")
            }
            parseActivityRef?.get()?.let { ParseHelper(it).handleParseException(e) }
        }
    }

    /**
     * "RequestAccountDeletion" goes without parameters; every other name sends {"app": ["pplus"]},
     * whatever apps were selected.
     */
    private fun dispatchRequest(functionName: String, activity: FragmentActivity) {
        if (functionName == "RequestAccountDeletion") {
            callCloudFunctionAndHandle(functionName, this, activity)
        } else {
            val paramsAppList = HashMap<String, Any>()
            val selectedAbbreviationList = ArrayList<String>()
            selectedAbbreviationList.add("pplus")
            paramsAppList["app"] = selectedAbbreviationList
            callCloudFunctionWithParams(functionName, this, activity, HashMap<String?, Any?>(paramsAppList))
        }
    }
}
