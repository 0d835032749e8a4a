/*
 * Shows a list of data-deletion options, asks for confirmation, and sends the chosen deletion
 * request through DeleteDataAccountViewModel. It then reacts to the view model's dataState
 * LiveData with a dialog, a logout or a row removal. A tap flows from the adapter into
 * onDeleteRequested, then showConfirmDialog, then onAppSelected, and finally
 * requestAccountDeletion or submitDeletionRequest. The choice is stored in selectedAppModel, and
 * the dataState observer reads it back when the result arrives. Each state handler resets
 * dataState to INITIAL, and back presses are ignored while the state is SHOW_PROGRESS.
 */
package com.hp.pregnancy.datacenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.MainActivitySubComponent
import com.hp.pregnancy.crm.CRMLogoutManager
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.community.domain.CommunityUrlProvider
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.databinding.FragmentDeleteDataAccountBinding
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler
import com.hp.pregnancy.lite.profile.options.ProfileActivityDeprecated
import com.hp.pregnancy.util.ErrorDialogUtil
import com.hp.pregnancy.util.LogoutUtils
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions
import com.hp.pregnancy.util.popBackStack
import com.hp.pregnancy.util.showNoAppFoundToast
import com.hp.pregnancy.util.reportAppDeletionNoInternet
import com.hp.pregnancy.util.logoutWithLoader
import com.hp.pregnancy.util.buildDeletionAppTypeList
import com.hp.pregnancy.util.reportAppDeletionResult
import com.hp.pregnancy.util.getDeletionMessage
import com.hp.pregnancy.util.getDeletionHeading
import com.hp.pregnancy.util.getSelectedAppDeletionInProgressText
import com.hp.pregnancy.util.trackFailedAnalytics
import com.hp.pregnancy.util.isUdiLinked
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import com.philips.dpudicomponent.ParseUDIHelper
import com.philips.hp.cms.local.CachedContentWrapper
import java.lang.ref.WeakReference
import java.util.ArrayList
import javax.inject.Inject

/**
 * Passed as the click listener to DeleteDataAdapter, so each row's delete tap and option tap come
 * back through onDeleteRequested and onDeleteOptionSelected.
 */
class DeleteDataAccountFragment : BaseLayoutFragment(), DeleteAppDataClickListener {

    companion object {

        fun newInstance() = DeleteDataAccountFragment()
    }

    /**
     * Used to clear CRM data just before logoutWithLoader, both for account deletion and for the
     * "pplus" and "deleteAllApps" cases.
     */
    @Inject
    lateinit var crmLogoutManager: CRMLogoutManager

    private lateinit var binding: FragmentDeleteDataAccountBinding
    private lateinit var deleteDataAdapter: DeleteDataAdapter
    /**
     * Assigned in onViewCreated, and the back handler and onDestroyView dereference it, so both
     * expect onViewCreated to have run first.
     */
    private lateinit var deleteDataAccountViewModel: DeleteDataAccountViewModel

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var logoutUtils: LogoutUtils

    @Inject
    lateinit var userProfileAccountRepository: UserProfileAccountRepository

    @Inject
    lateinit var firebaseMessagingTokenHandler: FirebaseMessagingTokenHandler

    @Inject
    lateinit var cachedContentWrapper: CachedContentWrapper

    @Inject
    lateinit var communityUrlProvider: CommunityUrlProvider

    @Inject
    lateinit var errorDialogUtil: ErrorDialogUtil

    @Inject
    lateinit var featureAvailabilityHelper: FeatureAvailabilityHelper

