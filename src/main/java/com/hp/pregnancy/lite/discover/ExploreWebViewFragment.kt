/*
 * Shows the Explore web content in a WebView owned by LandingScreenPhoneActivity, so the same
 * WebView and its page can outlive instances of this fragment while
 * LandingScreenPhoneActivity.isExploreLoaded stays true. onCreateView wraps that WebView in a new
 * layout with a progress bar. onViewCreated then sets up the WebView, installs a WebViewClient,
 * and either loads a freshly built URL or keeps the existing page. onPause stores the WebView
 * state, along with the user initials and week value, in the activity's extraMap; onResume reloads
 * if those values no longer match. Link taps, load errors, session changes and network loss are
 * sent to in-app navigation, external browsing or the error screen.
 */
package com.hp.pregnancy.lite.discover

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.hp.config.TestConfig
import com.hp.dpanalytics.DPAnalytics
import com.hp.dpanalytics.DPAnalyticsEvent
import com.hp.dpanalytics.DPAnalyticsUserSessionChangedCallback
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.dbops.PregnancyAppDataManager
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.model.usernav.isUuidParamEnabled
import com.hp.pregnancy.model.usernav.loadUserNavigationUrl
import com.hp.pregnancy.receivers.NetworkChangeCallback
import com.hp.pregnancy.receivers.NetworkStateChangeReceiver
import com.hp.pregnancy.util.CustomWebViewClient
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.UserProfileUtils
import com.hp.pregnancy.util.WeekSettingsHandler
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.openWebPage
import com.hp.pregnancy.util.WebLinkNavigationModel
import com.hp.pregnancy.util.getCurrentLocale
import com.hp.pregnancy.util.navigation.DiscoverNavUtil
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource

import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import javax.inject.Inject

/**
 * Registers itself for analytics session changes and network changes in onCreateView, and
 * unregisters in onDestroy.
 */
