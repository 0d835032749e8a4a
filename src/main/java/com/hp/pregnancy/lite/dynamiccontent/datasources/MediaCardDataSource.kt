/*
 * Converts CMS carousel content into the card and chip models the UI draws. createCarouselData
 * wraps one CMS carousel in a single MediaCarouselData. Its cards come from createMediaCardItems,
 * which builds one MediaCardItem per CMS card through getMediaCardData. Each card's chip is chosen
 * by createChipData from an integer chipType, and its lock flag by isPremiumVisible from the same
 * chipType. The string mappers below turn CMS type strings into MediaCardMediaType values and
 * localized labels.
 */
package com.hp.pregnancy.lite.dynamiccontent.datasources

import android.content.Context
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.premium.ui.model.CarousalHeadingTextIcon
import com.hp.pregnancy.lite.premium.ui.model.MediaCardItem
import com.hp.pregnancy.lite.premium.ui.model.MediaCarouselData
import com.hp.pregnancy.lite.premium.ui.model.ScreenListItemType
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.cms.model.premiumcontent.MediaCarouselContent
import com.philips.hp.cms.model.premiumcontent.MediaCarouselItemContent
import com.philips.uicomponent.composeui.MediaCardMediaType
import com.philips.uicomponent.composeui.model.MediaCardData
import com.philips.uicomponent.composeui.model.MediaCardTileData

import com.philips.uicomponent.models.base.ChipData
import javax.inject.Inject

/**
 * Data source responsible for creating UI data models (e.g., MediaCardData, ChipData) from CMS content.
 */