    /**
     * Filled once in onViewCreated from the view model, then handed to the adapter together with
     * its size.
     */
    private var items: ArrayList<DataCenterItem> = ArrayList()
    /**
     * This placeholder, with empty strings and position -1, stays in place until the user confirms
     * a deletion. The observer reads it whenever dataState changes, and getRequestName("") on the
     * placeholder yields "RequestAppDataDeletion".
     */
    private var selectedAppModel: SelectedAppModel = SelectedAppModel("", "", -1)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection runs first so the injected fields are set before any later step uses them. It
        // casts the host activity to AppCompatActivity.
        injectDependencies()
        binding = FragmentDeleteDataAccountBinding.inflate(inflater)
        // Lets the layout's data bindings follow LiveData from this fragment's lifecycle.
        binding.lifecycleOwner = this
        setHasOptionsMenu(true)
        setToolbarTitle()
        registerBackHandler()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        deleteDataAccountViewModel.dataState.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
        // Builds a profile-category event for the delete-data screen each time the fragment
        // resumes, including returns from dialogs or other screens.
        PPAnalyticsEventKmm("376")
            .setCategory(AnalyticsCategory.PROFILE)
            .setScreen(AnalyticsScreen.DELETE_DATA)
            .getEventId()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same view model instance and its dataState are kept
        // across configuration changes.
        deleteDataAccountViewModel = ViewModelProviders.of(this)[DeleteDataAccountViewModel::class.java]
        // The fragment is wrapped in a WeakReference before it is passed, so the view model holds
        // it only weakly.
        items = deleteDataAccountViewModel.buildItems(WeakReference(this), communityUrlProvider, featureAvailabilityHelper)
        binding.setViewModel(deleteDataAccountViewModel)
        // The adapter needs the items built on the line above, so this order must be kept.
        setupRecyclerView()
        observeDataState()
    }

    private fun injectDependencies() {
        val mainActivityComponent: MainActivitySubComponent =
            PregnancyAppDelegate.getInstance().mainActivityComponent(activity as AppCompatActivity)
        mainActivityComponent.injectDeleteDataAccountFragment(this)
    }

    private fun registerBackHandler() {
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back navigation is ignored while a deletion request is in progress
                    if (deleteDataAccountViewModel.dataState.value != DataCenterStates.SHOW_PROGRESS) {
                        // Hosts of type ProfileActivityDeprecated pop their own back stack, and
                        // other hosts go through the navigation controller.
                        if (activity is ProfileActivityDeprecated) {
                            activity?.let { it.popBackStack() }
                        } else {
                            commonNavUtils.navControllerProvider.findNavController(activity)?.popBackStack()
                        }
                    }
                }
            }
        )
    }

    private fun setupRecyclerView() {
        activity?.let {
            // Receives the list, its count as a separate argument, and this fragment as the click
            // listener. If there is no activity, no adapter is created.
            deleteDataAdapter = DeleteDataAdapter(it, items, items.size, this)
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            binding.recyclerView.layoutManager = linearLayoutManager
            binding.recyclerView.adapter = deleteDataAdapter
        }
    }

    private fun observeDataState() {
        // The request name is worked out again from the stored abbreviation on every emission, so
        // it always matches the current selectedAppModel.
        deleteDataAccountViewModel.dataState.observe(viewLifecycleOwner) {
            handleDataState(it, getRequestName(selectedAppModel.appAbbreviation), selectedAppModel)
        }
    }

    private fun handleDataState(
        dataState: DataCenterStates,
        requestName: String,
        selectedAppModel: SelectedAppModel
    ) {
        // Only the three states below lead to any action, while INITIAL, SHOW_PROGRESS and any
        // other state are only logged.
        when (dataState) {
            DataCenterStates.NETWORK_FAILURE -> showNetworkFailure()
            DataCenterStates.FAILURE_DIALOG -> showFailure()
            DataCenterStates.SUCCESS_DIALOG -> {
                // On success it records the result for analytics, clears the cached CMS contents
                // and hashes, and only then shows the outcome.
                trackDeletionResult(selectedAppModel.appAbbreviation, AnalyticsValue.SUCCEEDED.rawValue)
                cachedContentWrapper.clearCachedCMSContentsAndHashes()
                showDeletionInProgress(requestName, selectedAppModel)
            }
            else -> Logger.debug("DeleteDataAccountFragment", "Empty block")
        }
    }


    private fun showDeletionInProgress(requestName: String, selectedAppModel: SelectedAppModel) {
        activity?.let {
            // Resetting to INITIAL means LiveData will not hand SUCCESS_DIALOG to a new observer
            // again and repeat this flow. It also re-enables back navigation.
            deleteDataAccountViewModel.dataState.value = DataCenterStates.INITIAL
            // There are three outcomes here. "accountDelete" logs out at once with no dialog.
            // "pplus" and "deleteAllApps" show a dialog and log out when it is dismissed. Any
            // other abbreviation shows a dialog and then removes its own row.
            if (selectedAppModel.appAbbreviation == "accountDelete") {
                crmLogoutManager.clearCRMDataAsync()
                logoutWithLoader(activity, logoutUtils)
            } else if (selectedAppModel.appAbbreviation != "pplus" && selectedAppModel.appAbbreviation != "deleteAllApps") {
                // For any abbreviation other than "accountDelete", getRequestName returns
                // "RequestAppDataDeletion", so on the observer path this condition holds.
                if (requestName == "RequestAppDataDeletion") {
                    DialogUtils.SINGLE_INSTANCE.displayAlertDialog(
                        it,
                        it.getString(R.string.deletion_in_progrees),
                        it.getString(R.string.deletion_in_progrees_desc, selectedAppModel.appName),
                        it.getString(R.string.ok_i_understand),
                        { dialog, _ ->
                            dialog.dismiss()
                            // The row is removed only after the user dismisses the dialog, at the
                            // position captured when the delete was confirmed.
                            deleteDataAdapter.removeItemAt(selectedAppModel.position)
                        }, "", null
                    )
                }
            } else {
                DialogUtils.SINGLE_INSTANCE.displayAlertDialog(
                    it,
                    it.getString(R.string.deletion_in_progrees),
                    getSelectedAppDeletionInProgressText(selectedAppModel, it),
                    it.getString(R.string.ok_i_understand),
                    { dialog, _ ->
                        dialog.dismiss()
                        // CRM data is cleared before logout starts, in the same order as the
                        // "accountDelete" branch.
                        crmLogoutManager.clearCRMDataAsync()
                        logoutWithLoader(activity, logoutUtils)
                    }, "", null
                )
            }
        }
    }

    private fun showFailure() {
        activity ?: return
        // The state is reset before the dialog so a recreated view does not show the failure
        // dialog again.
        deleteDataAccountViewModel.dataState.value = DataCenterStates.INITIAL
        DialogUtils.SINGLE_INSTANCE.showFailureDialog(activity)
    }

    override fun getDefaultToolbarMenuOptions(): ToolbarMenuOptions {
        return ScreenBarProperties.DELETE_DATA_ACCOUNT_FRAGMENT.toolbarMenuOptions
    }

    private fun setToolbarTitle() {
        if (activity is ProfileActivityDeprecated) {
            (activity as ProfileActivityDeprecated).setToolbarTitle(activity?.getString(R.string.delete_data_account).orEmpty())
        }
    }

    override fun onDeleteRequested(appName: String, appAbbreviation: String, position: Int) {
        activity?.let {
            // selectedApps is set as soon as the row is tapped, before confirmation, and
            // showNetworkFailure later reports it even if the user had cancelled.
            deleteDataAccountViewModel.selectedApps = buildDeletionAppTypeList(appAbbreviation, deleteDataAccountViewModel)
            showConfirmDialog(
                it,
                getDeletionHeading(it, appAbbreviation),
                getDeletionMessage(it, appName, appAbbreviation),
                appAbbreviation, appName, position
            )
        }
    }

    private fun showConfirmDialog(
        activity: FragmentActivity,
        title: String,
        message: String,
        appAbbreviation: String, appName: String, position: Int
    ) {
        // Delete dismisses the dialog and starts the request, while Cancel only records a
        // CANCELLED result. Nothing is stored or sent when the user cancels.
        DialogUtils.SINGLE_INSTANCE.displayAlertDialog(activity,
            title,
            message,
            activity.getString(R.string.delete),
            { dialog, _ ->
                dialog.dismiss()
                // The position comes from the adapter callback and is used later to remove the row
                // after a successful app-data deletion.
                onAppSelected(SelectedAppModel(appAbbreviation, appName, position))
            },
            activity.getString(R.string.cancel),
            { dialog, _ ->
                trackDeletionResult(appAbbreviation, AnalyticsValue.CANCELLED.rawValue)
                dialog.dismiss()
            }
        )
    }

    private fun onAppSelected(selectedAppModel: SelectedAppModel) {
        // The choice is stored before any request is made because the dataState observer reads
        // this field, not the argument.
        this.selectedAppModel = selectedAppModel
        // Only "accountDelete" goes through the UDI check first, and every other abbreviation
        // submits its request directly.
        if (selectedAppModel.appAbbreviation == "accountDelete") {
            requestAccountDeletion()
        } else {
            submitDeletionRequest()
        }
    }

    private fun trackDeletionResult(appAbbreviation: String, result: String) {
        // The app-type list is built again from the abbreviation instead of reading the view
        // model's selectedApps.
        reportAppDeletionResult(
            buildDeletionAppTypeList(appAbbreviation, deleteDataAccountViewModel), result
        )
    }


    private fun requestAccountDeletion() {
        val parseUDIHelper = ParseUDIHelper
        // Migrated or UDI-linked users delete their account in a custom tab instead, and the
        // activity finishes once that tab opens. If no app can open it, a toast is shown and the
        // failure is tracked. In every case, including a missing activity, the return below skips
        // the server request.
        if (parseUDIHelper.isUserMigrated() || isUdiLinked()) {
            activity?.let { activity ->
                if (parseUDIHelper.openUdiInCustomTab(activity)) {
                    activity.finish()
                } else {
                    showNoAppFoundToast(activity)
                    trackFailedAnalytics(AnalyticsCategory.PROFILE,
                        AnalyticsAction.DELETED,
                        arrayListOf(
                            AnalyticsValue.PREGNANCY_APP_DATA.rawValue,
                            AnalyticsValue.BABY_APP_DATA.rawValue
                        ),
                        "No App found to handle the request",
                        "378")
                }
            }
            return
        }
        submitDeletionRequest()
    }

    private fun submitDeletionRequest() {
        // If buildRequestParams returns null, nothing is sent and dataState is left unchanged, so
        // no dialog follows.
        deleteDataAccountViewModel.buildRequestParams(selectedAppModel.appAbbreviation)?.let {
            deleteDataAccountViewModel.requestDeletion(activity,
                getRequestName(selectedAppModel.appAbbreviation), it)
        }
    }


    private fun showNetworkFailure() {
        activity?.let {
            // The state is reset before the no-internet report and alert, so a recreated view does
            // not show the alert twice.
            deleteDataAccountViewModel.dataState.value = DataCenterStates.INITIAL
            reportAppDeletionNoInternet(deleteDataAccountViewModel.selectedApps)
            DialogUtils.SINGLE_INSTANCE.showNetworkAlertDialog(it, it.supportFragmentManager)
        }
    }

    override fun onDeleteOptionSelected(navDirectionValue : String) {
        // The destination URL is the value passed in from the adapter row.
        val communityUrlRedirection = DeleteDataAccountFragmentDirections.actionDeleteDataAccountFragmentToCommunityProfileFragment()
        communityUrlRedirection.loadUrl = navDirectionValue

        activity?.apply {
            // Without a network, the error dialog's retry action calls this method again with the
            // same value, so the network is checked again before navigating.
            if(NetworkCheckAvailabilityManager.isNetworkAvailable()){
                commonNavUtils.navigateToDirections(this, communityUrlRedirection)
            }else{
                showNoInternetDialog(navDirectionValue)
            }
        }
    }

    private fun showNoInternetDialog(redirectionValue: String) {
        activity?.let {
            errorDialogUtil.showNetworkErrorDialog(it,
                AnalyticsValue.CONTENT,
                {}, { onDeleteOptionSelected(redirectionValue) }
            )
        }
    }

    private fun getRequestName(appAbbreviation: String?): String {
        // For example, "accountDelete" maps to "RequestAccountDeletion", while "pplus", "" or null
        // all map to "RequestAppDataDeletion".
        return if (appAbbreviation == "accountDelete") "RequestAccountDeletion" else "RequestAppDataDeletion"
    }


}
