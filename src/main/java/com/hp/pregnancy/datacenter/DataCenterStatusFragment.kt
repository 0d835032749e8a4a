/*
 * Shows a confirm or cancel screen for a pending deletion of app data, or of the whole account,
 * and sends the matching cancel request through RequestActionViewModel. Each flag is read from the
 * fragment arguments: first a plain bundle key written by the factory methods, otherwise the
 * navigation args in the same bundle. onCreateView builds the binding and view model and injects
 * dependencies; onViewCreated then attaches observers, fills the screen model and hooks the back
 * button. Results come back as DataCenterStates on dataState, and handleStates turns them into
 * dialogs, navigation, logout or a second request. stateLiveData only drives whether the submit
 * button is enabled.
 */
package com.hp.pregnancy.datacenter

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.DisableDeepLinkNavigation
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.databinding.LayoutDataCenterStatusBinding
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler
import com.hp.pregnancy.lite.onboarding.LoginBaseActivity
import com.hp.pregnancy.lite.util.applyTopInsetPadding
import com.hp.pregnancy.util.LogoutUtils
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.buildCancelConfirmScreenModel
import com.hp.pregnancy.util.buildCancelScreenModel
import com.hp.pregnancy.util.getDeletionInProgressDescription
import com.hp.pregnancy.util.isDeleteAccountRequested
import com.hp.pregnancy.util.logoutWithLoader
import com.hp.pregnancy.util.showDataCenterStatusFragment
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.parse.ParseUser
import javax.inject.Inject

class DataCenterStatusFragment : BaseLayoutFragment() {
    /**
     * Assigned in onCreateView; any use before that throws because it is lateinit.
     */
    private lateinit var binding: LayoutDataCenterStatusBinding
    private lateinit var requestActionViewModel: RequestActionViewModel
    /**
     * Request key passed to requestDeletion, either "CancelAppDataDeletion" or
     * "CancelAccountDeletion"; it is written just before each request, so it holds the most recent
     * one.
     */
    private lateinit var currentRequest: String
    /**
     * True enables the submit button and false disables it; refreshContent posts to it and
     * observeProgress applies it.
     */
    val stateLiveData = MutableLiveData<Boolean>()
    @Inject lateinit var logoutUtils: LogoutUtils

    @Inject lateinit var disableDeepLinkNavigation: DisableDeepLinkNavigation

    @Inject lateinit var userProfileAccountRepository3: UserProfileAccountRepository

    @Inject lateinit var firebaseMessagingTokenHandler: FirebaseMessagingTokenHandler

    // Injects through the main activity component, falling back to the other activity component.
    private fun injectDependencies() {
        PregnancyAppDelegate.getInstance().mainActivityComponent(
            activity as AppCompatActivity)?.injectDataCenterStatusFragment(this)
            ?: PregnancyAppDelegate.getInstance().otherActivityComponent(
                activity as AppCompatActivity)?.injectDataCenterStatusFragment(this)
    }