open class MediaCardDataSource @Inject constructor(
    private val context: Context,
    private val iapAndSubscriptionUtils: IapAndSubscriptionUtils,
    ) {

    /**
     * The mappers below accept these "Large" card type strings alongside the enum's own mediaType
     * strings.
     */
    companion object {
        private const val ARTICLE_LARGE_MEDIA_TYPE = "ArticleLarge"
        private const val AUDIO_LARGE_MEDIA_TYPE = "AudioLarge"
        private const val VIDEO_LARGE_MEDIA_TYPE = "VideoLarge"
    }

    // ==================== MEDIA CARD DATA CREATION ====================

    fun getMediaCardData(
        mediaItemContent: MediaCarouselItemContent,
        chipType: Int,
        contentLockContentPremiumPair: Pair<Boolean, Boolean>,
        onVideoCardClicked: ((mediaCardData: MediaCardData, feedRank: Int) -> Unit)? = null,
        onMediaCardClick: ((mediaCardTileData: MediaCardTileData) -> Unit)? = null,
        cardsList: ArrayList<*> = ArrayList<MediaCardItem>(),
        parentCMSID: String = ""
    ): MediaCardData? {
        // Any exception while building the card is logged and turned into null, so callers must
        // handle a missing card. A published version that is empty or only whitespace becomes
        // NOT_FETCHED. The pair is read as (locked, premium).
        return try {
            MediaCardData(
                title = mediaItemContent.title,
                imageUrl = mediaItemContent.getValidImageUrl(mediaItemContent.image),
                chipData = createChipData(mediaItemContent, chipType),
                mediaCardId = mediaItemContent.destinationCmsId,
                isContentLocked = contentLockContentPremiumPair.first,
                publishedVersion = if (mediaItemContent.publishedVersion.isEmpty() ||
                    mediaItemContent.publishedVersion.isBlank()
                ) {
                    AnalyticsValue.NOT_FETCHED.rawValue
                } else {
                    mediaItemContent.publishedVersion
                },
                isContentPremium = contentLockContentPremiumPair.second,
                premiumText = context.resources.getString(R.string.premium_value),
                onVideoCardClicked = onVideoCardClicked,
                onMediaCardClick = onMediaCardClick,
                cardsList = cardsList,
                parentCmsId = parentCMSID
            )
        } catch (e: Exception) {
            Logger.debug(MediaCardDataSource::class.java.name, e.localizedMessage)
            null
        }
    }

    /**
     * Passes no click callbacks, cards list or parent id, so these cards get the defaults of
     * getMediaCardData. The item is still built when mediaCardData comes back null.
     */
    private fun createMediaCardItem(
        content: MediaCarouselItemContent,
        chipType: Int,
        isContentLocked: Boolean,
        carouselTitle: String,
        isPremium: Boolean
    ): MediaCardItem {
        return MediaCardItem(
            mediaCardData = getMediaCardData(
                mediaItemContent = content,
                chipType = chipType,
                contentLockContentPremiumPair = Pair(
                    isContentLocked,
                    isPremium
                )
            ),
            mediaItemContent = content,
            carouselTitle = carouselTitle
        )
    }

    fun createMediaCardItems(
        mediaCarouselContent: MediaCarouselContent,
        chipType: Int
    ): ArrayList<MediaCardItem> {
        val mediaCardItemsList = ArrayList<MediaCardItem>()
        // Builds one item per CMS card, in CMS order. The lock flag depends on chipType as well as
        // on the card's own premium flag.
        mediaCarouselContent.carouselCards.forEach { content ->
            mediaCardItemsList.add(
                createMediaCardItem(
                    content = content,
                    chipType = chipType,
                    isContentLocked = isPremiumVisible(chipType, content.isPremium),
                    carouselTitle = mediaCarouselContent.title,
                    isPremium = content.isPremium
                )
            )
        }
        return mediaCardItemsList
    }

    fun createCarouselData(
        mediaCarouselContent: MediaCarouselContent,
        type: ScreenListItemType,
        chipType: Int
    ): List<MediaCarouselData> {
        // Always returns a one-element list, so a caller can add the result with addAll.
        return listOf(
            MediaCarouselData(
                carousalHeadingTextIcon = CarousalHeadingTextIcon(mediaCarouselContent.title),
                mediaCardDataList = createMediaCardItems(mediaCarouselContent, chipType),
                type = type
            )
        )
    }

    // ==================== CHIP DATA CREATION ====================

    fun createChipData(
        mediaItemContent: MediaCarouselItemContent,
        chipType: Int
    ): ChipData {
        val chipLabel: String
        // chipType 1 and 4 both map premiumTypeChip to the label and the type. 1 returns directly
        // and 4 falls through to the final return, with the same result. 2 and 3 prefer mediaType
        // and fall back to cardType. Any other value yields an UNKNOWN chip with an empty label.
        val mediaType: MediaCardMediaType = when (chipType) {
            1 -> {
                chipLabel = getMediaTypeLabel(mediaItemContent.premiumTypeChip)
                return ChipData(
                    chipType = toMediaCardMediaType(mediaItemContent.premiumTypeChip),
                    chipText = chipLabel
                )
            }

            2,
            3 -> {
                when {
                    !mediaItemContent.mediaType.isNullOrEmpty() -> {
                        val rawType = mediaItemContent.mediaType
                        // Reading mediaType into a local and checking it again lets it be used as
                        // a non-null String.
                        if (rawType != null) {
                            chipLabel = getMediaTypeLabel(rawType)
                            // Label and type use different mappers. For example, mediaType
                            // "Videos" gives the video label and VIDEO. The article mediaType
                            // gives the articles label but an UNKNOWN type, because
                            // resolveMediaType knows only audio and video.
                            resolveMediaType(rawType)
                        } else {
                            chipLabel = ""
                            MediaCardMediaType.UNKNOWN
                        }
                    }

                    mediaItemContent.cardType.isEmpty() -> {
                        chipLabel = ""
                        MediaCardMediaType.UNKNOWN
                    }

                    else -> {
                        // For example, cardType "ArticleLarge" gives the article label and
                        // ARTICLE. A card type neither mapper knows gives an empty label and
                        // UNKNOWN.
                        chipLabel = getCardTypeLabel(mediaItemContent.cardType)
                        toMediaCardMediaType(mediaItemContent.cardType)
                    }
                }
            }

            4 -> {
                chipLabel = getMediaTypeLabel(mediaItemContent.premiumTypeChip)
                toMediaCardMediaType(mediaItemContent.premiumTypeChip)
            }

            else -> {
                chipLabel = ""
                MediaCardMediaType.UNKNOWN
            }
        }

        return ChipData(chipType = mediaType, chipText = chipLabel)
    }

    // ==================== MEDIA TYPE MAPPING ====================

    fun toMediaCardMediaType(mediaType: String): MediaCardMediaType {
        // Matching is exact and case-sensitive. Each "Large" card type maps to the same value as
        // the enum's own string, and anything else is UNKNOWN.
        return when (mediaType) {
            ARTICLE_LARGE_MEDIA_TYPE, MediaCardMediaType.ARTICLE.mediaType -> MediaCardMediaType.ARTICLE
            VIDEO_LARGE_MEDIA_TYPE, MediaCardMediaType.VIDEO.mediaType -> MediaCardMediaType.VIDEO
            AUDIO_LARGE_MEDIA_TYPE, MediaCardMediaType.AUDIO.mediaType -> MediaCardMediaType.AUDIO
            else -> MediaCardMediaType.UNKNOWN
        }
    }

    fun resolveMediaType(mediaType: String): MediaCardMediaType {
        // Accepts the singular enum strings and the plurals "Audios" and "Videos". Articles,
        // recipes and every other string resolve to UNKNOWN.
        return when {
            mediaType == MediaCardMediaType.AUDIO.mediaType ||
                mediaType == "Audios" -> MediaCardMediaType.AUDIO

            mediaType == MediaCardMediaType.VIDEO.mediaType ||
                mediaType == "Videos" -> MediaCardMediaType.VIDEO

            else -> MediaCardMediaType.UNKNOWN
        }
    }

    // ==================== LABEL FORMATTING ====================

    fun getMediaTypeLabel(mediaType: String): String {
        // Returns a localized label for the audio, video, article or recipes media type strings,
        // and also for "Videos". Any other string gives an empty label, which createChipData
        // passes on unchanged.
        return when {
            mediaType == MediaCardMediaType.AUDIO.mediaType ->
                context.resources.getString(R.string.audio)

            mediaType == MediaCardMediaType.VIDEO.mediaType ||
                mediaType == "Videos" ->
                context.resources.getString(R.string.video)

            mediaType == MediaCardMediaType.ARTICLE.mediaType ->
                context.resources.getString(R.string.articles)

            mediaType == MediaCardMediaType.RECIPES.mediaType ->
                context.resources.getString(R.string.recipes)

            else -> ""
        }
    }

    fun getCardTypeLabel(cardType: String): String {
        // Knows only the three "Large" card types. The article label here comes from the article
        // string resource, while getMediaTypeLabel uses articles.
        return when (cardType) {
            VIDEO_LARGE_MEDIA_TYPE -> context.resources.getString(R.string.video)
            ARTICLE_LARGE_MEDIA_TYPE -> context.resources.getString(R.string.article)
            AUDIO_LARGE_MEDIA_TYPE -> context.resources.getString(R.string.audio)
            else -> ""
        }
    }


    fun isPremiumVisible(
        chipType: Int,
        isPremiumInCurrentMedia: Boolean
    ): Boolean {
        // chipType 1 marks every card as locked. For other types a card is locked only when it is
        // premium, so chipType 2 with a non-premium card gives false.
        return (chipType == 1 || isPremiumInCurrentMedia)
    }
}
