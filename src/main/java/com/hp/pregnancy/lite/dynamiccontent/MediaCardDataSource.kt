/*
 * Turns CMS carousel content into UI card models. createMediaCarouselData wraps one carousel in a
 * single-element list. It builds the cards through createMediaCardItems, which calls
 * createMediaCardItem for each card, which in turn calls createMediaCardData. The integer
 * screenFrom decides both the lock flag and which content field feeds the chip's type and
 * localized label. Labels come from the injected Context's resources.
 */
package com.hp.pregnancy.lite.dynamiccontent

import android.content.Context
import android.view.View
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.premium.ui.model.MediaCardItem
import com.hp.pregnancy.lite.premium.ui.model.MediaCarouselData
import com.hp.pregnancy.lite.premium.ui.model.ScreenListItemType
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.cms.model.premiumcontent.MediaCarouselContent
import com.philips.hp.cms.model.premiumcontent.MediaCarouselItemContent
import com.philips.uicomponent.composeui.MediaCardMediaType
import com.philips.uicomponent.composeui.model.MediaCardData
import com.philips.uicomponent.composeui.model.TitleTextData
import com.philips.uicomponent.models.base.ChipData
import javax.inject.Inject

open class MediaCardDataSource @Inject constructor(
    val context: Context,
    private val iapAndSubscriptionUtils: IapAndSubscriptionUtils
) {

    /**
     * screenFrom picks the source field. Screens 1 and 4 use premiumTypeChip, and screens 2 and 3
     * try mediaType first, then cardType. Any other value gives an empty label with UNKNOWN.
     * Example: screenFrom 2, null mediaType, cardType "VideoLarge" gives the R.string.video label
     * with type VIDEO.
     */
    private fun createChipData(
        mediaItemContent: MediaCarouselItemContent,
        screenFrom: Int
    ): ChipData {
        var chipLabel: String = ""
        var contentType: MediaCardMediaType? = null

        when (screenFrom) {
            1 -> {
                chipLabel = getLocalizedTypeLabel(mediaItemContent.premiumTypeChip)
                contentType =
                    getMediaCardMediaTypeForCardType(mediaItemContent.premiumTypeChip)
            }

            2, 3 -> {
                // Here the type comes from getMediaCardMediaType, which knows only audio and
                // video. A mediaType equal to ARTICLE.mediaType therefore gets the articles label
                // but the UNKNOWN type.
                val mediaType = mediaItemContent.mediaType
                if (!mediaType.isNullOrEmpty()) {
                    chipLabel = getLocalizedTypeLabel(mediaType)
                    contentType = getMediaCardMediaType(mediaType)
                } else if (mediaItemContent.cardType.isEmpty()) {
                    chipLabel = ""
                    contentType = MediaCardMediaType.UNKNOWN
                } else {
                    chipLabel = getLocalizedCardTypeLabel(mediaItemContent.cardType)
                    contentType =
                        getMediaCardMediaTypeForCardType(mediaItemContent.cardType)
                }
            }

            4 -> {
                chipLabel = getLocalizedTypeLabel(mediaItemContent.premiumTypeChip)
                contentType =
                    getMediaCardMediaTypeForCardType(mediaItemContent.premiumTypeChip)
            }

            else -> {
                chipLabel = ""
                contentType = MediaCardMediaType.UNKNOWN
            }
        }

        // Every branch above assigns a non-null type, so the elvis fallback does not change the
        // result.
        return ChipData(contentType ?: MediaCardMediaType.UNKNOWN, chipLabel)
    }

    /**
     * Accepts both the "...Large" card names and the enum's own mediaType strings. Anything else,
     * including recipes, maps to UNKNOWN.
     */
    private fun getMediaCardMediaTypeForCardType(cardType: String): MediaCardMediaType {
        return when (cardType) {
            "ArticleLarge", MediaCardMediaType.ARTICLE.mediaType -> MediaCardMediaType.ARTICLE
            "VideoLarge", MediaCardMediaType.VIDEO.mediaType -> MediaCardMediaType.VIDEO
            "AudioLarge", MediaCardMediaType.AUDIO.mediaType -> MediaCardMediaType.AUDIO
            else -> MediaCardMediaType.UNKNOWN
        }
    }

    private fun getMediaCardMediaType(mediaType: String): MediaCardMediaType {
        return when (mediaType) {

            // Plural aliases are accepted here. For labels, getLocalizedTypeLabel accepts "Videos"
            // but not "Audios", so "Audios" yields AUDIO with an empty label.
            MediaCardMediaType.AUDIO.mediaType,"Audios"  -> MediaCardMediaType.AUDIO
            MediaCardMediaType.VIDEO.mediaType,"Videos"  -> MediaCardMediaType.VIDEO
            else -> MediaCardMediaType.UNKNOWN
        }
    }

    /**
     * Compares against the enum mediaType strings. Unmatched input returns an empty label rather
     * than null.
     */
    private fun getLocalizedTypeLabel(contentType: String): String {
        return when {
            contentType == MediaCardMediaType.ARTICLE.mediaType -> context.resources.getString(R.string.articles)
            contentType == MediaCardMediaType.AUDIO.mediaType -> context.resources.getString(R.string.audio)
            contentType == MediaCardMediaType.VIDEO.mediaType || contentType == "Videos" -> context.resources.getString(
                R.string.video
            )
            contentType == MediaCardMediaType.RECIPES.mediaType -> context.resources.getString(R.string.recipes)
            else -> ""
        }
    }

    /**
     * Only the three "...Large" card names get a label; any other name returns an empty string.
     */
    private fun getLocalizedCardTypeLabel(cardType: String): String {
        return when (cardType) {
            "ArticleLarge" -> context.resources.getString(R.string.article)
            "VideoLarge" -> context.resources.getString(R.string.video)
            "AudioLarge" -> context.resources.getString(R.string.audio)
            else -> ""
        }
    }

    /**
     * Create media card data based on content type and screen type
     */
    fun createMediaCardData(
        mediaItemContent: MediaCarouselItemContent,
        screenFrom: Int,
        contentLockContentPremiumPair: Pair<Boolean, Boolean>,
        onMediaCardClicked: ((MediaCarouselItemContent) -> Unit)? = null,
        onVideoCardClicked: ((MediaCarouselItemContent, View) -> Unit)? = null,
        cardsList: ArrayList<MediaCardItem?> = arrayListOf(),
        parentCMSID: String = ""
    ): MediaCardData? {
        // Any exception while building, such as a missing resource, is logged and null is
        // returned. Callers then hold a MediaCardItem whose data is null.
        return try {
            val articleTitle = mediaItemContent.title
            // isBlank also covers the empty case, so an empty or whitespace-only version becomes
            // the NOT_FETCHED raw value.
            val publishedVersion = if (mediaItemContent.publishedVersion.isEmpty() || mediaItemContent.publishedVersion.isBlank())
                AnalyticsValue.NOT_FETCHED.rawValue
             else {
                mediaItemContent.publishedVersion
            }
            // The mediaType field receives destinationCmsId, not the content's media type string.
            MediaCardData(
                title = articleTitle,
                imageUrl = mediaItemContent.getValidImageUrl(mediaItemContent.image),
                chipData = createChipData(mediaItemContent, screenFrom),
                mediaType = mediaItemContent.destinationCmsId,
                isContentLocked = contentLockContentPremiumPair.first,
                publishedVersion = publishedVersion,
                isPremiumVisible = contentLockContentPremiumPair.second,
                onMediaCardClicked = onMediaCardClicked,
                onVideoCardClicked = onVideoCardClicked,
                cardsList = cardsList,
                parentCMSID = parentCMSID,
                premiumLabel = context.resources.getString(R.string.premium_value),
            )
        } catch (e: Exception) {
            Logger.log(MediaCardDataSource::class.java.name, e.localizedMessage)
            null
        }
    }

    /**
     * Create a single MediaCardItem from MediaCarouselItemContent
     */
    fun createMediaCardItem(
        mediaItemContent: MediaCarouselItemContent,
        screenFrom: Int,
        isContentLocked: Boolean,
        carouselTitle: String,
        isPremiumContent: Boolean
    ): MediaCardItem {
        // Pair order matters: first is the lock flag and second is premium visibility, as read in
        // createMediaCardData.
        val contentLockPair = Pair(isContentLocked, isPremiumContent)
        // Click callbacks, cardsList and parentCMSID take their defaults here: null, a new empty
        // list and an empty string.
        return MediaCardItem(
            data = createMediaCardData(mediaItemContent, screenFrom, contentLockPair),
            itemCardData = mediaItemContent,
            carouselTitle = carouselTitle
        )
    }

    /**
     * Create media card items from a carousel content
     */
    fun createMediaCardItems(
        mediaCarouselContent: MediaCarouselContent,
        screenFrom: Int
    ): ArrayList<MediaCardItem> {
        // Card order follows carouselCards. An empty carousel yields an empty list.
        val mediaCardItems = ArrayList<MediaCardItem>()
        // Each card gets its own lock flag from screenFrom and its isPremium value, and carries
        // the carousel title.
        mediaCarouselContent.carouselCards.forEach { content ->
            mediaCardItems.add(
                createMediaCardItem(
                    content, screenFrom,
                    isContentAccessible(
                        screenFrom,
                        content.isPremium
                    ), mediaCarouselContent.title,content.isPremium
                )
            )
        }
        return mediaCardItems
    }

    /**
     * Create MediaCarouselData from MediaCarouselContent
     */
    fun createMediaCarouselData(
        mediaCarouselContent: MediaCarouselContent,
        type: ScreenListItemType,
        screenFrom: Int
    ): List<MediaCarouselData> {
        // Always returns exactly one carousel entry, even when it contains no cards.
        return listOf(
            MediaCarouselData(
                titleData = TitleTextData(mediaCarouselContent.title),
                mediaCards = createMediaCardItems(mediaCarouselContent, screenFrom),
                type = type
            )
        )
    }

    /**
     * Content-locked flag for a card: true for screen type 1 or for premium content
     */
    private fun isContentAccessible(
        screenFrom: Int,
        isPremiumContent: Boolean
    ): Boolean {
        // Example: screenFrom 1 gives true regardless of premium, while screenFrom 2 with a
        // non-premium card gives false.
        return screenFrom == 1 || isPremiumContent
    }
}
