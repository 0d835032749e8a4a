/*
 * Builds the Discover screen's list items and toolbar by passing a feed response to the
 * dynamic-content builder, together with a carousel callback, a title and whether search is shown.
 * The builder calls getCarouselData back through a function reference. That callback also records
 * the WeekByWeek carousel's destinationCmsId, so the field only changes while getScreenItems runs.
 * The title is recomputed on every call from the resolved Discover source type. Every builder call
 * here passes isDynamicContent = false.
 */
package com.hp.pregnancy.lite.discover.ui.data

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.dynamiccontent.datasources.DynamicContentUiDataSource
import com.hp.pregnancy.lite.dynamiccontent.datasources.MediaCardDataSource
import com.hp.pregnancy.lite.dynamiccontent.domain.SearchAvailabilityUseCase
import com.hp.pregnancy.lite.premium.ui.model.CarousalHeadingTextIcon
import com.hp.pregnancy.lite.premium.ui.model.MediaCarouselData
import com.hp.pregnancy.lite.premium.ui.model.ScreenListItem
import com.hp.pregnancy.lite.premium.ui.model.ScreenListItemType
import com.hp.pregnancy.lite.premium.ui.model.ToolbarUIDataItem
import com.hp.pregnancy.model.usernav.ExploreDiscoverSourceType
import com.hp.pregnancy.model.usernav.resolveDiscoverSourceType
import com.philips.hp.cms.model.premiumcontent.FeedScreenContent
import com.philips.hp.cms.model.premiumcontent.MediaCarouselContent
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class DiscoverScreenUiDataSource @Inject constructor(
    private val context: Context,
    private val mediaCardDataSource: MediaCardDataSource,
    private val dynamicContentUiDataSource: DynamicContentUiDataSource,
    private val searchAvailabilityUseCase: SearchAvailabilityUseCase
) {
    // Set from the week-by-week carousel while building the screen items
    var destinationCmsId = ""
        /**
         * Never reset between getScreenItems calls, so it keeps the id from an earlier response
         * when a newer one has no WeekByWeek carousel.
         */
        private set

    private fun getCarouselData(
        data: MediaCarouselContent,
        screenType: ScreenListItemType
    ): List<MediaCarouselData> {
        // Only WeekByWeek gets a "see all" heading and updates destinationCmsId; every other
        // screen type gets a heading with just the title.
        return if (screenType == ScreenListItemType.WeekByWeek) {
            destinationCmsId = data.destinationCmsId
            buildCarousel(
                data = data,
                screenType = screenType,
                showSeeAll = true,
            )
        } else {
            buildCarousel(
                data = data,
                screenType = screenType,
                showSeeAll = false,
            )
        }
    }

    private fun buildCarousel(
        data: MediaCarouselContent,
        screenType: ScreenListItemType,
        showSeeAll: Boolean,
    ): List<MediaCarouselData> {
        // With showSeeAll, the localized see_all string becomes the heading's expand label;
        // otherwise only the content title is set.
        val carousalIcon: CarousalHeadingTextIcon = if (showSeeAll) {
            CarousalHeadingTextIcon(
                title = data.title,
                expandSectionText = context.getString(R.string.see_all)
            )
        } else {
            CarousalHeadingTextIcon(data.title)
        }

        // Every carousel built here uses the same chip type, whatever its screen type.
        val mediaCardItemTypeList =
            mediaCardDataSource.createMediaCardItems(
                mediaCarouselContent = data,
                chipType = 3,
            )

        // Always a single-element list: one MediaCarouselData per content item, tagged with the
        // caller's screen type.
        return listOf(
            MediaCarouselData(
                carousalHeadingTextIcon = carousalIcon,
                mediaCardDataList = mediaCardItemTypeList,
                type = screenType,
            ),
        )
    }
    /**
     * The title and search flag are read at call time, so each call reflects the current source
     * type and search availability.
     */
    fun getScreenItems(responseList: FeedScreenContent) =
        dynamicContentUiDataSource.createScreenItems(
            responseList = responseList,
            getCarouselData = ::getCarouselData,
            toolBarTitle = getScreenTitle(),
            isDynamicContent = false,
            showSearchBar = searchAvailabilityUseCase.isSearchEnabled()
        )

    /**
     * For example, a NATIVE_DISCOVER_SEARCH source shows the search string; any other source type
     * shows the discover string.
     */
    fun getScreenTitle(): String = when (resolveDiscoverSourceType()) {
        ExploreDiscoverSourceType.NATIVE_DISCOVER_SEARCH -> context.getString(R.string.search)
        else -> context.getString(R.string.discover)
    }

    fun getToolbarData(): ToolbarUIDataItem {
        return dynamicContentUiDataSource.createToolbarItem(
            toolBarTitle = getScreenTitle(),
            isDynamicContent = false,
        )
    }

    /**
     * Passes an existing Success state to the builder to replace its toolbar items with a newly
     * resolved title, without needing a new feed response.
     */
    fun getCurrentScreenItems(
        currentScreenItemsState: UIState.Success<List<ScreenListItem>>
    ) = dynamicContentUiDataSource.replaceToolbarItems(
        currentScreenItemsState = currentScreenItemsState,
        toolBarTitle = getScreenTitle(),
        isDynamicContent = false,
    )
}
