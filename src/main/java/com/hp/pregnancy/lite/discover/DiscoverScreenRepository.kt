/*
 * Supplies the discover screen's dynamic content repository, combining the shared fetch logic of
 * its parent with discover-specific behaviour. The toolbar title depends on the explore/discover
 * source type. Carousel building is delegated to the injected media-card data source, which is
 * also passed to the parent constructor.
 */
package com.hp.pregnancy.lite.discover

import android.content.Context
import com.hp.pregnancy.dbops.repository.UserProfileImageRepository
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.dynamiccontent.DynamicContentFetchRepository
import com.hp.pregnancy.lite.premium.ui.model.MediaCarouselData
import com.hp.pregnancy.lite.premium.ui.model.ScreenListItemType
import com.hp.pregnancy.model.usernav.ExploreDiscoverSourceType
import com.hp.pregnancy.model.usernav.getExploreDiscoverSourceType
import com.philips.hp.cms.model.premiumcontent.MediaCarouselContent
import javax.inject.Inject

class DiscoverScreenRepository @Inject constructor(
    val context: Context, val discoverScreenMediaCardDataSource: DiscoverScreenMediaCardDataSource,
    userProfileImageRepository: UserProfileImageRepository
) : DynamicContentFetchRepository<ExploreValues, ExploreContent>(
    userProfileImageRepository,
    discoverScreenMediaCardDataSource
) {
    /**
     * Shows the search string only when the source type is NATIVE_DISCOVER_SEARCH, and the
     * discover string for every other type.
     */
    override fun getToolbarTitle(): String {
        return if (getExploreDiscoverSourceType() == ExploreDiscoverSourceType.NATIVE_DISCOVER_SEARCH) {
            context.getString(R.string.search)
        } else {
            context.getString(R.string.discover)
        }
    }

    /**
     * onSeeAllClicked defaults to null, which builds a carousel with no "see all" action.
     */
    fun buildCarouselItems(
        exploreContent: MediaCarouselContent, type: ScreenListItemType,
        onSeeAllClicked: (() -> Unit)? = null
    ): List<MediaCarouselData> {
        return discoverScreenMediaCardDataSource.createMediaCarouselItems(
            exploreContent,
            type,
            onSeeAllClicked
        )
    }

}
