/*
 * Handles two actions in the profile settings section: opening the community profile and clearing
 * cached CMS content. Opening the community profile checks the network first. If online, it
 * navigates with generated directions; if offline, it shows a network error dialog whose retry
 * runs the whole listener again. Clearing the cache shows a progress dialog and throttles repeated
 * requests with lastClearTime. It then reloads content, dismisses the dialog from the reload
 * lambda and tells removeCallBack to remove the clear-cache item. progressDialog, lastClearTime
 * and removeCallBack hold state shared across clicks.
 */
package com.hp.pregnancy.lite.profile.options.interactors

import android.os.SystemClock
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.base.AppInitializerHelper
import com.hp.pregnancy.constants.PregnancyAppConstants
import com.hp.pregnancy.customviews.ProgressDialog
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.lite.profile.options.factory.OnItemRemoveCallBack
import com.hp.pregnancy.lite.profile.options.view.ProfileFragmentNewDirections
import com.hp.pregnancy.lite.profile.options.view.ProfileItemIds
import com.hp.pregnancy.lite.today.MasterConfigMatchHelper
import com.hp.pregnancy.lite.today.TodayFeedArticleFetcher
import com.hp.pregnancy.util.ErrorDialogUtil
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import com.philips.hp.cms.local.CachedContentWrapper
import java.lang.ref.WeakReference
import javax.inject.Inject

class ProfileSettingsSectionInteractor @Inject constructor(
    weakActivityContext: WeakReference<FragmentActivity>?,
    private val commonNavUtils: CommonNavUtils,
    val cachedContentWrapper: CachedContentWrapper,
    private val remoteContentFetchRepository: RemoteContentFetchRepository,
    private val masterConfigMatchHelper: MasterConfigMatchHelper,
    private val errorDialogUtil: ErrorDialogUtil,
    private val todayFeedArticleFetcher: TodayFeedArticleFetcher,

) : BaseProfileInteractor(weakActivityContext) {

    private val activityRef: WeakReference<FragmentActivity>? = weakActivityContext
    override val activityReference: WeakReference<FragmentActivity>? get() = activityRef
    /**
     * Holds the most recently shown dialog; each clear click replaces it, so dismissProgressDialog
     * only reaches the latest one.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Set from outside; while it is null, no removal is reported.
     */
    var removeCallBack: OnItemRemoveCallBack? = null
    /**
     * Stores the elapsedRealtime, in milliseconds, of the last accepted clear. For example, a
     * click at 10,000 ms after one accepted at 9,000 ms passes only if SHORT_INTERVAL is below
     * 1,000.
     */
    private var lastClearTime: Long = 0L
    private val appInitializerHelper = AppInitializerHelper()

    fun createOpenCommunityClickListener(
        profileUrl: String,
        activity: FragmentActivity
    ): View.OnClickListener {
        // Unlike the other listeners, this one is not wrapped by createClickHandler, and it holds
        // a strong reference to the activity passed in.
        return View.OnClickListener {
            openCommunityProfile(profileUrl, activity, it)
        }
    }

    fun createClearCacheClickListener(): View.OnClickListener = createClickHandler {
        activityRef?.get()?.also { activity ->
            createProgressDialog(activity, activity.getString(R.string.clearing_app_cache))
            // Repeated clear requests within the interval are ignored
            if (SystemClock.elapsedRealtime() - lastClearTime > PregnancyAppConstants.SHORT_INTERVAL) {
                // The timestamp is stored before the reload starts, so a click while the reload is
                // running is already throttled.
                lastClearTime = SystemClock.elapsedRealtime()
                // The trailing lambda given to clearAndReloadCMSContent is what dismisses the
                // progress dialog.
                appInitializerHelper.clearAndReloadCMSContent(
                    cachedContentWrapper,
                    remoteContentFetchRepository,
                    masterConfigMatchHelper,
                    todayFeedArticleFetcher
                ) { dismissProgressDialog() }

                // Removal is reported right after the reload is started; it does not wait for the
                // reload to finish.
                removeCallBack?.onItemRemoved(ProfileItemIds.CLEAR_CMS_DATA_ITEM)
            }
        }
    }

    private fun createProgressDialog(activity: FragmentActivity, message: String) {
        try {
            // If showing the dialog throws, the exception is logged and progressDialog keeps its
            // previous value.
            progressDialog = ProgressDialog.showProgressDialog(activity, null, message)
        } catch (e: Exception) {
            e.logException()
        }
    }

    private fun dismissProgressDialog() {
        // Does nothing when no dialog was ever created.
        progressDialog?.dismiss()
    }

    private fun openCommunityProfile(
        url: String,
        activity: FragmentActivity,
        it: View,
    ) {
        if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
            try {
                val directions =
                    ProfileFragmentNewDirections.actionToCommunityProfileFragment().apply {
                        this.apply {
                            this.setLoadUrl(url)
                        }
                    }
                // Navigation uses the weak activityReference, not the activity parameter; the
                // parameter is used only for the error dialog. Any exception from building or
                // navigating is logged and swallowed.
                commonNavUtils.navigateToDirections(
                    activityReference?.get(),
                    directions
                )
            } catch (e: Exception) {
                e.logException()
            }
        } else {
            showOpenCommunityError(url, activity)
        }
    }

    private fun showOpenCommunityError(
        url: String,
        activity: FragmentActivity
    ) {
        // ::returnUnit fills the non-retry action with a no-op; the second lambda retries with the
        // same URL and activity.
        errorDialogUtil.showNetworkErrorDialog(
            activity,
            AnalyticsValue.CONTENT,
            ::returnUnit,
            {
                retryOpenCommunity(
                    url,
                    activity
                )
            }
        )
    }

    private fun returnUnit() {
        // This is Intentional
    }

    private fun retryOpenCommunity(
        it: String,
        activity: FragmentActivity
    ) {
        // The retry passes null as the view, which openCommunityProfile never reads. It runs the
        // network check again, so if the device is still offline another error dialog appears.
        createOpenCommunityClickListener(it, activity).onClick(null)
    }
}
