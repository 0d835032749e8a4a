/*
 * Shows a full-screen error page for one of four error kinds, chosen by an integer id from the
 * fragment arguments, and fills a data-bound layout with a matching ErrorScreenItem. onCreateView
 * inflates the binding, injects dependencies and resolves the kind. The binding's listener sends
 * clicks to onClick, which either closes through commonNavUtils or runs the kind's try-again
 * action. errorTypeField is the shared state: setting it rebuilds the bound item through the init
 * callback. onResume hides the action bar, may close an invalid-due-date page and sends a shown
 * event.
 */
package com.hp.pregnancy.lite.discover

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.navigation.fragment.navArgs
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.ErrorScreenLayoutBinding
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingScreensContainer
import com.hp.pregnancy.model.ErrorScreenItem
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import javax.inject.Inject

class ErrorFragment : BaseLayoutFragment(){

    @Inject
    lateinit var pregnancyWeekMonthUtils: PregnancyWeekMonthUtils

    @Inject
    lateinit var commonNavUtils: CommonNavUtils

    /**
     * Raw id read from the arguments; it starts at 1, which matches NoInternet, until
     * initErrorType replaces it.
     */
    private var errorTypeId: Int = 1
    lateinit var errorScreenLayoutBinding: ErrorScreenLayoutBinding
    /**
     * Holds the current kind and starts at NoInternet, so setting NoInternet again fires no change
     * callback.
     */
    private var errorTypeField: ObservableField<ErrorType> = ObservableField(ErrorType.NoInternet)

