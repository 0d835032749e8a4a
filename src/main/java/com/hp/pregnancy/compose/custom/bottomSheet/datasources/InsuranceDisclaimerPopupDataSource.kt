/*
 * Supplies a fixed four-row disclaimer bottom sheet with no cover image and no buttons, built from
 * string resources on each call. The last row is spannable text, and link taps inside it are
 * passed as a tag string through onDisclaimerLinkClicked to navigateToPrivacyLink. That method
 * opens a page only when the tag equals the privacy link resource.
 */
package com.hp.pregnancy.compose.custom.bottomSheet.datasources

import android.content.Context
import com.hp.pregnancy.compose.custom.bottomSheet.DynamicPopUpRowTypes
import com.hp.pregnancy.compose.custom.bottomSheet.DynamicPopUpTypes
import com.hp.pregnancy.compose.custom.bottomSheet.datamodel.BottomSheetDataModel
import com.hp.pregnancy.compose.custom.bottomSheet.datamodel.BottomSheetItemDataModel
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.util.navigateToLink
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import javax.inject.Inject

class InsuranceDisclaimerPopupDataSource @Inject constructor(val context: Context) :
    IDynamicPopUpDataSource {

    private fun onDisclaimerLinkClicked(urlTag: String) {
        navigateToPrivacyLink(urlTag)
    }

    override fun getDynamicPopupDataModel(): BottomSheetDataModel {
        return createInsuranceDisclaimerDataModel()
    }

    /**
     * The rows are a header, a description, a sub-header and the linked text, in that order. Only
     * the last row has a click handler, and the returned model sets no CTA text or callbacks.
     */
    private fun createInsuranceDisclaimerDataModel(): BottomSheetDataModel {
        val items = arrayListOf(
            BottomSheetItemDataModel(
                text = context.getString(R.string.why_do_we_need_this),
                dataType = DynamicPopUpRowTypes.HEADER
            ),
            BottomSheetItemDataModel(
                text = context.getString(R.string.pregnancy_care_insurance_text_part1),
                dataType = DynamicPopUpRowTypes.DESCRIPTION
            ),
            BottomSheetItemDataModel(
                text = context.getString(R.string.pregnancy_care_insurance_text_part2),
                dataType = DynamicPopUpRowTypes.SUB_HEADER
            ),
            BottomSheetItemDataModel(
                text = context.getString(R.string.pregnancy_care_insurance_disclaimer_text),
                dataType = DynamicPopUpRowTypes.SPANNABLE_TEXT,
                onSpannableTextClicked = ::onDisclaimerLinkClicked
            )
        )
        return BottomSheetDataModel(
            popupType = DynamicPopUpTypes.POPUP_WITHOUT_COVER_IMAGE,
            dataList = items
        )
    }

    private fun navigateToPrivacyLink(urlTag: String) {
        // The tapped tag is compared with the privacy_link string and, on a match, is passed on as
        // the URL itself. Any other tag falls through the when with no branch and is ignored.
        when (urlTag) {
            context.getString(R.string.privacy_link) -> {
                navigateToLink(
                    context = context,
                    url = urlTag,
                    heading = R.string.privacy,
                    analyticsScreenTag = AnalyticsScreen.PRIVACY_POLICY.rawValue
                )
            }
        }
    }
}
