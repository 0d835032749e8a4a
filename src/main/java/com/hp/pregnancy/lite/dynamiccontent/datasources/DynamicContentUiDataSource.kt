/*
 * Builds, from a CMS feed response, the ordered list of items the feed screen renders.
 * createScreenItems puts a toolbar first, then an optional search bar, then one or more items per
 * CMS row, choosing a builder by row type. Carousel rows are built by the getCarouselData function
 * the caller supplies. createToolbarItem reads the profile image from the repository each time it
 * is called. replaceToolbarItems reuses it to refresh the toolbar inside an already loaded list
 * without rebuilding the rows.
 */
package com.hp.pregnancy.lite.dynamiccontent.datasources

import androidx.compose.ui.graphics.asImageBitmap
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.dbops.repository.UserProfileImageRepository
import com.hp.pregnancy.lite.discover.domain.WeekByWeekFilterUseCase
import com.hp.pregnancy.lite.discover.ui.models.SearchItem
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.premium.repository.PremiumToolsSectionDataSource
import com.hp.pregnancy.lite.premium.repository.UnlimitedAccessCardDataSource
import com.hp.pregnancy.lite.premium.ui.model.MediaCarouselData
import com.hp.pregnancy.lite.premium.ui.model.ScreenListItem
import com.hp.pregnancy.lite.premium.ui.model.ScreenListItemType
import com.hp.pregnancy.lite.premium.ui.model.ToolbarUIDataItem
import com.hp.pregnancy.util.UserProfileUtils
import com.philips.hp.cms.model.premiumcontent.ContentRowType
import com.philips.hp.cms.model.premiumcontent.FeedScreenContent
import com.philips.hp.cms.model.premiumcontent.MediaCarouselContent
import com.philips.uicomponent.composeui.listitems.ToolbarUIData
import com.philips.uicomponent.models.base.ImageRes
import javax.inject.Inject

/**
 * Data source responsible for constructing UI-specific data models.
 * Assembles base UI items, carousel UI data, and handles header items like titles and toolbars.
 */
class DynamicContentUiDataSource @Inject constructor(
    private val unlimitedAccessCardDataSource: UnlimitedAccessCardDataSource,
    private val premiumToolsSectionDataSource: PremiumToolsSectionDataSource,
    private val iapAndSubscriptionUtils: IapAndSubscriptionUtils,
    private val weekByWeekFilterUseCase: WeekByWeekFilterUseCase,
    private val userProfileImageRepository: UserProfileImageRepository,
) {


    /**
     * Row order from the CMS is kept. With showSearchBar true the result starts [toolbar, search,
     * ...rows]. A null rows list yields only those leading items, and a row whose type matches
     * none of the cases below adds nothing.
     */
    fun createScreenItems(
        responseList: FeedScreenContent,
        getCarouselData: (mediaCarouselContent: MediaCarouselContent, type: ScreenListItemType) -> List<MediaCarouselData>,
        toolBarTitle: String,
        isDynamicContent: Boolean,
        showSearchBar: Boolean
    ): List<ScreenListItem> {
        val screenItems = mutableListOf<ScreenListItem>()
        val rows = responseList.rows
        screenItems.add( createToolbarItem(toolBarTitle, isDynamicContent))
        if (showSearchBar) {
            screenItems.add(SearchItem())
        }
        rows?.let {
            for (row in rows) {
                when (row.rowType) {
                    ContentRowType.Subscription.value -> {
                        // The upsell card is added only while the user has neither purchased nor
                        // been forced into premium; otherwise the Subscription row is dropped
                        // entirely.
                        if (!iapAndSubscriptionUtils.isPurchasedOrForced()) {
                            screenItems.add(unlimitedAccessCardDataSource.buildHeaderCardUIData())
                        }
                    }

                    ContentRowType.Tools.value -> {
                        screenItems.add(premiumToolsSectionDataSource.buildCarouselData(row))
                    }

                    ContentRowType.Topic.value -> {
                        screenItems.addAll(
                            getCarouselData(
                                row, ScreenListItemType.Topic
                            )
                        )
                    }

                    ContentRowType.Album.value -> {
                        screenItems.addAll(
                            getCarouselData(
                                row, ScreenListItemType.Album
                            )
                        )
                    }

                    ContentRowType.WeekByWeek.value -> {
                        // Week-by-week rows go through filterCarouselCards before the carousel is
                        // built, so only the cards it keeps reach the screen.
                        val items = getCarouselData(
                            weekByWeekFilterUseCase.filterCarouselCards(row),
                            ScreenListItemType.WeekByWeek
                        )
                        screenItems.addAll(items)

                    }

                    // SubTopic rows are built unfiltered but tagged WeekByWeek, so impression
                    // tracking reports them under the week-by-week row name.
                    ContentRowType.SubTopic.value -> {
                        screenItems.addAll(
                            getCarouselData(
                                row, ScreenListItemType.WeekByWeek
                            )
                        )
                    }
                }
            }
        }
        return screenItems
    }

    /**
     * Uses the stored profile bitmap when one exists, with drawable id 0. Otherwise it falls back
     * to the avatar drawable from UserProfileUtils. gradientTitle follows isDynamicContent.
     */
    fun createToolbarItem(toolBarTitle: String, isDynamicContent: Boolean): ToolbarUIDataItem {
        val userImage = userProfileImageRepository.getProfileImageBitmap()?.let {
            it.asImageBitmap()
        }

        val imageRes: ImageRes = if (userImage == null) {
            ImageRes(iconDrawableResId = UserProfileUtils.getAvatarResId())
        } else {
            ImageRes(iconDrawableResId = 0, imageBitMap = userImage)
        }

        return ToolbarUIDataItem(
            ToolbarUIData(
                title = toolBarTitle,
                profileImage = imageRes,
                gradientTitle = isDynamicContent
            )

        )
    }

    /**
     * Works on a copy of the success value, so the list held by the state is not changed. Every
     * Toolbar item is replaced with a freshly built one, for example after the title or profile
     * image changes, and all other items keep their positions.
     */
    fun replaceToolbarItems(
        currentScreenItemsState: UIState.Success<List<ScreenListItem>>,
        toolBarTitle: String,
        isDynamicContent: Boolean
    ): List<ScreenListItem> {
        val screenData = currentScreenItemsState.value.toMutableList()
        screenData.forEachIndexed { index, item ->
            if (item.type == ScreenListItemType.Toolbar) {

                screenData[index] = createToolbarItem(toolBarTitle, isDynamicContent)
            }
        }
        return screenData
    }
}
