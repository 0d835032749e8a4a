/*
 * Builds the rows of the delete-data screen and sends deletion requests to Parse cloud functions,
 * posting progress through a LiveData of DataCenterStates. buildItems has to run first, because it
 * fills items, and buildRequestParams and addAppTypes later read items to see which app rows
 * ("pplus", "bplus") exist. requestDeletion stores the request name and a weak activity reference,
 * then dispatchRequest calls the cloud function with this object as callback. onError receives the
 * outcome, where a null exception means success. The header and app view types here must match
 * DeleteDataAdapter's 0 and 1.
 */
package com.hp.pregnancy.datacenter

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.community.domain.CommunityUrlProvider
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper
import com.hp.pregnancy.lite.parse.ParseHelperCallback
import com.hp.pregnancy.util.callCloudFunctionAndHandle
import com.hp.pregnancy.util.callCloudFunctionWithParams
import com.hp.pregnancy.lite.parse.ParseHelper
import androidx.appcompat.app.AppCompatActivity
import com.hp.pregnancy.util.trackFailedAnalytics
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.parse.ParseException
import com.parse.ParseUser
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import java.lang.ref.WeakReference

class DeleteDataAccountViewModel : ViewModel(), ParseHelperCallback {
    /**
     * Held weakly so this ViewModel does not keep an activity reachable; it is reset on each
     * requestDeletion and used only to pass Parse errors to ParseHelper.
     */
    private var parseActivityRef: WeakReference<AppCompatActivity>? = null

    /**
     * DeleteDataAdapter binds rows of type 0 as description headers and every other type as app
     * rows.
     */
    private val headerViewType = 0
    private val appViewType = 1

    /**
     * Starts at INITIAL and moves to SHOW_PROGRESS, NETWORK_FAILURE, SUCCESS_DIALOG or
     * FAILURE_DIALOG as a request runs.
     */
    val dataState = MutableLiveData(DataCenterStates.INITIAL)
    /**
     * Name of the last dispatched cloud function; onDeleteSuccess reports success only for the two
     * deletion functions.
     */
    private var currentRequest = ""
    /**
     * Sent with failure analytics in onError; this class never fills it.
     */
    var selectedApps = ArrayList<String>()
    /**
     * Replaced by each buildItems call; the other methods read whichever list it holds at the time
     * they run.
     */
    var items = ArrayList<DataCenterItem>()

    /**
     * Mutates the passed list by appending one analytics value per app row, in item order; e.g.
     * with both app rows present it adds the pregnancy value, then the baby value. Header,
     * "deleteAllApps" and "accountDelete" rows add nothing.
     */
    fun addAppTypes(appTypeList: ArrayList<String>) {
        items.forEach {
            when (it.abbreviationOrAction) {
                "pplus" -> appTypeList.add(AnalyticsValue.PREGNANCY_APP_DATA.rawValue)
                "bplus" -> appTypeList.add(AnalyticsValue.BABY_APP_DATA.rawValue)
            }
        }
    }

    /**
     * Joins paragraphs with blank lines; the community warning is added as a third paragraph only
     * when the community tab is available.
     */
    private fun buildAccountDeleteDesc(
        fragment: DeleteDataAccountFragment,
        isCommunityTabAvailable: Boolean
    ): String {
        return buildString {
            append(fragment.getString(R.string.delete_account_desc1))
            append("\n\n")
            append(fragment.getString(R.string.delete_account_desc2))
            if (isCommunityTabAvailable) {
                append("\n\n")
                append(fragment.getString(R.string.community_account_deletion_warning))
            }
        }
    }

    /**
     * Unlike the account text, the community warning here goes between the two paragraphs rather
     * than at the end.
     */
    private fun buildAppDataDeleteDesc(
        fragment: DeleteDataAccountFragment,
        isCommunityTabAvailable: Boolean
    ): String {
        return buildString {
            append(fragment.getString(R.string.delete_app_data_desc1))
            append("\n\n")
            if (isCommunityTabAvailable) {
                append(fragment.getString(R.string.community_profile_access_warning))
                append("\n\n")
            }
            append(fragment.getString(R.string.delete_app_data_desc2))
        }
    }

