/*
 * Turns CMS media-carousel content into carousel display data, using helpers from its
 * MediaCardDataSource parent. The caller decides whether a "see all" action appears by passing or
 * omitting a click handler. The result is always a list holding one MediaCarouselData, which
 * carries the given item type.
 */
package com.hp.pregnancy.lite.discover

import android.content.Context
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.dynamiccontent.MediaCardDataSource
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.premium.ui.model.MediaCarouselData
import com.hp.pregnancy.lite.premium.ui.model.ScreenListItemType
import com.philips.hp.cms.model.premiumcontent.MediaCarouselContent
import com.philips.uicomponent.composeui.model.TitleTextData
import javax.inject.Inject

class DiscoverScreenMediaCardDataSource @Inject constructor(
    iapAndSubscriptionUtils: IapAndSubscriptionUtils,
    context: Context
) : MediaCardDataSource(context, iapAndSubscriptionUtils) {

    fun createMediaCarouselItems(
        mediaCarouselContent: MediaCarouselContent, type: ScreenListItemType,
        onSeeAllClicked: (() -> Unit)?
    ): List<MediaCarouselData> {
        // The "see all" action text and its click handler are added only when a handler is given;
        // otherwise the title shows on its own.
        val supportTitle = if (onSeeAllClicked != null) {
            TitleTextData(
                mediaCarouselContent.title,
                actionText = context.getString(R.string.see_all), onSeeAllClicked
            )
        } else {
            TitleTextData(mediaCarouselContent.title)
        }
        val carouselCards = createMediaCardItems(
            mediaCarouselContent,
            3
        )
        // Returns exactly one carousel entry.
        return listOf(
            MediaCarouselData(
                toolbarTitle = supportTitle,
                carouselCardsData = carouselCards,
                type = type
            )
        )
    }

}
