/*
 * Shows the community web app in a shared WebView from CommunityWebViewHelper, adding it to this
 * fragment's layout when the view is created and removing it when the view is destroyed. Launch
 * arguments put the URL in the view model's currentUrl and give an optional deep-link path that
 * loadNewCommunity appends before loading. Network checks choose between the WebView and a Compose
 * no-internet screen whose retry calls loadCommunityContent, and the WebView client reports load
 * failures through the WebViewClientListener callbacks. View-model flows are collected in
 * view-lifecycle coroutines to drive navigation, notification permission prompts and bottom
 * navigation visibility. Dependencies are injected in onCreateView, so injected fields can only be
 * used after that step.
 */
package com.hp.pregnancy.lite.community.ui.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.hp.config.testconfig.TestConfig
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.compose.genericInfo.GenericMessageScreen
import com.hp.pregnancy.compose.genericInfo.GenericMessageType
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.NotificationPermissionHandler
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.community.ui.error.CommunityErrorHandler
import com.hp.pregnancy.lite.community.ui.webView.CommunityWebViewClient
import com.hp.pregnancy.lite.community.ui.webView.CommunityWebViewHelper
import com.hp.pregnancy.lite.community.ui.webView.WebViewClientListener
import com.hp.pregnancy.lite.community.utils.CommunityCookieUtil
import com.hp.pregnancy.lite.community.utils.CommunityNavUtils
import com.hp.pregnancy.lite.community.utils.CommunityRemoteConfigFetcher
import com.hp.pregnancy.lite.community.utils.CommunityWebViewController
import com.hp.pregnancy.lite.community.viewmodel.CommunityViewModel
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.databinding.FragmentCommunityWebviewBinding
import com.hp.pregnancy.lite.onboarding.OnBoardingHelper
import com.hp.pregnancy.lite.util.applyTopAndOptionalBottomPadding
import com.hp.pregnancy.util.CoroutineDispatchersProvider
import com.hp.pregnancy.util.ErrorDialogUtil
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.setAdjustResizeInput
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.ProfileNavUtils
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavStateChangeEvent
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavStateChangeEventType
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavStateChangeObserver
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationStateChangeObservable
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationViewController
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource
import com.hp.pregnancy.util.logException
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import com.philips.journeyapi.PopupManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import javax.inject.Inject

open class CommunityFragment : BaseLayoutFragment(), BottomNavStateChangeObserver, WebViewClientListener {

    internal val logTag = "Community_Fragment"

    /**
     * Assigned in onCreateView; showNoInternetState and loadCommunityContent touch
     * composeErrorView through it, so they need the view to exist first.
     */
    private lateinit var communityNewBinding: FragmentCommunityWebviewBinding

    /**
     * Scoped to the activity, so other fragments of the same activity that ask for this view model
     * get the same instance and state.
     */
    internal val viewModel : CommunityViewModel by activityViewModels { viewModelFactory }

    @Inject
    lateinit var cookieUtil: CommunityCookieUtil

    @Inject
    lateinit var communityNavUtils: CommunityNavUtils

    @Inject
    lateinit var onBoardingHelper: OnBoardingHelper

    @Inject
    lateinit var errorDialogUtil: ErrorDialogUtil

    @Inject
    lateinit var errorHandler: CommunityErrorHandler

    @Inject
    lateinit var communityWebViewController: CommunityWebViewController

    @Inject
    lateinit var linkNavigationController: LinkNavigationController

    @Inject
    lateinit var popupManager: PopupManager

    /**
     * Holds the WebView weakly and is cleared in onDestroyView, so every use goes through get()
     * and does nothing when the reference is empty.
     */
    var webViewReference: WeakReference<WebView?>? = null

    /**
     * Non-empty only when the launch arguments carry a load_url; in that case onCreateView does
     * not attach or load a WebView at all.
     */
    private var initialUrl = ""
    /**
     * Assigned only when no load_url argument is given; reading it in any other case throws
     * UninitializedPropertyAccessException.
     */
    lateinit var communityUrl: String
    /**
     * Set by onFirstLoadFailed and consumed once in onResume, which retries the load and then
     * resets the flag.
     */
    var pendingReload = false
    /**
     * Root view of the binding, which the WebView is added to and removed from.
     */
    lateinit var mainView: View
    /**
     * Path suffix appended to the current URL on load. When it is non-empty, the cached WebView is
     * also destroyed and the launchers are registered again.
     */
    private var deepLinkTarget = ""
    /**
     * True when the launch URL matches the one the view model already knows; it stops
     * loadNewCommunity from refreshing the remote config.
     */
    private var urlLoaded = false

