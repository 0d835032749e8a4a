/*
 * Shows the personalised-ads consent pop-up: a header, a description and a switch for tailored
 * ads, followed by a continue button. getDynamicPopupDataModel first prepares state (parse helper,
 * previous screen, stored consent) and then builds the rows from repository content. Turning the
 * switch changes only the in-memory choice. Continue, or closing without continue, maps that
 * choice to tailored or limited and saves it through the repository.
 */
package com.hp.pregnancy.compose.custom.bottomSheet.datasources

import androidx.appcompat.app.AppCompatActivity
import com.hp.dpanalytics.DPAnalytics
import com.hp.dpanalytics.DPAnalyticsEvent
import com.hp.pregnancy.compose.custom.bottomSheet.DynamicPopUpRowTypes
import com.hp.pregnancy.compose.custom.bottomSheet.DynamicPopUpTypes
import com.hp.pregnancy.compose.custom.bottomSheet.datamodel.BottomSheetDataModel
import com.hp.pregnancy.compose.custom.bottomSheet.datamodel.BottomSheetItemDataModel
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.parse.ParseHelper
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedAdsRepository
import com.hp.pregnancy.lite.util.navigateToLink
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.hp.components.dpads.models.AdConstants.GadHasConsentForCookies
import javax.inject.Inject

class GadConsentDataSource @Inject constructor(
    private val activity: AppCompatActivity,
    private val repository: PersonalisedAdsRepository
) : IDynamicPopUpDataSource {

    /**
     * Assigned each time getDynamicPopupDataModel runs; openInformationPage reads its infoLink.
     */
    lateinit var screenContent: PersonalisedAdsRepository.PersonalisedConsentScreenContent

    private lateinit var previousScreen: DPAnalyticsEvent
    /**
     * Seeded from the stored consent in prepareScreen, then follows the switch through
     * onConsentChecked.
     */
    private var tailoredConsent = false
    /**
     * Null until prepareScreen runs, and saveConsentChoice skips saving while it is null.
     */
    private var parseHelper: ParseHelper? = null
    /**
     * Never reset in this class, so once continue has saved, any later close of the same instance
     * saves nothing more.
     */
    private var continueClicked = false

    /**
     * Reads the stored consent type on each call; the switch's initial state comes from this.
     */
    fun hasTailoredConsent(): Boolean {
        return repository.getConsentType() == GadHasConsentForCookies.GAD_TAILORED
    }

    private fun prepareScreen() {
        parseHelper = ParseHelper(activity)
        previousScreen = DPAnalytics.getInstance().getCurrentScreenEvent()
        tailoredConsent = repository.getConsentType() === GadHasConsentForCookies.GAD_TAILORED
        PPAnalyticsEventKmm("601")
            .setScreen(AnalyticsScreen.PERSONALISED_ADS_OPT_IN)
            .setCategory(AnalyticsCategory.NAVIGATION)
            .getEventId()
    }

    /**
     * prepareScreen must run before the rows are built so that the parse helper, the previous
     * screen and the starting consent are all set.
     */
    override fun getDynamicPopupDataModel(): BottomSheetDataModel {
        prepareScreen()
        screenContent = repository.buildConsentScreenContent()
        return BottomSheetDataModel(
            popupType = DynamicPopUpTypes.POPUP_WITH_COVER_IMAGE,
            dataList = arrayListOf(
                BottomSheetItemDataModel(
                    dataType = DynamicPopUpRowTypes.HEADER,
                    text = screenContent.title
                ),
                BottomSheetItemDataModel(
                    dataType = DynamicPopUpRowTypes.DESCRIPTION,
                    text = screenContent.description
                ),
                BottomSheetItemDataModel(
                    dataType = DynamicPopUpRowTypes.SWITCH,
                    text = screenContent.preferenceTitle,
                    description = screenContent.preferenceDescription,
                    isSwitchChecked = hasTailoredConsent(),
                    onChecked = this::onConsentChecked,
                    onInfoClicked = this::onInfoClicked
                )
            ),
            onPrimaryCTAClicked = this::onContinueClicked,
            primaryCTAText = screenContent.continueButtonText,
            onCloseClicked = this::onDismissed
        )
    }

    private fun onConsentChecked(isChecked: Boolean) {
        tailoredConsent = isChecked
    }

    private fun onContinueClicked() {
        continueClicked = true
        saveConsentChoice()
    }

    private fun onDismissed() {
        // Closing without continue still saves the current switch state, so leaving the pop-up
        // that way keeps whatever choice is shown.
        if (!continueClicked) {
            saveConsentChoice()
        }
    }

    private fun onInfoClicked() {
        openInformationPage()
    }

    private fun openInformationPage() {
        navigateToLink(
            activity,
            screenContent.infoLink,
            R.string.information_page_title,
            ""
        )
    }

    /**
     * Example: with the switch off, GAD_LIMITED is saved with the message the repository gives for
     * GAD_LIMITED; with the switch on, GAD_TAILORED is saved with its message.
     */
    private fun saveConsentChoice() {
        val gadChoice =
            if (tailoredConsent) GadHasConsentForCookies.GAD_TAILORED else GadHasConsentForCookies.GAD_LIMITED
        val text: String = repository.getConsentMessage(gadChoice)

        parseHelper?.let {
            repository.saveConsent(gadChoice, text, true, it)
        }
    }
}
