/*
 * Shows the profile screen as a list supplied by ProfileViewModel, and ties the fragment's
 * lifecycle to the view model, to an injected ProfileScreenSavedState and to the profile photo
 * flows. On resume it either restores the list scroll position saved on the last pause or acts on
 * a "subsection" argument, which either scrolls to a matching row or navigates away. On pause it
 * saves the scroll state and asks the view model to save the profile to the server. The photo
 * dialog leads to the system photo picker or, after the camera permission is granted, to the
 * camera; both paths end in a crop activity whose result goes to the view model. Loading messages
 * published on the view model's messageState drive a progress dialog.
 */
package com.hp.pregnancy.lite.profile.options.view

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.aress.permission.handler.PermissionResultListener
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.PregnancyActivity
import com.hp.pregnancy.base.injections.component.MainActivitySubComponent
import com.hp.pregnancy.base.injections.component.OtherActivitySubComponent
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.customviews.ProgressDialog
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.dbops.repository.UserProfileImageRepository
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onboarding.OnBoardingStatusUtils
import com.hp.pregnancy.lite.parse.ParseHelper
import com.hp.pregnancy.lite.profile.DataCenterFacade
import com.hp.pregnancy.lite.profile.ExportAllData
import com.hp.pregnancy.lite.profile.ProfileAnalyticsHelper
import com.hp.pregnancy.lite.profile.ProfileScreenSavedState
import com.hp.pregnancy.lite.profile.options.ProfileActivityDeprecated
import com.hp.pregnancy.lite.profile.options.ProfileNotificationsHelper
import com.hp.pregnancy.lite.profile.options.util.PPlusConsentUtil
import com.hp.pregnancy.lite.profile.options.viewmodel.ProfileViewModel
import com.hp.pregnancy.util.AppFileUtils
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.createImageCaptureIntent
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.showNoAppFoundToast
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.hp.pregnancy.util.navigation.ProfileNavUtils
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.dbcomponent.MgmtDatabaseManager
import java.lang.ref.WeakReference
import java.util.Date
import javax.inject.Inject

/**
 * Fragment that displays the Profile screen UI elements and delegates profile state to a ViewModel.
 */
