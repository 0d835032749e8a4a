/*
 * Backs the expanded ad screen: it turns a carousel ad model into an `AdExpanded`, derives the
 * header item and accent colour from it, and records analytics. It signals the UI through two
 * shared flows, one carrying navigation commands and one carrying click URLs. The UI should
 * collect both flows before any events are raised.
 */
package com.hp.pregnancy.util.daryl.ads

import android.graphics.Color as AndroidColor
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hp.pregnancy.analytics.AnalyticsHelpers.rawValueWithIndex
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.compose.resources.tomato
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil
import com.hp.pregnancy.lite.premium.ui.model.BaseCardHeaderItem
import com.hp.pregnancy.lite.premium.ui.model.SeriesNavigation
import com.hp.pregnancy.util.AppTextUtils
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.hp.components.dpads.models.AdExpanded
import com.philips.hp.components.dpads.models.carousel.ExpandedCarouselAdModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ExpandedAdViewModel @Inject constructor(
    private val analyticsUtil: AnalyticsUtil,
    val adContentAnalyticsUtil: AdContentAnalyticsUtil,
    private val expandedCarouselAdDataSource: ExpandedCarouselAdDataSource,
) : ViewModel() {

    /**
     * Created with no replay or buffer, so an emit with no active collector is dropped rather than
     * queued.
     */
    private val mutableNavigationFlow = MutableSharedFlow<SeriesNavigation>()
    val navigationFlow = mutableNavigationFlow.asSharedFlow()

    private val mutableCustomLinkFlow = MutableSharedFlow<String>()
    val customLinkFlow = mutableCustomLinkFlow.asSharedFlow()

    // Falls back to the default colour when the ad has none or it cannot be parsed
    fun parseAdColor(adExpanded: AdExpanded): Color {
        // An empty palette returns early, so `parseColor` is never called with an empty string.
        if (adExpanded.palette.isEmpty()) return tomato
        return try {
            // `parseColor` accepts forms such as "#RRGGBB" or "#AARRGGBB", so "#FF0000" yields
            // opaque red; anything it rejects throws and lands in the catch.
            Color(AndroidColor.parseColor(adExpanded.palette))
        } catch (e: IllegalArgumentException) {
            tomato
        }
    }

    /**
     * Copies the expanded-screen fields one to one; any `AdExpanded` property not set here keeps
     * its default value.
     */
    fun toAdExpanded(model: ExpandedCarouselAdModel) = AdExpanded().apply {
        headline = model.expScreenHeadline
        body = model.expScreenBody
        callToAction = model.expScreenCta
        imageUri = model.expScreenImage
        expClickUrl = model.expScreenClickUrl
        templateId = model.adTemplateId
        adId = model.adId
        adSetId = model.adSetId
        placementId = model.adPlacementId
    }

    /**
     * Header construction lives in the data source; this method only forwards the ad.
     */
    fun toHeaderItem(ad: AdExpanded): BaseCardHeaderItem = expandedCarouselAdDataSource.buildCardHeaderItem(ad)

    fun onCustomLinkClicked(ad: AdExpanded) {
        viewModelScope.launch {
            // The click is tracked first, so it is recorded even when the ad has no URL and
            // nothing is emitted.
            analyticsUtil.trackAdCommonClick(ad, "ExpCalltoaction")
            ad.expClickUrl?.let { mutableCustomLinkFlow.emit(it) }
        }
    }

    /**
     * `index` is zero-based; adding 1 makes the first story report as position 1.
     */
    fun trackExpandedStoryView(ad: AdExpanded, index: Int) {
        PPAnalyticsEventKmm("358")
            .setCategory(AnalyticsCategory.ADVERT)
            .setScreen(AnalyticsScreen.EXPANDED_STORY)
            .setParameter(
                AnalyticsParam.SUB_SCREEN,
                AnalyticsValue.SCREEN.rawValueWithIndex(index + 1)
            )
            .setParameter(AnalyticsParam.TEMPLATE_ID, ad.templateId)
            .setParameter(AnalyticsParam.AD_ID, ad.adId)
            .setParameter(AnalyticsParam.AD_SET_ID, ad.adSetId)
            .setParameter(AnalyticsParam.PLACEMENT_ID, AppTextUtils.removeSlashes(ad.placementId))
            .getEventId()
    }

    fun onCloseClicked() {
        viewModelScope.launch {
            // Emitted inside `viewModelScope`, so the close command is abandoned if the ViewModel
            // is cleared first.
            mutableNavigationFlow.emit(SeriesNavigation.CLOSE)
        }
    }
}