    init {
        // Register callback for error type to update error content(views) only
        errorTypeField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                errorScreenLayoutBinding.setItem(buildErrorScreenItem())
            }
        })
    }

    /**
     * Try again button click event handling
     */
    private fun onTryAgainClicked() = when (errorType) {
        // NoInternet and server errors share one retry path, the ComingSoon button just leaves,
        // and InvalidDueDate opens onboarding.
        ErrorType.NoInternet -> retryConnection()
        ErrorType.InternalServerError -> retryAfterServerError()
        ErrorType.ComingSoon -> closeScreen()
        ErrorType.InvalidDueDate -> openDueDateChange()
    }

    /**
     * If internet is restored, closes the error screen.
     */
    private fun closeIfOnline() {
        // The page closes only when a network is reported available and the host is
        // LandingScreenPhoneActivity; otherwise a tap only records analytics.
        if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
            activity.takeIf { it is LandingScreenPhoneActivity }?.run {
                closeScreen()
            }
        }
    }

    /**
     * Redirect to Update due date when invalid due date
     */
    private fun openDueDateChange() {
        // When the fragment is detached and context is null, nothing happens, not even the
        // analytics event.
        context?.let {
            // To Track Update Due Date screen click
            PPAnalyticsEventKmm("509")
                .setCategory(AnalyticsCategory.POPUP)
                .setAction(AnalyticsAction.CLICKED)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.SET_NEW_DUE_DATE)
                .getEventId()
            Intent(it, OnBoardingScreensContainer::class.java).apply {
                // Marks the onboarding launch as coming from this error page.
                putExtra("IsFromError", true)
            }.also { intent -> it.startActivity(intent) }
        }
    }

    private fun closeScreen() {
        // Navigation needs the hosting activity, so a detached fragment does nothing here.
        activity?.run { commonNavUtils.navigateUp(this) }
    }
    /**
     * Try again button click event handling for no internet error.
     * Will close to screen if connection is back
     */
    private fun retryConnection() {
        // Delegates fully, so both kinds send the same TRY_AGAIN event and close under the same
        // online check.
        retryAfterServerError()
    }

    /**
     * Try again button click event handling for server or api error.
     */
    private fun retryAfterServerError() {
        // Tracking comes first, so a tap is recorded even when the screen stays open.
        trackTryAgainClick()
        closeIfOnline()
    }

    /**
     * Closes the invalid due date error when the gestation days are below the feed sequence end range.
     */
    private fun checkInvalidDueDate() {
        // Example: with gestationDays 200 and a stored end range of 280 the page closes; with 300
        // it stays, and every other kind never closes here.
        if (errorType == ErrorType.InvalidDueDate && pregnancyWeekMonthUtils.gestationDays < PreferencesManager.getInt(IntPreferencesKey.TODAY_FEED_SEQUENCE_END_RANGE)) {
            closeScreen()
        }
    }

    /**
     * Analytics for retry action
     */
    private fun trackTryAgainClick() = PPAnalyticsEventKmm()
        .setCategory(AnalyticsCategory.OTHER)
        .setScreen(AnalyticsScreen.ERROR_MESSAGE)
        .setParameter(AnalyticsParam.TYPE, AnalyticsValue.BROWSER)
        .setParameter(AnalyticsParam.CTA, AnalyticsValue.TRY_AGAIN)
        .setParameter(AnalyticsParam.ERROR_REASON, errorType.errorReason)
        .getEventId()

    /**
     * Maps the current kind to icon, title, subtitle and button text; resources needs an attached
     * fragment. Only ComingSoon passes true as the last argument and uses continueText for its
     * button.
     */
    private fun buildErrorScreenItem(): ErrorScreenItem = when (errorType) {

        ErrorType.NoInternet -> ErrorScreenItem(
            R.drawable.ic_no_internet,
            resources.getString(R.string.no_internet),
            resources.getString(R.string.no_internet_subtitle),
            resources.getString(R.string.btn_try_again),
            false
        )

        ErrorType.InternalServerError -> ErrorScreenItem(
            R.drawable.ic_server_error,
            resources.getString(R.string.error_screen_title),
            resources.getString(R.string.error_screen_subtitle),
            resources.getString(R.string.btn_try_again),
            false
        )

        ErrorType.ComingSoon -> {
            ErrorScreenItem(
                R.drawable.ic_coming_soon,
                resources.getString(R.string.coming_soon_dialog_title),
                resources.getString(R.string.coming_soon_dialog_subtitle),
                resources.getString(R.string.continueText),
                true
            )
        }

        ErrorType.InvalidDueDate -> {
            ErrorScreenItem(
                R.drawable.ic_due_date_change,
                resources.getString(R.string.due_date_change_title),
                resources.getString(R.string.due_date_change_subtitle),
                resources.getString(R.string.due_date_change_button),
                false
            )
        }

    }

    override fun onClick(view: View) {
        when (view.id) {
            // Clicks from any other view are ignored.
            R.id.btn_try_again -> onTryAgainClicked()
            R.id.close_icon -> closeScreen()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        errorScreenLayoutBinding =
            DataBindingUtil.inflate(inflater, R.layout.error_screen_layout, container, false)
        // Injection must run before a click or onResume uses commonNavUtils or
        // pregnancyWeekMonthUtils; the cast expects an AppCompatActivity host.
        PregnancyAppDelegate.getInstance().mainActivityComponent(activity as AppCompatActivity).injectErrorFragment(this)

        val safeArgs: ErrorFragmentArgs by navArgs()
        // Runs after the binding is assigned, because setting errorTypeField triggers the init
        // callback.
        initErrorType(safeArgs)
        // Set explicitly, because the callback does not fire when the kind stays NoInternet.
        errorScreenLayoutBinding.setItem(buildErrorScreenItem())
        errorScreenLayoutBinding.setListener(this)
        return errorScreenLayoutBinding.root
    }

    private fun initErrorType(args: ErrorFragmentArgs) {
        // When arguments exist, the raw "errorType" int comes from them, and Bundle.getInt gives 0
        // if the key is absent; args.errorType is used only when arguments is null.
        errorTypeId = arguments?.let {
            it.getInt("errorType")
        } ?: args.errorType
        // The id must be between 1 and 4; any other value leaves the filtered list empty and [0]
        // throws.
        errorTypeField.set(ErrorType.values().filter { it.id == errorTypeId }[0])
    }

    private val errorType: ErrorType
        get() {
            // Reads through the field each time: a null field value counts as id 1, and an id with
            // no match falls back to NoInternet.
            return ErrorType.values().find { it.id == errorTypeField.get()?.id ?: 1 } ?: ErrorType.NoInternet
        }

    override fun onResume() {
        super.onResume()
        hideActionBar()
        // Checked on every resume, so coming back to this page can dismiss an invalid-due-date
        // error.
        checkInvalidDueDate()
        trackErrorShown()
    }

    private fun trackErrorShown() {
        // InvalidDueDate sends its own popup event. Other kinds report a failed result with the
        // enum name as the error reason, not the errorReason that trackTryAgainClick sends.
        if (errorType == ErrorType.InvalidDueDate)
            PPAnalyticsEventKmm("508")
                .setScreen(AnalyticsScreen.INVALID_DUE_DATE)
                .setCategory(AnalyticsCategory.POPUP).getEventId()
        else
            PPAnalyticsEventKmm()
                .setScreen(AnalyticsScreen.ERROR_MESSAGE)
                .setCategory(AnalyticsCategory.OTHER)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.BROWSER)
                .setParameter(AnalyticsParam.RESULT, AnalyticsValue.FAILED)
                .setParameter(AnalyticsParam.ERROR_REASON, errorType.name)
                .getEventId()
    }

    /**
     * Hides the action bar while the error screen is shown
     */
    private fun hideActionBar() {
        (activity as? LandingScreenPhoneActivity)?.supportActionBar?.hide()
    }


    /**
     * id must match the int passed as the errorType argument; errorReason is the analytics raw
     * value sent on retry.
     */
    enum class ErrorType(val errorReason: String, val id: Int) {
        NoInternet(AnalyticsValue.NO_INTERNET_CONNECTION.rawValue, 1),
        InternalServerError(AnalyticsValue.NO_SERVER.rawValue, 2),
        ComingSoon(AnalyticsValue.COMING_SOON.rawValue, 3),
        InvalidDueDate(AnalyticsValue.INVALID_DUE_DATE.rawValue, 4)
    }
}