    /**
     * Maps a row action to the "app" parameter. "accountDelete" and "deleteAllApps" send every app
     * abbreviation in items, "pplus" or "bplus" sends only itself, and any other action returns
     * null so the caller can skip. E.g. with only the pplus row built, "deleteAllApps" gives
     * {"app": ["pplus"]}. With no app rows the list is empty, not null.
     */
    fun buildRequestParams(appAbbreviation: String) : HashMap<String, Any>? {
        val paramsAppList = HashMap<String, Any>()
        when (appAbbreviation) {
            "accountDelete", "deleteAllApps" ->  {
                paramsAppList["app"] = collectAppAbbreviations()
            }
            "pplus" -> {
                paramsAppList["app"] = arrayListOf(appAbbreviation)
            }
            "bplus" -> {
                paramsAppList["app"] = arrayListOf(appAbbreviation)
            }
            else -> return null
        }
        return paramsAppList
    }

    /**
     * Any other stored request name leaves the state unchanged, so it stays at SHOW_PROGRESS.
     */
    fun onDeleteSuccess() {
        if (currentRequest == "RequestAppDataDeletion" || currentRequest == "RequestAccountDeletion") {
            dataState.value = DataCenterStates.SUCCESS_DIALOG
        }
    }

    /**
     * Clears items and rebuilds them. The result is empty when there is no current Parse user or
     * the fragment has been collected. Order: app-data header, pplus row if "optInDB" is true,
     * bplus row if "optInBBDB" is true, the all-apps row, the account header and the
     * account-delete row. That gives four to six rows.
     */
    fun buildItems(
        activityWeakReference: WeakReference<DeleteDataAccountFragment>,
        communityUrlProvider: CommunityUrlProvider,
        featureAvailabilityHelper: FeatureAvailabilityHelper
    ): ArrayList<DataCenterItem> {
        items = ArrayList()
        val currentUser = ParseUser.getCurrentUser()
        currentUser?.let {
            // Returns the list that was just cleared, so the screen gets no rows.
            val fragment = activityWeakReference.get() ?: return items
            val isCommunityTabAvailable = featureAvailabilityHelper.isCommunityTabAvailable()
            val path = communityUrlProvider.getProfileUrl()
            // The account header's link carries the community profile URL as a deeplink rather
            // than a web resource link.
            val closeAccountLink = ClickableText(R.string.community_settings, communityProfileUrl = path, isCommunityDeeplink = true)
            val privacyPolicyLink = ClickableText(R.string.privacy, R.string.privacy_link, AnalyticsScreen.PRIVACY_POLICY.rawValue)

            val deleteAppDataTitle = fragment.getString(R.string.delete_app_data)
            val deleteAppDataDesc = buildAppDataDeleteDesc(fragment, isCommunityTabAvailable)
            // Header rows have no icon and an empty action, and the adapter attaches no tap
            // handler to them.
            addItemWithText(deleteAppDataTitle, deleteAppDataDesc, 0, "", privacyPolicyLink)

            // Added only when the user record's "optInDB" flag is true.
            addAppItemIfOptedIn(
                currentUser,
                "optInDB",
                fragment.getString(com.hp.config.R.string.app_name),
                fragment.getString(R.string.delete_pplus_data),
                R.drawable.pregnancy,
                "pplus"
            )

            addAppItemIfOptedIn(
                currentUser,
                "optInBBDB",
                fragment.getString(R.string.baby_plus),
                fragment.getString(R.string.delete_bplus_data),
                R.mipmap.baby_icon,
                "bplus"
            )

            // Added regardless of opt-in flags, so it appears even when no app row does.
            addAppItem(
                fragment.getString(R.string.all_apps),
                fragment.getString(R.string.delete_all_data),
                R.drawable.ic_h_p_bleen,
                "deleteAllApps"
            )

            // Close account option

            val accountTitle = fragment.getString(R.string.delete_account_title)
            val accountDesc = buildAccountDeleteDesc(fragment, isCommunityTabAvailable)
            addItemWithText(accountTitle, accountDesc, 0, "", closeAccountLink)

            // Its action "accountDelete" makes buildRequestParams send every built app
            // abbreviation.
            addAppItem(
                fragment.getString(R.string.all_apps),
                fragment.getString(R.string.delete_all_data_account),
                R.drawable.ic_h_p_bleen,
                "accountDelete"
            )
        }
        return items
    }

