/*
 * Builds the ordered list of feed items for an expanded series screen. The list has a header with
 * a start-series button, an optional author block and description, one small media card per titled
 * series card, and an optional disclaimer. getSeriesItems delegates to buildSeriesItems, which
 * reads the user's purchase state once and each card's stored playback progress from
 * MgmtDatabaseManager. Unlike article screens, a card's lock state depends only on whether it is
 * premium and whether the user lacks a purchase.
 */
package com.hp.pregnancy.lite.premium.repository

import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.premium.ui.model.BaseCardHeaderItem
import com.hp.pregnancy.lite.premium.ui.model.DisclaimerItem
import com.hp.pregnancy.lite.premium.ui.model.DividerItem
import com.hp.pregnancy.lite.premium.ui.model.ImageWithTitleAndDescItem
import com.hp.pregnancy.lite.premium.ui.model.MediaCardSmallItem
import com.hp.pregnancy.lite.premium.ui.model.TitleAndDescItem
import com.philips.dbcomponent.MgmtDatabaseManager
import com.philips.hp.cms.model.premiumcontent.SeriesScreenContent
import com.philips.uicomponent.composeui.MediaCardMediaType
import com.philips.uicomponent.composeui.model.MediaCardSmallData
import com.philips.uicomponent.composeui.model.VideoPlayerData
import com.philips.uicomponent.models.base.ImageRes
import javax.inject.Inject

class ExpandedSeriesDataSource @Inject constructor(
    private val iapAndSubscriptionUtils: IapAndSubscriptionUtils,
    private val mgmtDatabaseManager: MgmtDatabaseManager
) {

    /**
     * Exposes the injected utility; buildSeriesItems reads the purchase state through this getter
     * rather than the field.
     */
    val iapAndSubscriptionUtilsProvider: IapAndSubscriptionUtils get() = iapAndSubscriptionUtils

    fun getSeriesItems(
        seriesContent: SeriesScreenContent,
        carouselTitle: String
    ): ArrayList<Any> {
        return buildSeriesItems(seriesContent, carouselTitle)
    }

    private fun buildSeriesItems(
        seriesContent: SeriesScreenContent,
        carouselTitle: String
    ): ArrayList<Any> {
        val isPremiumUser = iapAndSubscriptionUtilsProvider.isPurchasedOrForced()
        val items = ArrayList<Any>()
        // The carousel title appears as a pre-header above the series title.
        items += BaseCardHeaderItem(
            headerImage = ImageRes(
                iconDrawableResId = R.drawable.expanded_series_header,
                imageURL = seriesContent.getValidImageUrl(
                    seriesContent.image,
                    resizeImage = true
                ),
            ),
            headerText = seriesContent.title,
            preHeaderText = carouselTitle,
            headerButtonText = R.string.start_series
        )
        // Uses only the first authorInfo entry. Unlike article screens, the block is added even
        // when its fields are empty, and the author image goes through getValidImageUrl in
        // thumbnail mode.
        if (seriesContent.authorInfo.isNotEmpty()) {
            seriesContent.authorInfo.getOrNull(0)?.let { authorInfo ->
                items.apply {
                    add(
                        ImageWithTitleAndDescItem(
                            headerImage =
                                ImageRes(
                                    iconDrawableResId = R.drawable.dpui_ic_user_avatar,
                                    imageURL = seriesContent.getValidImageUrl(
                                        authorInfo.image,
                                        resizeImage = false,
                                        resizeForThumbnail = true
                                    ),
                                ),
                            headerText = authorInfo.title,
                            descriptionText = authorInfo.body
                        )
                    )
                    add(
                        DividerItem()
                    )
                }
            }
        }
        // The description gets its own divider, so it is visually separated from the card list
        // that follows.
        if (seriesContent.description.isNotEmpty()) {
            items += TitleAndDescItem(
                descriptionText = seriesContent.description,
            )
            items += DividerItem()
        }
        // Cards keep their CMS order. Each card is built, and its progress looked up, before the
        // title check decides whether it is added.
        seriesContent.seriesCards.forEach { card ->
            val mediaProgress = mgmtDatabaseManager.getMediaProgress(card.destinationCmsId)
            val smallMediaItem = MediaCardSmallItem(
                mediaCardSmallData = MediaCardSmallData(
                    mediaType = getMediaCardType(card.cardType),
                    contentImage = ImageRes(
                        imageURL = card.getValidImageUrl(card.image, resizeImage = false, resizeForThumbnail = true),
                        iconDrawableResId = R.drawable.play_icon,
                    ),
                    contentTitle = card.title,
                    mediaCardId = card.destinationCmsId,
                    isContentLocked = isPremiumUnlocked(isPremium = card.isPremium, isPremiumUser),
                    videoPlayerInfo = VideoPlayerData(
                        duration = if (card.duration.isEmpty()) 0.0 else card.duration.toDouble(),
                        progress = mediaProgress?.progress ?: 0.0,
                        watchCount = mediaProgress?.watchCount ?: 0
                    ),
                    isContentPremium = card.isPremium
                ),
                seriesMediaContent = card
            )
            if (card.title.isNotEmpty()) {
                items += smallMediaItem
            }
        }
        // When present, the disclaimer is always the last item in the list.
        if (seriesContent.disclaimer.isNotEmpty()) {
            items += DisclaimerItem(
                descriptionText = seriesContent.disclaimer
            )
        }
        return items
    }

    /**
     * Returns true, marking the card locked, only for premium content when the user has no
     * purchase. For example, isPremium true with isPremiumUser false gives true.
     */
    private fun isPremiumUnlocked(isPremium: Boolean, isPremiumUser: Boolean): Boolean {
        return isPremium && !isPremiumUser
    }

    /**
     * Only the exact strings "VideoSmall" and "AudioSmall" map to video and audio. Every other
     * value becomes an article.
     */
    private fun getMediaCardType(cardType: String): String {
        return when (cardType) {
            "VideoSmall" -> MediaCardMediaType.VIDEO.mediaType
            "AudioSmall" -> MediaCardMediaType.AUDIO.mediaType
            else -> MediaCardMediaType.ARTICLE.mediaType
        }
    }
}
