/*
 * Connects the About You onboarding screens to their host activity and view model. On construction
 * it subscribes to two boolean flows from the view model: one opens the not-yet-pregnant bottom
 * sheet and the other pushes the due-date screen. Its public methods handle the tell-me-more tap
 * (an analytics event plus the insurance disclaimer), info-item clicks and closing the screens.
 * The activity and view model are both held weakly, so any step that needs one of them is skipped
 * once it has been collected.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import com.hp.pregnancy.compose.custom.bottomSheet.BottomSheetContainer
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.journeyapi.JourneyManagementInitHandler
import com.hp.pregnancy.lite.onboarding.OnBoardingAnalyticsCategoryProvider
import com.hp.pregnancy.lite.onboarding.OnBoardingScreen
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.ScreenListItemType
import com.hp.pregnancy.util.addFragmentToContainer
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class AboutYouInfoScreensHelper(
    private val weakActivity: WeakReference<AppCompatActivity>,
    private val userOnBoardingViewModel: WeakReference<UserOnBoardingViewModel>,
    private val journeyManagementInitHandler: JourneyManagementInitHandler,
    private val onBoardingAnalyticsCategoryProvider: OnBoardingAnalyticsCategoryProvider,
) {

    init {
        // The collectors run in viewModelScope, so they live as long as the view model, not this
        // helper. If the view model is already gone when the helper is built, nothing is
        // subscribed.
        userOnBoardingViewModel.get()?.let { viewModel ->
            viewModel.viewModelScope.launch {
                viewModel.dueDateTypeChangedFlow.collect {
                    // Only true emissions act; a false value is ignored.
                    if (it) showNotYetPregnantSheet()
                }
            }
            viewModel.viewModelScope.launch {
                viewModel.navigateToDueDateFlow.collect {
                    if (it) showDueDateScreen()
                }
            }

        }
    }

    fun onTellMeMoreClicked() {
        val analyticsCategory = onBoardingAnalyticsCategoryProvider.resolveAnalyticsCategory()

        // Event "543" takes the category resolved at the moment of the click.
        PPAnalyticsEventKmm("543")
            .setCategory(analyticsCategory)
            .setAction(AnalyticsAction.CLICKED)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.TELL_ME_MORE)
            .getEventId()

        // The disclaimer needs the view model's pregnancyCareUtils and a live activity. If either
        // is missing, only the analytics event is sent.
        userOnBoardingViewModel.get()?.let { viewModel ->
            weakActivity.get()?.let { activity ->
                viewModel.pregnancyCareUtils.showInsuranceDisclaimer(activity)
            }
        }
    }

    fun closeAboutYouScreens() {
        // Onboarding is persisted first, and this runs even when the activity is already gone and
        // no pop happens.
        userOnBoardingViewModel.get()?.persistOnBoardingIfNeeded()
        weakActivity.get()?.supportFragmentManager?.popBackStack()
    }

    /**
     * Dispatches clicks on info items inside About You.
     */
    fun onInfoItemClicked(infoItemClicked: Any, data: Any?) {
        // Only HealthCoverageField has an action. Any other value just logs, and since the
        // parameter is Any, that includes values of other types.
        if (infoItemClicked == ScreenListItemType.HealthCoverageField) {
            Logger.debug("ComposeAboutYou", "HealthCoverageFieldInfoLink Why do we ask this, clicked $data")
            onTellMeMoreClicked()
        } else {
            Logger.debug("ComposeAboutYou", "No Action configured")
        }
    }

    fun showDueDateScreen() {
        // The journey refresh runs even when the activity is gone and no fragment is added.
        journeyManagementInitHandler.refreshJourney(true)
        weakActivity.get()?.let { activity ->
            addFragmentToContainer(
                activity,
                ComposeOnBoardingScreen.newInstance(OnBoardingScreen.ONBOARDING_DUE_DATE),
                R.id.realtabcontent,
                null,
                "",
            )
        }
    }

    fun showNotYetPregnantSheet() {
        weakActivity.get()?.let { activity ->
            val intent = Intent(activity, BottomSheetContainer::class.java)
            intent.putExtra(
                "AppPopupType",
                "Not_Yet_Pregnant",
            )
            // Request code 1003 is what marks this sheet's result in the activity's
            // onActivityResult.
            activity.startActivityForResult(intent, 1003)
        }
    }
}