class ExploreWebViewFragment : BaseLayoutFragment(), DPAnalyticsUserSessionChangedCallback,
    NetworkChangeCallback {

    @Inject
    lateinit var weekSettingsHandler: WeekSettingsHandler
    /**
     * Root view returned to the framework; set to null in onDestroy.
     */
    private var contentView: View? = null
    private lateinit var progressBar: ProgressBar
    private lateinit var parentRelativeLayout: RelativeLayout

    @Inject
    lateinit var linkNavigationController: LinkNavigationController

    @Inject
    lateinit var pregnancyAppDataManager: PregnancyAppDataManager

    /**
     * Created only when the mocked deep link test flag is on at view creation; otherwise it stays
     * null.
     */
    private var mockedDeepLinkHandler: MockedAppSectionDeepLinkHandler? = null

    @Inject
    lateinit var pregnancyWeekMonthUtils: PregnancyWeekMonthUtils

    @Inject
    lateinit var discoverNavUtil: DiscoverNavUtil

    /**
     * The last URL passed to delegateUrlOverride. A repeat of the same URL is swallowed. onResume
     * clears it, so the same link works again after returning to the screen.
     */
    private var lastUrl: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // createContentView does not use injected fields, so it can run before injection.
        // Injection must finish before onViewCreated, which reads pregnancyWeekMonthUtils and
        // linkNavigationController.
        val themedContext: Context = requireContext()
        contentView = createContentView(themedContext)
        activity?.let {
            PregnancyAppDelegate.getInstance().mainActivityComponent(it as AppCompatActivity).injectExploreWebViewFragment(this)
        }
        DPAnalytics.getInstance()
            .addSessionCallback(this)
        NetworkStateChangeReceiver.addCallback(this)

        return contentView
    }

    override fun onDestroy() {
        super.onDestroy()
        DPAnalytics.getInstance()
            .removeSessionCallback(this)
        NetworkStateChangeReceiver.removeCallback(this)
        // parentRelativeLayout is only set once createContentView has run. Detaching the shared
        // WebView here lets the next instance attach it to its own layout.
        if (this::parentRelativeLayout.isInitialized) {
            parentRelativeLayout.removeView((activity as LandingScreenPhoneActivity).exploreWebView)
        }
        contentView = null
    }

    override fun onPause() {
        super.onPause()
        saveWebViewState()
    }

    override fun onResume() {
        super.onResume()
        // Cleared so that a link tapped before leaving the screen is not treated as a duplicate.
        lastUrl=""
        DPAnalyticsEvent().asScreen("Explore").setCategory("Navigation").send()
        // Covers a user or week value that changed while the screen was away. Without this, the
        // old page would stay on screen.
        reloadIfStateChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after injection. Settings, client setup and the first load all go through
        // configureWebSettings.
        with((activity as LandingScreenPhoneActivity).exploreWebView.settings) {
            configureWebSettings(this)
        }
        showRateUsPopup()
        initMockedDeepLinks()
    }

    override fun onUserSessionChanged(session: Int) {
        // Reloads the current page rather than rebuilding the URL. Does nothing while the fragment
        // is detached from its activity.
        reloadWebView()
    }

    override fun onNetworkChanged(isNetworkAvailable: Boolean) {
        // Only loss of connectivity is handled; regaining it does nothing. The error navigation is
        // posted to the UI thread, and is skipped when there is no activity.
        if (!isNetworkAvailable) {
            try {
                activity?.runOnUiThread { showErrorFragment(WebViewClient.ERROR_HOST_LOOKUP) }
            } catch (e: Exception) {
                e.logException()
            }
        }
    }

    /**
     * Reads the history of the activity's shared WebView, so the history survives across fragment
     * instances while that WebView is reused.
     */
    fun canGoBack(): Boolean {
        return (activity as LandingScreenPhoneActivity).exploreWebView.canGoBack()
    }

    fun goBack() {
        (activity as LandingScreenPhoneActivity).exploreWebView.goBack()
    }

    /**
     * Order matters: the client must be in place before loadOrRestoreWebView starts a load, so
     * that the first page's callbacks reach it. An exception while applying settings skips both
     * the client and the load.
     */
    private fun configureWebSettings(settings: WebSettings) {
        try {
            settings.run {
                javaScriptEnabled = true
                allowFileAccess = true
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                allowContentAccess = true
                supportMultipleWindows()
                cacheMode = WebSettings.LOAD_DEFAULT
            }
            setupWebViewClient()
            loadOrRestoreWebView()
        } catch (e: Exception) {
            e.logException()
        }
    }

    /**
     * If the saved values are stale, a fresh URL is loaded. Otherwise restoreWebViewState decides
     * whether the reused page can stay.
     */
    private fun loadOrRestoreWebView() {
        if (hasSavedStateChanged()) {
            loadExploreUrl()
        } else {
            restoreWebViewState()
        }
    }

    /**
     * Builds a full-size RelativeLayout holding the WebView, with a centered ProgressBar added
     * after it.
     */
    private fun createContentView(context: Context): View {
        parentRelativeLayout = RelativeLayout(context)
        val layoutParams: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )

        parentRelativeLayout.layoutParams = layoutParams
        // The web view lives in the activity so it can be reused while its state is still valid
        if ((activity as LandingScreenPhoneActivity).exploreWebView == null || !LandingScreenPhoneActivity.isExploreLoaded) {
            (activity as LandingScreenPhoneActivity).exploreWebView = WebView(context)
        }
        (activity as LandingScreenPhoneActivity).exploreWebView.id = R.id.webView
        val webViewLayoutParams: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        (activity as LandingScreenPhoneActivity).exploreWebView.layoutParams = webViewLayoutParams
        // A view can have only one parent, and adding the reused WebView while it is still
        // attached to an earlier layout would throw.
        if ((activity as LandingScreenPhoneActivity).exploreWebView.parent != null) {
            (((activity as LandingScreenPhoneActivity).exploreWebView.parent) as ViewGroup).removeView((activity as LandingScreenPhoneActivity).exploreWebView)
        }

        // Added before the progress bar, so the WebView sits underneath it.
        parentRelativeLayout.addView((activity as LandingScreenPhoneActivity).exploreWebView)

        progressBar = ProgressBar(context)
        val progressBarLayoutParams: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        progressBarLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        progressBar.layoutParams = progressBarLayoutParams
        parentRelativeLayout.addView(progressBar)

        progressBar.visibility = View.GONE
        // The layout is not attached to anything yet, so its rootView is the layout itself.
        return parentRelativeLayout.rootView
    }

    private fun setupWebViewClient() {
        // The formatted URL is built once, when the client is created. Later loads rebuild the URL
        // separately in loadExploreUrl.
        val client = object : CustomWebViewClient(buildFormattedUrl(), "CTA") {

            // This overload is reported for subresources as well as the main page. Only codes
            // matched in showErrorFragment lead anywhere.
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                hideProgressBar()
                showErrorFragment(error?.errorCode)
            }

            // Older, code-based overload. The WebViewClient error constants are negative, so only
            // ERROR_HOST_LOOKUP can match in showErrorFragment.
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                hideProgressBar()
                showErrorFragment(errorCode)
            }

            // Fires each time a page finishes, so the browser analytics event is sent for every
            // finished load.
            override fun onPageFinished(view: WebView?, url: String?) {
                hideProgressBar()
                DPAnalyticsEvent().setCategory("Other").setAction("Browser")
                    .addParameter("View Type", "In App").send()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                showProgressBar()
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                // HTTP errors from images, scripts and other subresources are ignored. Only a
                // failing main page hides the progress bar and may open the error screen.
                if (request?.isForMainFrame == true) {
                    hideProgressBar()
                    showErrorFragment(errorResponse?.statusCode)
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                Logger.debug("EXPLORE_LINKS",request?.url.toString())
                // Returning true stops the WebView from loading the request itself.
                return delegateUrlOverride(request)
            }
        }
        (activity as LandingScreenPhoneActivity).exploreWebView.webViewClient = client
    }

    // True when a saved state exists but was stored for another week or other user initials
    private fun hasSavedStateChanged(): Boolean {
        // The saved bundle is written by saveWebViewState. With no bundle, the result is false, so
        // a first visit goes through restoreWebViewState.
        val bundle =
            (activity as? LandingScreenPhoneActivity)?.extraMap?.get(KEY_WEB_VIEW_STATE) as Bundle?
        if (bundle != null) {
            val savedWeek = bundle.getString("CurrentOrCompletedWeek")
            val userInitials = bundle.getString("UserInitials")
            // getCurrentOrCompletedWeek always returns "complete", and the same value is saved. So
            // in practice a change of initials, for example saved "AB" and now "CD", makes this
            // true.
            return getCurrentOrCompletedWeek() != savedWeek || UserProfileUtils.getUserInitials() != userInitials
        }
        return false
    }

    private fun reloadIfStateChanged() {
        if (hasSavedStateChanged()) {
            loadExploreUrl()
        }
    }

    /**
     * When a saved bundle exists and the WebView was reused, only the extraMap entry is cleared;
     * the WebView keeps its current page. Otherwise a fresh URL is loaded. Either way, the loaded
     * flag is set afterwards.
     */
    private fun restoreWebViewState() {
        try {
            val bundle =
                (activity as? LandingScreenPhoneActivity)?.extraMap
                    ?.get(KEY_WEB_VIEW_STATE) as Bundle?
            if (bundle != null && LandingScreenPhoneActivity.isExploreLoaded) {
                (activity as? LandingScreenPhoneActivity)?.extraMap?.put(
                    KEY_WEB_VIEW_STATE,
                    null
                )
            } else {
                loadExploreUrl()
                showProgressBar()
            }

            LandingScreenPhoneActivity.isExploreLoaded = true
        } catch (e: Exception) {
            CrashlyticsHelper.recordException(e)
        }
    }

    /**
     * Skipped until a page has loaded. The bundle combines the WebView's own saved state with the
     * values that hasSavedStateChanged later compares.
     */
    private fun saveWebViewState() {
        if (LandingScreenPhoneActivity.isExploreLoaded) {
            val bundle = Bundle()
            (activity as LandingScreenPhoneActivity).exploreWebView.saveState(bundle)
            bundle.putString(
                "CurrentOrCompletedWeek",
                getCurrentOrCompletedWeek()
            )
            bundle.putString(
                "UserInitials",
                UserProfileUtils.getUserInitials()
            )

            (activity as? LandingScreenPhoneActivity)?.extraMap?.put(KEY_WEB_VIEW_STATE, bundle)
        }
    }

    /**
     * Example: "x?a=1" becomes "x?a=1&android", while "x" becomes "x?android". A query string
     * therefore always exists before buildExploreUrl appends its "&" parameters.
     */
    private fun appendAndroidParam(url: String) = if (url.contains("?")) {
        "$url&android"
    } else {
        "$url?android"
    }

    private fun applyStagingPrefix(newUserNavigationUrl: String): String =
        if (TestConfig.getInstance().getBoolean("TurnOnStagingEnv", false)) {
            StringBuilder(newUserNavigationUrl).insert(8, "next-").toString()
        } else {
            newUserNavigationUrl
        }

    private fun buildFormattedUrl(): String {
        val url = applyStagingPrefix(buildExploreUrl())
        // Arguments fill the placeholders in order: locale, week value, week number, initials,
        // uuid. When the uuid placeholder is absent, the extra argument is ignored.
        return String.format(
            url,
            getLocale(),
            getCurrentOrCompletedWeek(),
            getWeekNumber(),
            UserProfileUtils.getUserInitials(),
            DPAnalytics.getInstance().getDeviceUuid()
        ).replace("\\s".toRegex(), "") //removes all the whitespaces from the url
    }

    // Builds the url template whose placeholders are filled in by buildFormattedUrl
    private fun buildExploreUrl(): String {
        // The base link comes from the user navigation settings.
        val url = appendAndroidParam(loadUserNavigationUrl().link)
        val builder = StringBuilder(url)
        // "%1s" through "%5s" are width specifiers, not positions, so they are consumed in order.
        // A short value is left-padded with spaces: week 5 under "%3s" becomes "  5". The
        // whitespace removal in buildFormattedUrl then turns it back into "5".
        builder.append("&locale=%1s&%2s&start=%3s&initials=%4s")
        // An empty value, including the fallback after an exception, adds no env parameter.
        if (getCmsEnvironment().isNotEmpty()) {
            builder.append("&env=")
            builder.append(getCmsEnvironment())
        }
        // The uuid is appended only when the feature is enabled and a device uuid exists.
        if (isUuidParamEnabled()) {
            if (!DPAnalytics.getInstance().getDeviceUuid().isNullOrEmpty()) {
                builder.append("&uuid=%5s")
            }
        }
        return builder.toString()
    }

    /**
     * Reads the CMS environment from the test config; any exception yields an empty string.
     */
    private fun getCmsEnvironment() =
        try {
            TestConfig.getInstance().getStringValue("CMSEnvironment", "", true)
        } catch (e: Exception) {
            ""
        }

    private fun getWeekNumber() = pregnancyWeekMonthUtils.currentWeekNumber

    /**
     * Example: "en-gb" returns "en-GB", while "fr-FR" or "en-US" returns "en".
     */
    private fun getLocale(): String {
        return if (getCurrentLocale()
                .equals("en-GB", ignoreCase = true)
        ) "en-GB" else "en"
    }

    private fun getCurrentOrCompletedWeek(): String {
        return "complete"
    }

    private fun reloadWebView() {
        if (activity != null) {
            (activity as LandingScreenPhoneActivity).exploreWebView
                .reload()
        }
    }

    private fun showProgressBar() {
        // The WebView was added to the layout first, so the progress bar is brought to the front
        // to stay visible above it.
        progressBar.bringToFront()
        progressBar.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        progressBar.visibility = View.GONE
    }

    private fun loadExploreUrl() {
        // Rebuilt on every call, so the current initials, week number and uuid are always used.
        val url = buildFormattedUrl()
        Logger.debug("ExploreUrl","Explore Url $url")
        (activity as LandingScreenPhoneActivity).exploreWebView
            .loadUrl(url)
    }

    /**
     * Returns true only when this code handled the link itself. In the error-page and
     * explore-query branches it returns false, which leaves loading to the WebView. Any exception
     * is logged and returns whatever had been decided so far.
     */
    private fun delegateUrlOverride(request: WebResourceRequest?): Boolean {
        var handled = false
        try {
            // Repeats of the last URL are consumed without any action.
            if(lastUrl==request?.url.toString()){
                return true
            }
            val encodedUrl: String = request?.url.toString()
            lastUrl=encodedUrl
            showDeeplinkToast(encodedUrl)
            // In test setups with mocked deep links on, every link opens the mocked list instead
            // of its own target.
            if (isMockedDeepLinksEnabled()) {
                mockedDeepLinkHandler?.showMockedDeepLinks()
                handled = true
            } else if (encodedUrl.startsWith("action://") && !encodedUrl.contains("pregnancy/show/content/")) {
                linkNavigationController.navigateToLink(
                    encodedUrl, activity,
                    DeeplinkSource.Article.source
                )
                handled = true
            } else if (encodedUrl.startsWith("https://explore.app.example/error")) {
                // Clearing the flag means the next createContentView builds a new WebView instead
                // of reusing this one.
                LandingScreenPhoneActivity.isExploreLoaded = false
                showErrorFragment(HttpURLConnection.HTTP_INTERNAL_ERROR)
            } else if (encodedUrl.startsWith("https://explore.app.example/?")) {
                (activity as LandingScreenPhoneActivity).exploreWebView.loadUrl(encodedUrl)
            } else {
                // any other url is opened outside the explore web view
                activity?.let {
                    // Counted as handled only when an activity is present.
                    openWebPage(it, WebLinkNavigationModel.Builder().setUrl(encodedUrl).build())
                    handled = true
                }
            }
            if (handled) {
                // Marks the page as loaded and stores its state, so returning from the navigated
                // screen can keep the same page.
                LandingScreenPhoneActivity.isExploreLoaded = true
                saveWebViewState()
            }
        } catch (e: Exception) {
            e.logException()
        }
        return handled
    }

    /**
     * Host lookup failure maps to the no-internet screen. Codes 500 to 505 map to the server error
     * screen. Any other code, or null, does nothing.
     */
    private fun showErrorFragment(errorCode: Int?) {
        try {
            when (errorCode) {
                WebViewClient.ERROR_HOST_LOOKUP -> {
                    discoverNavUtil.navigateToErrorScreen(activity, ErrorFragment.ErrorType.NoInternet.id)
                }
                in errorCodes -> {
                    discoverNavUtil.navigateToErrorScreen(
                        activity,
                        ErrorFragment.ErrorType.InternalServerError.id
                    )
                    // Forces a fresh WebView on the next view creation instead of reusing the
                    // failed page.
                    LandingScreenPhoneActivity.isExploreLoaded = false
                }
            }
        } catch (e: Throwable) {
            Logger.error(
                CustomWebViewClient::class.java.simpleName,
                e.message
            )
            e.logException()
        }
    }

    private fun initMockedDeepLinks() {
        try {
            if (isMockedDeepLinksEnabled()) {
                // Only a weak reference to the activity is held, so the handler does not keep a
                // destroyed activity alive.
                mockedDeepLinkHandler = MockedAppSectionDeepLinkHandler(
                    WeakReference(activity as LandingScreenPhoneActivity),
                    linkNavigationController
                )
            }
        } catch (e: Exception) {
            e.logException()
        }
    }

    private fun isMockedDeepLinksEnabled(): Boolean =
        TestConfig.getInstance().getBoolean("ShowMockedAppSectionDeeplinks", false)

    private fun showDeeplinkToast(link: String) {
        try {
            if (TestConfig.getInstance().isTestModeActive) {
                // Shown only in test mode, for each link that reaches delegateUrlOverride without
                // being dropped as a repeat.
                Toast.makeText(activity, "CLicked deeplink: $link", Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            e.logException()
        }
    }

    private fun showRateUsPopup() {
        // Reloads the Explore page when the dialog given this listener is dismissed.
        val listener =
            DialogInterface.OnDismissListener { dialogInterface -> reloadWebView() }
        DialogUtils.SINGLE_INSTANCE.preRateUsPopCheck(
            activity, listener,
            getWeekNumber()
        )
    }

    companion object {
        /**
         * Key under which the WebView state bundle is kept in the activity's extraMap.
         */
        private const val KEY_WEB_VIEW_STATE: String = "WebViewState"
    }

    /**
     * HTTP server error statuses from 500 to 505 that lead to the internal server error screen.
     */
    private val errorCodes = listOf(
        HttpURLConnection.HTTP_INTERNAL_ERROR,
        HttpURLConnection.HTTP_NOT_IMPLEMENTED,
        HttpURLConnection.HTTP_BAD_GATEWAY,
        HttpURLConnection.HTTP_UNAVAILABLE,
        HttpURLConnection.HTTP_GATEWAY_TIMEOUT,
        HttpURLConnection.HTTP_VERSION.toInt()
    )
}