    companion object {
        /**
         * This bundle has no "is_cancel_flow" key, so isCancelFlow reads that flag through
         * DataCenterStatusFragmentArgs.fromBundle on the same bundle.
         */
        fun newInstance(isFromLoginScreen: Boolean, isAccountDelete: Boolean, isFromSplashScreen: Boolean): DataCenterStatusFragment {
            val fragment = DataCenterStatusFragment()
            val args = Bundle()
            args.putBoolean("is_from_login_screen", isFromLoginScreen)
            args.putBoolean("is_account_delete", isAccountDelete)
            args.putBoolean("is_from_splash_screen", isFromSplashScreen)
            fragment.arguments = args
            return fragment
        }

        /**
         * All four keys are written, so none of the flag getters needs the navigation args; login
         * and splash are fixed to false.
         */
        fun newCancelInstance(isAccountDelete: Boolean, isCancelFlow: Boolean): DataCenterStatusFragment {
            val fragment = DataCenterStatusFragment()
            val args = Bundle()
            args.putBoolean("is_from_login_screen", false)
            args.putBoolean("is_account_delete", isAccountDelete)
            args.putBoolean("is_from_splash_screen", false)
            args.putBoolean("is_cancel_flow", isCancelFlow)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Returns early when detached. The view model gets the analytics type list, and then one of
     * two branches runs. In the cancel flow it posts false, which disables the button, and binds
     * the cancel-confirm model. Otherwise it posts true and binds the cancel model. postValue is
     * asynchronous, so the button changes on a later main-thread pass.
     */
    private fun refreshContent() {
        val context = activity ?: return
        requestActionViewModel.selectedApps = analyticsTypeList
        if (isCancelFlow()) {
            trackCancelPopupShown()
            stateLiveData.postValue(false)
            binding.setDataModel(buildCancelConfirmScreenModel(context, isAccountDelete()))
        } else {
            trackConfirmPopupShown()
            stateLiveData.postValue(true)
            binding.setDataModel(buildCancelScreenModel(context, isAccountDelete()))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = LayoutDataCenterStatusBinding.inflate(inflater)
        binding.lifecycleOwner = this
        // Scoped to this fragment, so the view model and its dataState outlive configuration
        // changes but not the fragment itself.
        requestActionViewModel = ViewModelProvider(this)[RequestActionViewModel::class.java]
        // The fragment and view model are handed to the binding so layout expressions can reach
        // them.
        binding.setFragment(this)
        binding.root.applyTopInsetPadding(false)
        binding.setViewModel(requestActionViewModel)
        // Runs here, before onStart uses disableDeepLinkNavigation and before any handler uses
        // logoutUtils.
        injectDependencies()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requestActionViewModel.dataState.removeObservers(this)
    }

    override fun onStart() {
        super.onStart()
        // Deep links stay off while this screen shows; only cancelDeletion's logout branch and the
        // in-progress dialog's OK button turn them back on.
        disableDeepLinkNavigation.setDeepLinkNavDisabled(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeStates()
        refreshContent()
        registerBackPressCallback()
    }

    private fun registerBackPressCallback() {
        // Only for account deletion. Back then opens the exit-application dialog instead of
        // leaving the screen, and the callback is dropped with the view lifecycle.
        if (activity != null && isAccountDelete()) {
            val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    DialogUtils.SINGLE_INSTANCE.displayExitApplicationDialog(activity)
                }
            }
            activity?.let {
                activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
            }
        }
    }

    /**
     * Clickability, enabled state and background colour change together, so a disabled button also
     * looks grey.
     */
    fun setSubmitButtonEnabled(enabled: Boolean) {
        binding.actionButton.isClickable = enabled
        if (enabled) {
            binding.actionButton.setBackgroundColor(ContextCompat.getColor(binding.actionButton.context, com.hp.cmsuilib.R.color.new_colorPrimary))
            binding.actionButton.isEnabled = true
        } else {
            binding.actionButton.setBackgroundColor(ContextCompat.getColor(binding.actionButton.context, R.color.light_gray_color))
            binding.actionButton.isEnabled = false
        }
    }

    /**
     * Built fresh on each read. Data-only deletion gives one entry (app data); account deletion
     * gives two (app data, then account).
     */
    val analyticsTypeList: List<String>
        get() {
            val analyticsTypeList: MutableList<String> = arrayListOf(AnalyticsValue.PREGNANCY_APP_DATA.rawValue)
            if (isAccountDelete()) analyticsTypeList.add(AnalyticsValue.ACCOUNT.rawValue)
            return analyticsTypeList
        }

    /**
     * Resets dataState to INITIAL first, so a re-attached observer, which receives the latest
     * value again, does not reopen this dialog. OK only dismisses it, and the negative button has
     * an empty label and no listener.
     */
    private fun showRequestFailedDialog() {
        val context = activity ?: return
        requestActionViewModel.dataState.value = DataCenterStates.INITIAL
        DialogUtils.SINGLE_INSTANCE
            .displayAlertDialog(context, context.getString(R.string.request_failed),
                context.getString(R.string.request_failed_dialog_message),
                context.getString(R.string.ok_i_understand), { dialog: DialogInterface, _: Int -> dialog.dismiss() }, "", null)
    }

    /**
     * Also records a cancelled event, if visible, on every call. It returns true only while the
     * state is SHOW_PROGRESS; identity comparison works because enum constants are single
     * instances.
     */
    fun isRequestInProgress(): Boolean {
        trackCancelled()
        return (requestActionViewModel.dataState.value === DataCenterStates.SHOW_PROGRESS)
    }

    /**
     * Null arguments give false; a present key gives the bundle value; otherwise the flag comes
     * from the navigation args. isAccountDelete and isFromLoginScreen follow the same scheme with
     * their own key.
     */
    fun isCancelFlow(): Boolean {
        var isCancelFlow = false
        if (arguments != null) {
            isCancelFlow = if (arguments?.containsKey("is_cancel_flow") == true) {
                arguments?.getBoolean("is_cancel_flow") ?: false
            } else {
                val args = DataCenterStatusFragmentArgs.fromBundle(requireArguments())
                args.isCancelFlow
            }
        }
        return isCancelFlow
    }

    fun isAccountDelete(): Boolean {
        var isAccountDelete = false
        if (arguments != null) {
            isAccountDelete = if (arguments?.containsKey("is_account_delete") == true) {
                arguments?.getBoolean("is_account_delete") ?: false
            } else {
                val args = DataCenterStatusFragmentArgs.fromBundle(requireArguments())
                args.isDeleteAccount
            }
        }
        return isAccountDelete
    }

    fun isFromLoginScreen(): Boolean {
        var isFromLogin = false
        if (arguments != null) {
            isFromLogin = if (arguments?.containsKey("is_from_login_screen") == true) {
                arguments?.getBoolean("is_from_login_screen") ?: false
            } else {
                val args = DataCenterStatusFragmentArgs.fromBundle(requireArguments())
                args.isFromLogin
            }
        }
        return isFromLogin
    }

    /**
     * Resets the state and sets IS_FROM_DELETE_DATA_SCREEN before navigating. Hosts other than the
     * two checked still get the preference but no navigation.
     */
    private fun navigateToLanding() {
        requestActionViewModel.dataState.value = DataCenterStates.INITIAL
        PreferencesManager.putBoolean(BooleanPreferencesKey.IS_FROM_DELETE_DATA_SCREEN, true)
        if (activity is LoginBaseActivity) {
            (activity as LoginBaseActivity).openLandingScreen()
        } else if (activity is LandingScreenPhoneActivity) {
            (activity as LandingScreenPhoneActivity?)?.initNavController(true)
        }
    }

    /**
     * Example: newCancelInstance(true, true) makes isAccountDelete and isCancelFlow true, so
     * "CancelAppDataDeletion" is sent. Its DATA_DELETE_SUCCESS then makes onDataDeleteSuccess send
     * "CancelAccountDeletion". Outside the cancel flow, the login or account case logs out
     * instead.
     */
    fun cancelDeletion() {
        if (isFromLoginScreen() || isAccountDelete()) {
            if (isCancelFlow()) {
                currentRequest = "CancelAppDataDeletion"
                requestActionViewModel.requestDeletion(activity, currentRequest)
            } else {
                logoutWithLoader(activity, logoutUtils)
                disableDeepLinkNavigation.setDeepLinkNavDisabled(false)
            }
        } else {
            currentRequest = "CancelAppDataDeletion"
            requestActionViewModel.requestDeletion(activity, currentRequest)
        }
    }

    /**
     * When opened from login, the data-center screen is shown again in a way that depends on the
     * host activity. Otherwise the in-progress dialog opens, and its OK button logs out.
     */
    fun navigateBack() {
        if (isFromLoginScreen()) {
            activity?.let { it ->
                if (it is LoginBaseActivity) {
                    showDataCenterStatusFragment(it, R.id.realtabcontent)
                } else if (activity is LandingScreenPhoneActivity) {
                    commonNavUtils.navigateToDataCenter(it, false,
                        isDeleteAccountRequested(ParseUser.getCurrentUser(), it),
                        fromSplash = false,
                        setDataCenterAsRoot = false)
                } else {
                    showDataCenterStatusFragment(it, R.id.realtabcontent)
                }
            }
        } else {
            showDeletionInProgressDialog()
        }
    }

    /**
     * The screen value depends on isAccountDelete. The chain ends with getEventId, whose return
     * value is not used; the other track methods end the same way.
     */
    fun trackCancelPopupShown() {
        if (isAccountDelete()) PPAnalyticsEventKmm("385").setCategory(AnalyticsCategory.POPUP)
            .setScreen(AnalyticsScreen.CANCEL_ACCOUNT_DELETION).getEventId() else PPAnalyticsEventKmm("385").setCategory(
            AnalyticsCategory.POPUP)
            .setScreen(AnalyticsScreen.CANCEL_DATA_DELETION).getEventId()
    }

    /**
     * Does nothing unless the fragment is visible. The type parameter is the list's toString form,
     * in brackets.
     */
    fun trackCancelled() {
        if (isVisible) PPAnalyticsEventKmm("385").setCategory(AnalyticsCategory.POPUP)
            .setAction(AnalyticsAction.RESTORED)
            .setParameter(AnalyticsParam.TYPE, analyticsTypeList.toString())
            .setParameter(AnalyticsParam.RESULT, AnalyticsValue.CANCELLED).getEventId()
    }

    fun trackConfirmPopupShown() {
        if (isAccountDelete()) PPAnalyticsEventKmm("383").setCategory(AnalyticsCategory.POPUP)
            .setScreen(AnalyticsScreen.CONFIRM_ACCOUNT_DELETION).getEventId() else PPAnalyticsEventKmm("383").setCategory(
            AnalyticsCategory.POPUP).setScreen(AnalyticsScreen.CONFIRM_DATA_DELETION).getEventId()
    }

    /**
     * The caller picks the type: NAVIGATE_TODAY passes the account value and onDataDeleteSuccess
     * passes the app-data value.
     */
    fun trackDataRestored(list: List<String?>) {
        PPAnalyticsEventKmm("385").setCategory(AnalyticsCategory.POPUP)
            .setAction(AnalyticsAction.RESTORED)
            .setParameter(AnalyticsParam.TYPE, list.toString())
            .setParameter(AnalyticsParam.RESULT, AnalyticsValue.SUCCEEDED).getEventId()
    }

    /**
     * Resets the state first. OK dismisses the dialog, re-enables deep links and logs out; this
     * order puts deep links back on before the logout starts.
     */
    private fun showDeletionInProgressDialog() {
        val context = activity ?: return
        requestActionViewModel.dataState.value = DataCenterStates.INITIAL
        val message = getDeletionInProgressDescription(context, isAccountDelete())
        DialogUtils.SINGLE_INSTANCE.displayAlertDialog(context, context.getString(R.string.deletion_in_progrees),
            message, context.getString(R.string.ok_i_understand), { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                disableDeepLinkNavigation.setDeepLinkNavDisabled(false)
                logoutWithLoader(context, logoutUtils)
            }, "", null)
    }

    private fun observeStates() {
        // dataState must never hold null here; the !! throws otherwise.
        requestActionViewModel.dataState.observe(viewLifecycleOwner) { handleStates(it!!) }
        observeProgress()
    }

    private fun observeProgress() {
        // Null values are ignored, so the button keeps its current state.
        stateLiveData.observe(viewLifecycleOwner) { show: Boolean? -> show?.let { setSubmitButtonEnabled(it) } }
    }

    /**
     * INITIAL, SHOW_PROGRESS and any other unlisted state only write a debug log line.
     */
    private fun handleStates(states: DataCenterStates) {
        when (states) {
            DataCenterStates.SUCCESS_DIALOG -> showDeletionInProgressDialog()
            DataCenterStates.NAVIGATE_TODAY -> {
                trackDataRestored(arrayListOf(AnalyticsValue.ACCOUNT.rawValue))
                navigateToLanding()
            }
            DataCenterStates.FAILURE_DIALOG -> showRequestFailedDialog()
            DataCenterStates.DATA_DELETE_SUCCESS -> onDataDeleteSuccess()
            DataCenterStates.NETWORK_FAILURE -> showNetworkError()
            DataCenterStates.INVALID_SESSION -> logoutWithLoader(activity, logoutUtils)
            else -> Logger.debug("DataCenterStatusFragment", "Empty block")
        }
    }

    /**
     * Resets the state, records a failed restore with a no-internet reason, then shows the network
     * alert through the activity's supportFragmentManager.
     */
    private fun showNetworkError() {
        val context = activity ?: return
        requestActionViewModel.dataState.value = DataCenterStates.INITIAL
        PPAnalyticsEventKmm("385").setCategory(AnalyticsCategory.POPUP)
            .setAction(AnalyticsAction.RESTORED)
            .setParameter(AnalyticsParam.TYPE, analyticsTypeList.toString())
            .setParameter(AnalyticsParam.RESULT, AnalyticsValue.FAILED)
            .setParameter(AnalyticsParam.ERROR_REASON, AnalyticsValue.NO_INTERNET_CONNECTION)
            .getEventId()
        DialogUtils.SINGLE_INSTANCE.showNetworkAlertDialog(context, context.supportFragmentManager)
    }

    /**
     * For account deletion, a second request follows the app-data one, and its result arrives
     * through dataState again. For data-only deletion the flow ends here with a restored event and
     * landing navigation.
     */
    private fun onDataDeleteSuccess() {
        requestActionViewModel.dataState.value = DataCenterStates.INITIAL
        if (isAccountDelete()) {
            currentRequest = "CancelAccountDeletion"
            requestActionViewModel.requestDeletion(activity, currentRequest)
        } else {
            trackDataRestored(arrayListOf(AnalyticsValue.PREGNANCY_APP_DATA.rawValue))
            navigateToLanding()
        }
    }

    /**
     * Toolbar options come from a fixed ScreenBarProperties entry.
     */
    override fun getDefaultToolbarMenuOptions(): ToolbarMenuOptions {
        return ScreenBarProperties.DATA_CENTER_STATUS_FRAGMENT.toolbarMenuOptions
    }
}