    /**
     * Creates a row with the header view type and an optional link.
     */
    private fun addItemWithText(
        title: String, desc: String, resource: Int, action: String,
        clickableText: ClickableText?
    ) {
        items.add(
            DataCenterItem(
                title,
                desc,
                resource,
                action,
                headerViewType,
                clickableText
            )
        )
    }

    /**
     * Creates an app row without a link, unconditionally.
     */
    private fun addAppItem(title: String, desc: String, resource: Int, action: String) {
        items.add(
            DataCenterItem(
                title,
                desc,
                resource,
                action,
                appViewType
            )
        )
    }

    /**
     * Same as addAppItem, but gated on the user's boolean flag under optKey.
     */
    private fun addAppItemIfOptedIn(
        currentUser: ParseUser,
        optKey: String,
        title: String,
        desc: String,
        resource: Int,
        action: String
    ) {
        if (currentUser.getBoolean(optKey)) {
            items.add(
                DataCenterItem(
                    title,
                    desc,
                    resource,
                    action,
                    appViewType
                )
            )
        }
    }

    /**
     * "RequestAccountDeletion" is sent without parameters, so paramsAppList is ignored for it.
     * Every other name sends the map, copied into the nullable-typed HashMap that
     * callCloudFunctionWithParams takes.
     */
    private fun dispatchRequest(
        functionName: String,
        activity: FragmentActivity,
        paramsAppList: HashMap<String, Any>
    ) {
        if (functionName == "RequestAccountDeletion") {
            callCloudFunctionAndHandle(functionName, this, activity)
        } else {
            callCloudFunctionWithParams(functionName, this, activity, HashMap<String?, Any?>(paramsAppList))
        }
    }

    /**
     * The network check runs before any state changes. With no network, currentRequest keeps its
     * previous value. A null activity still sets SHOW_PROGRESS but dispatches nothing.
     */
    fun requestDeletion(
        activity: FragmentActivity?,
        currentRequest: String,
        paramsAppList: HashMap<String, Any>
    ) {
        // An activity that is not an AppCompatActivity clears the reference, so ParseHelper is
        // then skipped on errors.
        parseActivityRef = (activity as? AppCompatActivity)?.let { WeakReference(it) }
        if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
            dataState.value = DataCenterStates.SHOW_PROGRESS
            this.currentRequest = currentRequest
            activity?.let { dispatchRequest(currentRequest, it, paramsAppList) }
        } else {
            dataState.value = DataCenterStates.NETWORK_FAILURE
        }
    }

    /**
     * Handles both outcomes: null means the cloud call succeeded. On failure it sets
     * FAILURE_DIALOG first. Analytics is logged only when the exception has a message, then
     * ParseHelper handles the exception if the activity still exists.
     */
    override fun onError(e: ParseException?) {
        if (e == null) {
            onDeleteSuccess()
        } else {
            dataState.value = DataCenterStates.FAILURE_DIALOG
            e.message?.let {
                trackFailedAnalytics(
                    AnalyticsCategory.PROFILE, AnalyticsAction.DELETED,
                    selectedApps, it,
                    "378"
                )
            }
            parseActivityRef?.get()?.let { ParseHelper(it).handleParseException(e) }
        }
    }

    /**
     * Returns "pplus"/"bplus" in item order, one per app row; buildItems adds each at most once,
     * so there are no duplicates.
     */
    private fun collectAppAbbreviations(): ArrayList<String> {
        val selectedAbbreviationList = ArrayList<String>()
        items.forEach {
            when (it.abbreviationOrAction) {
                "pplus" ->
                    selectedAbbreviationList.add("pplus")
                "bplus" ->
                    selectedAbbreviationList.add("bplus")
            }
        }
        return selectedAbbreviationList
    }
}