class ProfileFragmentNew : BaseProfileFragment(),
    ProfileDetailsChangeListener {

    /**
     * Window soft input mode read in onCreateView before it is replaced, so onDestroyView can put
     * it back; it stays null when there was no activity or window to read.
     */
    private var savedSoftInputMode: Int? = null
    /**
     * Dialog shown while the view model reports loading; observeNavigationEvents creates one only
     * while this is null and otherwise can only dismiss it.
     */
    var progressDialog: ProgressDialog? = null
    /**
     * Keeps the list's layout-manager state from onPause to the next onResume, plus the valid and
     * restoring flags that restoreLayoutState and saveLayoutState check before doing anything.
     */
    @Inject
    lateinit var profileScreenSavedState: ProfileScreenSavedState
    /**
     * Guard so only one posted email-preferences navigation is queued at a time; set in
     * scheduleSubsectionNavigation, cleared when the posted navigation fails or finds the fragment
     * unusable, and in onDestroyView.
     */
    private var navigationPending: Boolean = false

    /**
     * The ViewModel that owns profile state and logic.
     */
    @Inject
    lateinit var viewModel: ProfileViewModel

    @Inject
    lateinit var userProfileImageRepository: UserProfileImageRepository

    @Inject
    lateinit var userProfileAccountRepository: UserProfileAccountRepository

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var mgmtDatabaseManager: MgmtDatabaseManager

    @Inject
    lateinit var onBoardingStatusUtils: OnBoardingStatusUtils

    @Inject
    lateinit var pregnancyWeekMonthUtils: PregnancyWeekMonthUtils

    @Inject
    lateinit var profileNotificationsHelper: ProfileNotificationsHelper

    @Inject
    lateinit var pregnancyAppUtils: PregnancyAppUtils

    @Inject
    lateinit var profileAnalyticsHelper: ProfileAnalyticsHelper

    @Inject
    lateinit var profileNavUtils: ProfileNavUtils

    @Inject
    lateinit var commonNavUtil: CommonNavUtils

    /**
     * Rebuilt for the host activity every time onCreateView runs.
     */
    @JvmField
    var parseHelper: ParseHelper? = null

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created. A chosen uri goes straight to the crop activity, so the
     * gallery path skips REQUEST_CODE_TAKE_IMAGE and arrives in handleActivityResult as
     * REQUEST_CODE_CROP_IMAGE; a null uri means the user left the picker and is tracked as a
     * cancelled photo.
     */
    private val pickMediaLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri != null) {
            startActivityForResult(viewModel.createImageCropIntentForUri(uri), REQUEST_CODE_CROP_IMAGE)
        } else {
            trackPhotoCancelled()
        }
    }

    /**
     * Passed to PregnancyActivity.checkAndRequestPermissions by requestCameraPermission; both
     * callbacks act only on PERMISSION_REQUEST_CODE, the camera request.
     */
    private val permissionResultListener = object : PermissionResultListener {
        override fun onPermissionDenied(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            // For any other request code the array stays empty, yet the explanation dialog is
            // still shown with it.
            var deniedPermissions: Array<String?> = arrayOf()
            if (requestCode == PERMISSION_REQUEST_CODE) {
                deniedPermissions = arrayOf(getActivity()?.resources?.getString(R.string.camera_permission))
            }
            val activity = activity
            // The message is shown only while the host activity is neither finishing nor
            // destroyed, because a dialog cannot be attached to such an activity.
            if (activity != null && activity!!.isFinishing() == false && activity!!.isDestroyed() == false) {
                DialogUtils.SINGLE_INSTANCE.displayCustomPermissionMessageProfile(
                    activity,
                    deniedPermissions,
                    "fragment"
                )
            }
        }

        override fun onPermissionGranted(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            if (requestCode == PERMISSION_REQUEST_CODE) {
                // Temp image uris are created with the prefix "temp". The content uri is stored on
                // the view model before the camera starts, so it is still available when the
                // capture result comes back. If no uris can be made, nothing is launched.
                val uris = AppFileUtils.createTempImageUris(getActivity(), "temp")
                if (uris != null) {
                    viewModel.imageUri = uris.imageContentUri
                    launchCamera(viewModel.imageUri)
                }
            }
        }
    }

    // Options of the profile photo dialog: 0 gallery, 1 camera, 2 remove photo
    private val dialogClickListener = DialogInterface.OnClickListener { dialogInterface, what ->
        dialogInterface.dismiss()
        // what is the index of the tapped option. The dialog is dismissed first so it does not
        // stay on top of the picker, the permission prompt or the camera.
        when (what) {
            0 -> pickImageFromGallery()
            1 -> requestCameraPermission()
            // performLogout only removes the profile photo and tracks it; it does not sign the
            // user out.
            2 -> performLogout()
            else -> Logger.debug(TAG, "Invalid option selected")
        }
    }

    /**
     * Hides the soft keyboard whenever the list's scroll state changes, so the keyboard of an
     * edited field closes as soon as the user scrolls. It is attached in onViewCreated and removed
     * in onDestroyView.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val inputMethodManager =
                getActivity()?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(getView()?.getWindowToken(), 0)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_profile_screen
    }

    /**
     * Rows are built by the view model; reloadUser calls updateListItems after loadUser so the
     * rows reflect the reloaded user.
     */
    override fun getListItems() = viewModel.buildProfileItems()

    override fun injectMainActivity(mainActivitySubComponent: MainActivitySubComponent) {
        mainActivitySubComponent.injectProfileFragmentNew(this)
    }

    override fun injectOtherActivity(otherActivitySubComponent: OtherActivitySubComponent) {
        otherActivitySubComponent.injectProfileFragmentNew(this)
    }

    /**
     * Shared listener that maps dialog option indexes 0 to 2 to the gallery, camera and
     * photo-removal actions.
     */
    override fun getPositiveClickListener(): DialogInterface.OnClickListener {
        return dialogClickListener
    }

    /**
     * Loads the layout and binds the ViewModel to the fragment.
     *
     * @param inflater  layout inflater
     * @param container parent view group
     * @param savedInstanceState previous saved state
     * @return inflated view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model receives its activity, user, listeners and keyboard listener before the
        // base class creates the view, so the view model is already set up when the view is built.
        setAdjustResizeMode()
        // A weak reference lets the view model reach the activity without keeping it alive after
        // destruction; the cast throws if the host is not an AppCompatActivity.
        viewModel.attachActivity(WeakReference(getActivity() as AppCompatActivity))
        viewModel.loadUser()
        viewModel.detailsChangeListener = this
        viewModel.notificationsHelper = profileNotificationsHelper
        viewModel.addKeyboardListener(container)
        parseHelper = ParseHelper(getActivity() as AppCompatActivity)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Records the current mode and then sets SOFT_INPUT_ADJUST_PAN, so the window pans instead of
     * resizing when the keyboard opens. The whole mode value, state bits included, is replaced,
     * which is why the full previous value is kept.
     */
    fun setAdjustResizeMode() {
        savedSoftInputMode = getActivity()?.getWindow()?.getAttributes()?.softInputMode
        if (getActivity()?.getWindow() != null) {
            getActivity()!!.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    /**
     * Does nothing when no mode was recorded or when there is no window.
     */
    fun restoreSoftInputMode() {
        if (savedSoftInputMode != null && getActivity()?.getWindow() != null) {
            getActivity()!!.getWindow().setSoftInputMode(savedSoftInputMode!!)
        }
    }

    fun reloadUser() {
        viewModel.loadUser()
        updateListItems()
    }

    /**
     * Row 0 is redrawn after the details are cleared. The notify is posted to the list's queue so
     * it runs after the current layout pass rather than during it. Adapter errors are logged
     * instead of thrown.
     */
    override fun onDetailsCleared() {
        if (binding != null && binding!!.profileList != null) {
            binding!!.profileList.post {
                try {
                    binding?.profileList?.adapter?.notifyItemChanged(0)
                } catch (e: Exception) {
                    logException(e)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The saved state is marked valid before restoreLayoutState reads it.
        // handleSubsectionArgument may run twice on one resume, once through restoreLayoutState
        // and once here; navigationPending keeps the email-preferences navigation from being
        // queued twice.
        profileScreenSavedState.setValid(true)
        notifyHostActivity()
        restoreLayoutState()
        handleSubsectionArgument()
        profileAnalyticsHelper.trackProfileScreenView()
        updateOnboardingLoginType()
        // The two calls run in order: saveProfileOptions first, then clearProfileOptions on the
        // view model.
        reloadProfileData()
        onResumeProfileState()
        updateBottomPadding()
    }

    fun reloadProfileData() {
        viewModel.saveProfileOptions()
    }

    fun onResumeProfileState() {
        viewModel.clearProfileOptions()
    }

    /**
     * Marks onboarding complete from the profile screen and stores the saved LOGIN_TYPE as the
     * last signup flow; -1 is passed when none is stored.
     */
    fun updateOnboardingLoginType() {
        onBoardingStatusUtils.completeOnboarding(AnalyticsScreen.PROFILE)
        onBoardingStatusUtils.saveLastSignupFlow(
            PreferencesManager.getIntWithDefault(
                IntPreferencesKey.LOGIN_TYPE, -1
            )
        )
    }

    /**
     * Restores the scroll position only when the state is not restoring, is marked valid and holds
     * a bundle. Only a non-null, empty arguments bundle reaches the restore. For example,
     * newInstance(null) never restores, newInstance(Bundle()) restores, and
     * {"subsection":"DueDate"} hands over to the subsection handling.
     */
    private fun restoreLayoutState() {
        if (profileScreenSavedState.isRestoring() || profileScreenSavedState.isValid()
                .not() || profileScreenSavedState.getSavedState() == null
        ) {
            return
        }
        if (arguments == null || arguments!!.isEmpty.not()) {
            handleSubsectionArgument()
            return
        }
        val previousState = profileScreenSavedState.getSavedState()
        val recyclerView = binding?.profileList ?: return
        val layoutManager = previousState?.let {
            it.getParcelable<Parcelable>(
                PROFILE_LAYOUT_MANAGER
            )
        }
            ?: return
        recyclerView.layoutManager?.onRestoreInstanceState(layoutManager)
        // The bundle is cleared after use, so each saved position is applied only once.
        profileScreenSavedState.clearSavedState()
    }

    /**
     * Reads the "subsection" argument. "CommunicationPreferences" opens email preferences when
     * PPlusConsentUtil says they are visible, and otherwise navigates to the cards feed. For
     * example, "DueDate" maps to ProfileItemIds.DUE_DATE; indexOfItem finds that id in
     * profileItems, and openItemAt scrolls to it.
     */
    private fun handleSubsectionArgument() {
        val subsection = arguments?.getString("subsection") ?: return
        if (subsection == "CommunicationPreferences") {
            val showEmailPreferences = PPlusConsentUtil.isEmailPreferenceVisible()
            if (showEmailPreferences) {
                scheduleSubsectionNavigation(subsection)
            } else {
                commonNavUtil.navigateSafely(getActivity(), R.id.cardsFeedFragment)
            }
        } else {
            val position =
                mapSubsectionToItemId(subsection)?.let { viewModel.profileOptions.indexOfItem(viewModel.profileItems, it) }
            if (position != null) {
                openItemAt(position)
            } else if (subsection == "LogOut") {
                openItemAt((binding?.profileList?.adapter?.itemCount ?: 0) - 1)
            }
        }
    }

    /**
     * Skipped while restoring. Stores the layout manager's state under PROFILE_LAYOUT_MANAGER for
     * the next resume. With no layout manager a null entry is stored, and restoreLayoutState then
     * returns early.
     */
    private fun saveLayoutState() {
        if (profileScreenSavedState.isRestoring()) {
            return
        }
        val recyclerView = binding?.profileList ?: return
        val layoutManagerState =
            recyclerView.layoutManager?.onSaveInstanceState()
        val stateBundle = Bundle()
        stateBundle.putParcelable(PROFILE_LAYOUT_MANAGER, layoutManagerState)
        profileScreenSavedState.setSavedState(stateBundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the restoring flag on creation; while it is set, saveLayoutState and
        // restoreLayoutState both return early.
        profileScreenSavedState.setRestoring(false)
    }

    override fun onPause() {
        super.onPause()
        // Every pause saves the scroll state, pushes the profile to the server and marks
        // LandingScreenPhoneActivity as paused.
        saveLayoutState()
        viewModel.saveProfileToServer()
        LandingScreenPhoneActivity.setPaused(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The scroll listener needs binding.profileList, so it is added once the view exists;
        // onDestroyView removes the same instance.
        observeNavigationEvents()
        initNotifications()
        addScrollListener()
    }

    /**
     * messageState holds a Pair of (isLoading, message). A true first value shows a dialog with
     * the second value as its text, or "" if it is not a String, but only when no dialog exists
     * yet. A false value dismisses an existing dialog, and a non-Boolean first value is ignored.
     * For example, Pair(true, "Saving") shows "Saving" and Pair(false, null) dismisses it.
     */
    private fun observeNavigationEvents() {
        viewModel.messageState.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val observable = sender as? ObservableField<*>
                if (observable != null) {
                    val messageState = observable.get() as Pair<*, *>
                    val isLoading = messageState.first as? Boolean
                    if (isLoading != null) {
                        val activity = getActivity()
                        if (activity != null) {
                            if (progressDialog != null) {
                                if (isLoading.not()) {
                                    dismissProgressDialog()
                                }
                            } else if (isLoading) {
                                showProgressDialog(activity, messageState.second as? String ?: "")
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * If showing fails, the error is logged and progressDialog keeps its previous value.
     */
    fun showProgressDialog(activity: FragmentActivity, message: String) {
        try {
            progressDialog = ProgressDialog.showProgressDialog(activity, null, message)
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Asks the notifications helper to show its CRM popup for the host activity. Called when the
     * view is created and after an isForLmd date change in onBirthDateChanged. Errors are logged.
     */
    fun initNotifications() {
        try {
            profileNotificationsHelper.showCrmPopup(getActivity())
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Dismisses only when the activity exists and is not finishing, and the dialog is showing;
     * errors are logged.
     */
    fun dismissProgressDialog() {
        try {
            if (getActivity() != null && getActivity()!!.isFinishing() == false && progressDialog != null && progressDialog!!.isShowing()) {
                progressDialog!!.dismiss()
            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Undoes the view setup: restores the soft input mode, detaches the scroll listener, drops the
     * view model's reference to this fragment so its callbacks stop reaching a fragment without a
     * view, and clears the pending navigation flag.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        restoreSoftInputMode()
        binding?.profileList?.removeOnScrollListener(scrollListener)
        viewModel.detailsChangeListener = null
        navigationPending = false
    }

    /**
     * Handles results returned from external activities such as the camera or image cropping.
     *
     * @param requestCode request identifier
     * @param resultCode  result status code
     * @param data resulting intent
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_CANCELED, including custom codes, goes to
        // handleActivityResult; cancellations are only tracked or cleaned up.
        if (resultCode != Activity.RESULT_CANCELED) {
            handleActivityResult(requestCode, resultCode, data)
            return
        }
        handleCancelledResult(requestCode)
    }

    /**
     * The camera result is handled only with RESULT_OK. createImageCropIntent takes no uri, so it
     * depends on the view model already holding the capture location stored in imageUri before
     * launchCamera. A crop result from either the camera or the gallery goes to the view model.
     * Request code 222 logs the analytics state, and REQUEST_CODE_DATA_CENTER tracks the data
     * export.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_TAKE_IMAGE && resultCode == Activity.RESULT_OK) {
            startActivityForResult(viewModel.createImageCropIntent(), REQUEST_CODE_CROP_IMAGE)
        } else if (requestCode == REQUEST_CODE_CROP_IMAGE) {
            viewModel.onImageCropped(data)
        } else if (requestCode == 222) {
            profileAnalyticsHelper.logAnalyticsState()
        } else if (requestCode == REQUEST_CODE_DATA_CENTER) {
            DataCenterFacade.trackExportedData()
        }
    }

    /**
     * Cancelling the camera or the crop counts as a cancelled photo; cancelling the data-center
     * request unregisters ExportAllData's geo callback.
     */
    fun handleCancelledResult(requestCode: Int) {
        if (requestCode == REQUEST_CODE_TAKE_IMAGE || requestCode == REQUEST_CODE_CROP_IMAGE) {
            trackPhotoCancelled()
        }
        if (requestCode == REQUEST_CODE_DATA_CENTER) {
            ExportAllData.unregisterGeoCallback()
        }
    }

    /**
     * Builds the profile photo event with the CANCELLED value. It is used when the picker returns
     * no uri or when the camera or crop is cancelled.
     */
    fun trackPhotoCancelled() {
        PPAnalyticsEventKmm("194")
            .setCategory(AnalyticsCategory.PROFILE)
            .setAction(AnalyticsAction.ADDED)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.PHOTO)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.CANCELLED)
            .getEventId()
    }

    /**
     * Selection notifies the row at position as removed and, below, a click notifies it as
     * inserted; both log adapter errors instead of throwing them.
     */
    override fun onItemSelected(position: Int) {
        try {
            binding?.profileList?.adapter?.notifyItemRemoved(position)
        } catch (e: Exception) {
            logException(e)
        }
    }

    override fun onItemClicked(position: Int) {
        try {
            if (binding != null && binding!!.profileList != null) {
                val adapter = binding!!.profileList.getAdapter()
                if (adapter != null) {
                    adapter.notifyItemInserted(position)
                }
            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * When isForLmd is true, the date updates the birth date and the profile date, clears the view
     * model's profile data and re-runs initNotifications. Otherwise the date is only saved as the
     * last menstrual date.
     */
    override fun onBirthDateChanged(isForLmd: Boolean, dateSelected: Date) {
        if (isForLmd) {
            viewModel.updateBirthDate(dateSelected)
            viewModel.setProfileDate(dateSelected)
            viewModel.clearProfileData()
            initNotifications()
        } else {
            viewModel.saveLastMenstrualDate(dateSelected)
        }
    }

    /**
     * Users who are neither logged in nor signed up get the dpui_24dp bottom padding, or 0 without
     * an activity; everyone else gets 0. It is recomputed on each resume, so it follows login
     * changes.
     */
    private fun updateBottomPadding() {
        if (viewModel.isUserLoggedInOrSignedUp().not()) {
            val paddingPixel = if( getActivity()?.let{getActivity()?.getResources()} != null) {
                getActivity()?.getResources()?.getDimensionPixelSize(R.dimen.dpui_24dp)!!}else{0}
            if (binding != null) {
                binding!!.profileList?.let{it.setPadding(0, 0, 0, paddingPixel)}
            }
        } else {
            if (binding != null) {
                binding!!.profileList?.let{it.setPadding(0, 0, 0, 0)}
            }
        }
    }

    /**
     * The navigation is posted to the view's queue, so it runs after the current pass. The posted
     * block re-checks that the fragment is added, attached and visible, because that can change
     * before it runs. On success the "subsection" argument is removed so later resumes do not
     * repeat it, and navigationPending stays true until onDestroyView.
     */
    private fun scheduleSubsectionNavigation(subsection: String) {
        if (navigationPending) {
            return
        }
        val activity = getActivity()
        if (activity == null) {
            return
        }
        navigationPending = true
        view?.post(Runnable {
            if (this.isAdded() && this.isDetached().not() && this.isVisible()) {
                Logger.debug(
                    TAG,
                    "Executing delayed navigation to EmailPreferenceFragment with subsection: $subsection"
                )
                try {
                    profileNavUtils.navigateToEmailPreferences(activity, subsection)
                    val args = arguments
                    if (args != null) {
                        args.remove("subsection")
                    }
                    Logger.debug(
                        TAG,
                        "Reset subsection argument to prevent re-triggering"
                    )
                } catch (e: Exception) {
                    Logger.error(
                        TAG,
                        "Error navigating to EmailPreferenceFragment: " + e.message
                    )
                    navigationPending = false
                }
            } else {
                Logger.debug(
                    TAG,
                    "Fragment is not in valid state for navigation, isAdded: " + isAdded() + ", isDetached: " + isDetached() + ", isVisible: " + isVisible()
                )
                navigationPending = false
            }
        })
    }

    /**
     * Clears the saved scroll state first so a later restoreLayoutState cannot move the list away
     * from the requested row.
     */
    private fun openItemAt(position: Int) {
        profileScreenSavedState.clearSavedState()
        scrollToPositionDelayed(position)
    }

    private fun addScrollListener() {
        if (binding != null && binding!!.profileList != null) {
            binding!!.profileList.addOnScrollListener(scrollListener)
        }
    }

    /**
     * Only a ProfileActivityDeprecated host has its action bar reset; other hosts are left alone.
     */
    private fun notifyHostActivity() {
        val activity = getActivity()
        if (activity != null && activity is ProfileActivityDeprecated) {
            activity.resetActionBar()
        }
    }

    /**
     * ImageOnly limits the picker to images; the result arrives in pickMediaLauncher.
     */
    fun pickImageFromGallery() {
        pickMediaLauncher.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }

    /**
     * The cast requires a PregnancyActivity host; the outcome arrives in permissionResultListener
     * under PERMISSION_REQUEST_CODE.
     */
    private fun requestCameraPermission() {
        val permissions = arrayOf<String?>(Manifest.permission.CAMERA)
        (getActivity() as PregnancyActivity).checkAndRequestPermissions(
            permissions,
            PERMISSION_REQUEST_CODE,
            permissionResultListener
        )
    }

    /**
     * Checks the camera permission again before starting capture, and does nothing without an
     * activity or the permission. If no camera app exists, a toast is shown and the message is
     * logged; any other error is recorded to Crashlytics.
     */
    fun launchCamera(uri: Uri?) {
        try {
            val integer = getActivity()?.let{
            ContextCompat.checkSelfPermission(
            it,
            Manifest.permission.CAMERA
            )}
            if (integer != null && integer == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(
                    createImageCaptureIntent(uri), REQUEST_CODE_TAKE_IMAGE
                )
            }
        } catch (e: ActivityNotFoundException) {
            showNoAppFoundToast(getActivity())
            e.localizedMessage?.let { CrashlyticsHelper.log(it) }
        } catch (e: Exception) {
            CrashlyticsHelper.recordException(e)
        }
    }

    /**
     * Redraws row 0, the same row onDetailsCleared refreshes, after the picture is cleared.
     */
    private fun performLogout() {
        viewModel.clearProfilePicture()
        profileAnalyticsHelper.trackPhotoRemoved()
        binding?.profileList?.adapter?.notifyItemChanged(0)
    }

    /**
     * Names not listed here, such as "LogOut" and "CommunicationPreferences", give null;
     * handleSubsectionArgument deals with those separately.
     */
    private fun mapSubsectionToItemId(subsection: String?): ProfileItemIds? {
        when (subsection) {
            "CalculatorDueDate" -> return ProfileItemIds.DUE_DATE_CALCULATOR
            "DueDate" -> return ProfileItemIds.DUE_DATE
            "BabyGender" -> return ProfileItemIds.BABY_GENDER
            else -> return null
        }
    }

    /**
     * The request codes route results in handleActivityResult and handleCancelledResult;
     * PERMISSION_REQUEST_CODE is only used for the camera permission request.
     */
    companion object {
        private const val TAG = "ProfileFragmentNew"
        private const val PROFILE_LAYOUT_MANAGER = "PROFILE_LAYOUT_MANAGER"
        private const val REQUEST_CODE_TAKE_IMAGE = 1
        private const val PERMISSION_REQUEST_CODE = 2
        private const val REQUEST_CODE_DATA_CENTER = 223
        private const val REQUEST_CODE_CROP_IMAGE = 333

        /**
         * Creates a new instance of the fragment.
         *
         * @param extras initial arguments
         * @return new fragment instance
         */
        fun newInstance(extras: Bundle?): ProfileFragmentNew {
            // The extras become the arguments read by restoreLayoutState and
            // handleSubsectionArgument; null extras mean the scroll position is never restored and
            // no subsection is handled.
            val fragment = ProfileFragmentNew()
            fragment.setArguments(extras)
            return fragment
        }
    }
}