    @Inject
    lateinit var notificationPermissionHandler: NotificationPermissionHandler

    @Inject
    lateinit var bottomNavigationHelper: BottomNavigationViewController

    @Inject
    lateinit var bottomNavigationStateChangeObservable: BottomNavigationStateChangeObservable

    @Inject
    lateinit var communityRemoteConfigFetcher: CommunityRemoteConfigFetcher

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var dispatchersProvider: CoroutineDispatchersProvider

    @Inject
    lateinit var userProfileAccountRepository: UserProfileAccountRepository

    @Inject
    lateinit var profileNavUtils: ProfileNavUtils

    /**
     * A grant refreshes the permission state and the community with the refresh flag set. A denial
     * bumps the stored denial count, for example from 1 to 2.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                Logger.debug(logTag, "Notification Permission granted")
                handleNotifications(true)
            } else {
                Logger.debug(logTag, "Notification Permission denied")
                val key = IntPreferencesKey.NOTIFICATION_PERMISSION_DENIAL_COUNT
                val denialCount = preferencesManager.getInt(key)
                preferencesManager.putInt(key, denialCount + 1)
            }
        }

    /**
     * The profile page and the main community page use different toolbar menus, chosen from the
     * view model's page state.
     */
    override fun getDefaultToolbarMenuOptions(): ToolbarMenuOptions {
        //For Community and Community pregnancy profile
        return if (!viewModel.isProfilePage()) {
            ScreenBarProperties.COMMUNITY.toolbarMenuOptions
        } else {
            //for pregnancy profile menu options
            ScreenBarProperties.COMMUNITY_PROFILE.toolbarMenuOptions
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Key used by the Navigation component for the intent behind a deep link;
        // readLaunchArguments later overwrites deepLinkTarget from the same argument.
        if (arguments != null && arguments?.containsKey("android-support-nav:controller:deepLinkIntent") == true) {
            deepLinkTarget = arguments?.getString("android-support-nav:controller:deepLinkIntent").toString()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Logger.debug(logTag, "onCreateView")
        // Runs before any WebView is created, because the debugging switch is global to the
        // process.
        initWebViewDebugging()

        communityNewBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_community_webview,
                container, false
            )!!

        // inject dependencies through the activity component
        activity?.let {
            // Field injection happens here rather than in onAttach, so none of the injected fields
            // may be used before this line.
            PregnancyAppDelegate.getInstance().mainActivityComponent(it as AppCompatActivity).injectCommunityFragment(this)
        }

        // Lets onBottomNavStateChanged react when the community tab is reselected.
        bottomNavigationStateChangeObservable.addObserver(this)

        communityNewBinding.lifecycleOwner = this
        communityNewBinding.setViewModel(viewModel)

        // Must run before the WebView block: it sets initialUrl and deepLinkTarget, and may
        // destroy the cached WebView so that a fresh one is created.
        readLaunchArguments()


        if (!viewModel.isProfilePage()) {
            // Will set insets for container when no profile
            communityNewBinding.root.applyTopAndOptionalBottomPadding(false)
        }

        // Setup no internet compose content
        communityNewBinding.composeErrorView.setContent {
            // The retry button runs the same network check and load path as the first load.
            GenericMessageScreen(GenericMessageType.NoInternet, { loadCommunityContent() })
        }

        val view: View = communityNewBinding.root
        mainView = view

        if (activity != null) {
            // Makes the window resize for the soft keyboard, which applyInsetsListener relies on
            // to measure the keyboard height.
            setAdjustResizeInput(requireActivity().window)
        }

        if (initialUrl.isEmpty()) {
            // Returns the cached WebView or builds a new one. A null result means no WebView can
            // be created, so an error dialog is shown and nothing is loaded.
            val webView = CommunityWebViewHelper.getOrCreateWebView(requireContext().applicationContext, viewModel)
            if (webView == null) {
                showWebViewError()
            }

            // register the launchers when the client is not a CommunityWebViewClient yet or a deep link is present
            if (webView != null && (webView.webViewClient !is CommunityWebViewClient || deepLinkTarget.isNotEmpty())) {
                registerWebViewLaunchers(webView)
            }

            webViewReference = WeakReference(webView)
            // A cached WebView may still belong to an earlier fragment's view tree, and Android
            // refuses to add a view that already has a parent.
            webView?.parent?.run {
                (this as ViewGroup).removeView(webView)
            }
            try {
                (mainView as ViewGroup).addView(webView, 1)
            } catch (e: Exception) {
                CrashlyticsHelper.recordException(e)
            }
            if (webView != null) {
                // The listener is attached before loading, so failure callbacks from this load
                // reach this fragment.
                attachWebViewListener()
                loadCommunityContent()
            }
        }
        handleStateChanges()
        setupObservers()

        registerBackPressCallback()

        handleNotifications()
        // While loading, the back press callback ignores back presses.

        return communityNewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Remove WebView to free resources and prevent memory leaks
        try {
            // Removes the WebView from this view tree so the helper's copy can be reattached by
            // the next fragment instance.
            webViewReference?.get()?.let {
                (mainView as ViewGroup).removeView(it)
            }
            webViewReference?.clear()
        } catch (e: Exception) {
            CrashlyticsHelper.recordException(e)
        }
    }

    override fun onPause() {
        super.onPause()
        (webViewReference?.get()?.webViewClient as? CommunityWebViewClient)?.resetInvalidUrlReported()

    }

    override fun onResume() {
        super.onResume()
        // Reinstalled on each resume because observeLinkNavState removes the insets listener
        // before it opens the profile screen.
        if(this::mainView.isInitialized && !viewModel.isProfilePage()){
            applyInsetsListener(mainView)
        }

        // Retries a load that failed the first time once the user comes back, then clears the flag
        // so it runs only once.
        if (pendingReload) {
            loadCommunityContent()
            pendingReload = false
        }
        // Shown on each resume, so queued popups appear as soon as the screen is visible again.
        popupManager.checkQueueAndShow()
    }

    override fun onStart() {
        super.onStart()
        viewModel.trackSessionEnd()
    }

    override fun onStop() {
        super.onStop()
        viewModel.trackSessionDuration()
    }

    /**
     * Setup observer to handle link navigation state changes
     */
    private fun setupObservers() {
        // Collection stops when the view is stopped and restarts when it is started again, so
        // profile link events are only handled while the screen is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeLinkNavState()
            }
        }
    }

    /**
     * Example: a root height of 2400 and a visible frame bottom of 1600 give a keyboard height of
     * 800. The WebView gets 800 bottom padding and the view height becomes 1600, so content stays
     * above the keyboard. The top inset is always applied as top padding. Outside
     * LandingScreenPhoneActivity the insets pass through unchanged.
     */
    fun applyInsetsListener(view:View){
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { _, insets ->
            val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            val topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            val landingScreenActivity = activity as? LandingScreenPhoneActivity
                ?: return@setOnApplyWindowInsetsListener insets
            val visibleFrame = Rect()
            mainView.getWindowVisibleDisplayFrame(visibleFrame)
            val keyboardHeight = mainView.rootView.height - visibleFrame.bottom
            if (isKeyboardVisible) {
                // keep the web content above the keyboard
                landingScreenActivity.bottomNavigationViewController.hideBottomNavigation()
                webViewReference?.get()?.setPadding(0, 0, 0, keyboardHeight)
                view.layoutParams?.height = visibleFrame.bottom
            } else {
                landingScreenActivity.bottomNavigationViewController.showBottomNavigation()
                webViewReference?.get()?.setPadding(0, 0, 0, 0)
                view.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            view.setPadding(0, topInset, 0, 0)
            view.requestLayout()
            insets
        }
    }

    override fun onBottomNavStateChanged(stateEvent: BottomNavStateChangeEvent) {
        Logger.debug(logTag, "onBottomNavStateChanged")
        val event = stateEvent.eventMetadata
        // Only a reselection of the community tab counts. It drops the stored "lastVisit" value
        // and reloads without forcing a config refresh.
        if (event.sectionId == R.id.navigation_community && (event.eventType === BottomNavStateChangeEventType.MENU_ITEM_RESELECTED)) {
            viewModel.removeStoredValue("lastVisit")
            if(!NetworkCheckAvailabilityManager.isNetworkAvailable()){
                showNoInternetState()
            }else{
                loadNewCommunity(false)
            }
        }
    }

    internal fun openAppNotificationSettings() {
        // Opens the system notification settings page for this app's package.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            putExtra(Settings.EXTRA_APP_PACKAGE, activity?.packageName)
        }
        WeakReference(activity).get()?.startActivity(intent)
    }

    /**
     * Load Community content based on current state
     */
    fun loadCommunityContent() {
        // With no network the no-internet screen is shown and nothing else runs, including the
        // login token check.
        if(!NetworkCheckAvailabilityManager.isNetworkAvailable()){
            showNoInternetState()
        } else{
            //hide the No Internet state & show community
            webViewReference?.get()?.visibility = View.VISIBLE
            communityNewBinding.composeErrorView.visibility = View.GONE

            // The page is reloaded only when the view model asks for it or the WebView shows
            // nothing (null, empty or about:blank); otherwise the current page stays.
            if (viewModel.isUrlLoadingRequired(initialUrl, deepLinkTarget) || isPreviouslyLoadedUrlEmpty()) {
                loadNewCommunity()
            }

            viewModel.checkLoginToken()
        }
    }

    /**
     * Example: currentUrl "X" and deepLinkTarget "/abc" load "X/abc". When currentUrl is null
     * nothing is loaded. The config refresh runs only if forceFetch is true and the launch URL was
     * new.
     */
    fun loadNewCommunity(forceFetch :Boolean = true) {
        Logger.debug(logTag, "loadNewCommunity")
        if (!urlLoaded && forceFetch) viewModel.refreshCommunityConfig()

        val url = viewModel.currentUrl.value
        url?.let {
            webViewReference?.get()?.loadUrl(it + deepLinkTarget)
        }
    }

    fun isPreviouslyLoadedUrlEmpty(): Boolean {
        Logger.debug(logTag, "validatePreviouslyLoadedUrlWasNullOrEmpty " + webViewReference?.get()?.url)
        // A WebView that has never loaded reports a null URL, and a reset one reports about:blank;
        // both count as empty.
        return webViewReference?.get()?.url.isNullOrEmpty() || webViewReference?.get()?.url == "about:blank"
    }

    fun refreshCommunity(setRefreshState: Boolean){
        // With an account the view model checks the token; without one, only the notification
        // permission status is updated.
        if (userProfileAccountRepository.hasUserAccount()) {
            viewModel.validateAndHandleTokenUpdateDelete(setRefreshState)
        } else {
            viewModel.setNotificationPermissionStatus()
        }

    }

    /**
     * A deleted profile leaves the screen at once. Otherwise the page's onDeviceBackGesture script
     * gets the first chance, and its JSON result "true" means the page handled the gesture. If
     * not, the profile screen walks back through history or navigates up, and the main community
     * page asks whether to exit the app.
     */
    fun handleBackNavigation(isProfileDeleted : Boolean = false) {
        val isCommunityProfile = commonNavUtils.isCurrentDestination(activity, R.id.navigation_community_profile)
        Logger.debug(
            logTag,
            "handleBackNavigation called isProfileDeleted $isProfileDeleted isCommunityProfile $isCommunityProfile"
        )
        webViewReference?.get()?.let {
            if (isProfileDeleted) {
                commonNavUtils.navigateUp(activity)
            } else {
                it.evaluateJavascript(
                    "onDeviceBackGesture();"
                ) { result: String? ->
                    // the page did not handle the back gesture itself
                    if (result != "true") {
                        if (isCommunityProfile) {
                            if (it.canGoBack() && !shouldSkipBackNavigation(it)) {
                                it.goBack()
                            } else {
                                commonNavUtils.navigateUp(activity)
                            }
                        } else {
                            activity?.let { currentActivity ->
                                DialogUtils.SINGLE_INSTANCE.displayExitApplicationDialog(currentActivity)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Example: history [about:blank, page] with currentIndex 1 has a blank previous entry, so this
     * returns true and back navigates up instead of going back to a blank page. Any exception
     * returns false.
     */
    fun shouldSkipBackNavigation(webView: WebView): Boolean {
        return try {
            val webBackForwardList = webView.copyBackForwardList()
            val currentIndex = webBackForwardList.currentIndex
            webView.url.isNullOrEmpty() || webView.url == "about:blank" || currentIndex > 0 && webBackForwardList.getItemAtIndex(
                currentIndex - 1
            ).url == "about:blank"
        } catch (e: Exception) {
            logException(e)
            false
        }
    }

    /**
     * Only a CommunityWebViewClient receives the listener; any other client is left unchanged.
     */
    fun attachWebViewListener() {
        (webViewReference?.get()?.webViewClient as? CommunityWebViewClient)?.setListener(this)
    }

    /**
     * clearHistory does not take effect right away, so canGoBack is checked only for logging.
     */
    internal fun clearWebViewHistory() {
        webViewReference?.get()?.let {
            it.clearHistory()
            if (!it.canGoBack()) {
                Logger.debug(logTag, "History is likely cleared")
            }
        }
    }

    fun updateNotificationPermissionState() {
        viewModel.setNotificationPermissionEnabled(notificationPermissionHandler.hasNotificationPermission())
    }

    /**
     * Camera results are read from the controller's stored image URI, picker results from the
     * returned data URI, and the permission launcher forwards the camera permission answer.
     */
    fun registerWebViewLaunchers(webView: WebView?) {
        val navLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            communityWebViewController.onFileChooserResult(result, communityWebViewController.getCameraImageUri())
        }
        val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            communityWebViewController.onFileChooserResult(result, result.data?.data)
        }
        val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            communityWebViewController.onCameraPermissionResult(granted)
        }

        communityWebViewController.configWebView(webView, navLauncher, activityLauncher, permissionLauncher)
    }

    /**
     * Any load failure reported by the client switches to the no-internet screen.
     */
    override fun onLoadFailed() {
        showNoInternetState()
    }

    override fun onPageVisible() {
        refreshViewModel()
    }

    override fun onFirstLoadFailed() {
        pendingReload = true
    }

    // Function to show no internet error
    fun showNoInternetState() {
        //hide the webView & show No Internet State
        webViewReference?.get()?.visibility = View.GONE
        communityNewBinding.composeErrorView.visibility = View.VISIBLE

        refreshViewModel()
    }

    private fun refreshViewModel() {
        viewModel.hideLoading()
    }

    /**
     * An empty load_url means the community home page, and the web app URL goes into communityUrl;
     * any other value becomes initialUrl. urlLoaded is computed before currentUrl changes, so it
     * compares the new URL against the previous one.
     */
    private fun readLaunchArguments() {
        arguments?.let { args ->
            var url: String = args.getString("load_url", "")
            val intent = BundleCompat.getParcelable(
                args,
                "android-support-nav:controller:deepLinkIntent",
                Intent::class.java
            )
            val uri = intent?.data
            deepLinkTarget = viewModel.buildDeepLinkPath(uri)
            if (deepLinkTarget.isNotEmpty()) {
                CommunityWebViewHelper.destroyWebView()
            }
            if (url.isEmpty()) {
                url = viewModel.getCommunityHomeUrl()
                communityUrl = communityRemoteConfigFetcher.getWebAppUrl()
            } else {
                initialUrl = url
            }
            Logger.debug(logTag, "loadUrlInWebView $url")
            urlLoaded = viewModel.isSameUrl(url)
            viewModel.currentUrl.value = url
            Logger.debug(logTag, "deepLinkFromNavigationComp : $deepLinkTarget")
        }
    }

    private fun handleStateChanges() {

        // Bottom navigation visibility follows the WebView only on the main page and only while
        // resumed; the profile page always hides it.
        if(!viewModel.isProfilePage()){
            // Observe bottom navigation visibility changes
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    observeBottomNavState()
                }
            }
        }else {
            // to hide bottom nav bar for profile.
            Logger.debug(logTag, "For Profile by default hide bottom Nav bar")
            bottomNavigationHelper.hideBottomNavigation()
        }

        // Each flow runs in its own coroutine, which is cancelled when the view is destroyed. Only
        // the notification collector also pauses while the view is stopped.
        viewLifecycleOwner.lifecycleScope.apply {
            launch { viewModel.contactUsEvents.collect(CommunityNavPrimaryCollector(this@CommunityFragment)) }
            launch { viewModel.pPlusAccountEvents.collectLatest { openCommunityNavigation() } }
            launch { openNotificationSettingOrRequestPermission() }
            launch { viewModel.networkCheckActionEvents.collect { loadUrl(it) } }
            launch { viewModel.historyClearEvents.collect(HistoryClearCollector(this@CommunityFragment)) }
            launch { viewModel.backPressedEvents.collect(ShowLoadingCollector(this@CommunityFragment)) }
            launch { viewModel.termsOfUseEvents.collect(CommunityNavSecondaryCollector(this@CommunityFragment)) }
            launch { viewModel.networkErrorEvents.collect { UiStateCollector(this@CommunityFragment).handle(it) } }
        }
    }

    internal suspend fun observeBottomNavState() {
        // collectLatest drops a pending show or hide when a newer visibility value arrives.
        viewModel.webViewVisibleState.collectLatest { isVisible ->
            if (isVisible) {
                bottomNavigationHelper.showBottomNavigation()
            } else {
                bottomNavigationHelper.hideBottomNavigation()
            }
        }
    }

    internal suspend fun observeLinkNavState() {
        Logger.debug(logTag, "handleLinkNavStateChange")
        viewModel.profileLinkEvents.collectLatest { deepLink ->
            Logger.debug(logTag, "handleLinkNavStateChange -collected $deepLink")
            // Only the main page reacts, and only to the value "profile"; the insets listener is
            // removed before navigation and reinstalled in onResume.
            if (!viewModel.isProfilePage() && deepLink == "profile") {
                // Remove the insets listener before opening the profile screen
                ViewCompat.setOnApplyWindowInsetsListener(mainView, null)
                linkNavigationController.navigateToLink(
                    getString(R.string.community_profile_deeplink_uri),
                    activity,
                    DeeplinkSource.Community.source
                )
            }
        }
    }

    /**
     * Update the notification permission state and refresh the community
     */
    fun handleNotifications(setRefreshState: Boolean = false) {
        updateNotificationPermissionState()
        refreshCommunity(setRefreshState)
    }

    internal fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions request
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    fun initWebViewDebugging() {
        try {
            // The WebView inspector is on only when the "CommunityWebInspector" test flag is true.
            // Devices without WebView throw here, and that is logged instead of crashing.
            WebView.setWebContentsDebuggingEnabled(TestConfig.getInstance()
                .getBoolean("CommunityWebInspector", false))
        } catch (e: Exception) {
            Logger.error("WebViewInit", "WebView not available on this device.")
            CrashlyticsHelper.recordException(Exception("WebView not available on this device."))
        }
    }

    fun loadUrl(mUrl: String) {
        if(NetworkCheckAvailabilityManager.isNetworkAvailable()){
            viewModel.handleCommunityAction(mUrl)
        }else {
            // Retry calls loadUrl again with the same URL, so the dialog keeps coming back until
            // the network is available.
            errorHandler.showTryAgainDialog { loadUrl(mUrl) }
        }
    }

    internal fun openCommunityNavigation() {
        if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
            communityNavUtils.navigateToCommunityOnboarding(this.activity)
        } else {
            // The retry goes back through the view model's account creation, not straight to
            // navigation.
            errorHandler.showTryAgainDialog { viewModel.createPPlusAccount() }
        }
    }


    /**
     * Open so that subclasses can replace the dialog shown when no WebView can be created.
     */
    open fun showWebViewError() {
        activity?.let {
            errorHandler.showErrorDialog(it)
        }
    }

    private suspend fun openNotificationSettingOrRequestPermission() {
        Logger.debug(logTag, "openNotificationSettingOrRequestPermission")
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.notificationPermissionEvents.collectLatest { permissionEvent ->
                if (notificationPermissionHandler.getDenialCount() <= 1) {
                    requestNotificationPermission()
                } else {
                    openAppNotificationSettings()
                }
            }
        }
    }

    fun registerBackPressCallback(){
        activity?.onBackPressedDispatcher?.run {
            // Tied to the view lifecycle, so the callback goes away with the view. While isLoading
            // is true, back presses are taken and ignored.
            addCallback(viewLifecycleOwner) {
                if (viewModel.isLoading.value != true) {
                    handleBackNavigation()
                }
            }
        }
    }
}
