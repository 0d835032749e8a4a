/*
 * Builds the ordered list of feed items for an expanded article. The list has a header, an
 * optional author block with a divider, and the article body. After the body comes either an
 * up-next footer for premium articles or a you-might-like list of the other carousel entries, then
 * an optional disclaimer. createArticleItems delegates to buildArticleItems, which appends items
 * in that order and calls the two private footer builders. The lock state of related cards
 * combines the section lock with the user's purchase state from IapAndSubscriptionUtils. The
 * playback progress of each card is read from MgmtDatabaseManager.
 */
package com.hp.pregnancy.lite.premium.repository

import android.content.Context
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.premium.ui.model.BaseCardHeaderItem
import com.hp.pregnancy.lite.premium.ui.model.DisclaimerItem
import com.hp.pregnancy.lite.premium.ui.model.DividerItem
import com.hp.pregnancy.lite.premium.ui.model.FooterArticleItem
import com.hp.pregnancy.lite.premium.ui.model.ImageWithTitleAndDescItem
import com.hp.pregnancy.lite.premium.ui.model.MediaCardSmallItem
import com.hp.pregnancy.lite.premium.ui.model.TitleDescAndSourcesItem
import com.hp.pregnancy.lite.premium.ui.model.YouMightLikeItem
import com.hp.util.splitByAdPlaceholder
import com.philips.dbcomponent.MgmtDatabaseManager
import com.philips.hp.cms.model.premiumcontent.ArticleScreenContent
import com.philips.hp.cms.model.premiumcontent.MediaCarouselItemContent
import com.philips.uicomponent.composeui.MediaCardMediaType
import com.philips.uicomponent.composeui.model.MediaCardSmallData
import com.philips.uicomponent.composeui.model.VideoPlayerData
import com.philips.uicomponent.models.base.ImageRes
import javax.inject.Inject

class ExpandedArticleDataSource @Inject constructor(
    private val context: Context,
    private val iapAndSubscriptionUtils: IapAndSubscriptionUtils,
    private val mgmtDatabaseManager: MgmtDatabaseManager
) {

    /**
     * Returns a new list on every call, holding mixed UI model types, so callers must match on
     * type. currentItemIndex is the article's position in carouselList, used both to pick the next
     * entry and to exclude itself from related items.
     */
    fun createArticleItems(
        carouselList: ArrayList<MediaCarouselItemContent>?,
        expArticleData: ArticleScreenContent,
        currentItemIndex: Int,
        parentTitle: String,
        isSectionLocked: Boolean
    ): ArrayList<Any> {
        return buildArticleItems(
            carouselList,
            expArticleData,
            currentItemIndex,
            parentTitle,
            isSectionLocked
        )
    }

    private fun buildArticleItems(
        carouselList: ArrayList<MediaCarouselItemContent>?,
        expArticleAndRelatedArticle: ArticleScreenContent,
        currentItemIndex: Int,
        carouselTitle: String,
        isSectionLocked: Boolean
    ): ArrayList<Any> {

        val items = ArrayList<Any>()

        // Falls back to the carousel title only when the article has no parent title of its own.
        // For example, parentTitle "" with carouselTitle "Sleep" gives the header "Sleep".
        val header = expArticleAndRelatedArticle.parentTitle.ifEmpty { carouselTitle }
        items.add(
            BaseCardHeaderItem(
                headerImage = ImageRes(
                    iconDrawableResId = R.drawable.expanded_series_header,
                    imageURL = expArticleAndRelatedArticle.getValidImageUrl(
                        expArticleAndRelatedArticle.image,true
                    ),

                    ),
                headerText = header
            )
        )

        // The author block is added only when the first author entry has a non-empty title, body
        // and image. Any further authorInfo entries are ignored, and the divider separates the
        // block from the article body.
        if (expArticleAndRelatedArticle.authorInfo.isNotEmpty() &&
            expArticleAndRelatedArticle.authorInfo[0].run {
                title.isNotEmpty() && body.isNotEmpty() && image.isNotEmpty()
            }
        ) {
            val author = expArticleAndRelatedArticle.authorInfo[0]

            items.apply {
                add(
                    ImageWithTitleAndDescItem(
                        headerImage =
                            ImageRes(
                                iconDrawableResId = R.drawable.dpui_ic_user_avatar,
                                imageURL = author.image
                            ),
                        headerText = author.title,
                        descriptionText = author.body
                    )
                )
                add(
                    DividerItem()
                )

            }
        }
        // The body is passed twice: as plain descriptionText, and as the result of
        // splitByAdPlaceholder for the inline-ad content.
        items.add(
            TitleDescAndSourcesItem(
               titleText = expArticleAndRelatedArticle.title,
               descriptionText = expArticleAndRelatedArticle.body,
               sourcesText =expArticleAndRelatedArticle.sources,
                bodyContentInlineAd =splitByAdPlaceholder(expArticleAndRelatedArticle.body),
                tags = expArticleAndRelatedArticle.tags
            )
        )
        // Premium articles get only the next carousel entry. All other articles get every other
        // entry as related content.
        if(expArticleAndRelatedArticle.isPremium) {
            addUpNextFooter(currentItemIndex, carouselList,items)
        }else{
            addYouMightLikeItems(currentItemIndex, carouselList, items, isSectionLocked)
        }
        // When present, the disclaimer is always the last item in the list.
        if (expArticleAndRelatedArticle.disclaimer.isNotEmpty()) {
            items.add(DisclaimerItem(descriptionText = expArticleAndRelatedArticle.disclaimer))
        }
        return items
    }


    /**
     * Adds a footer for the entry after currentItemIndex. For example, with 5 cards and
     * currentItemIndex 1, it shows card 2 and reads "3 of 5". With currentItemIndex 4, the check 4
     * >= 4 holds, so nothing is added.
     */
    private fun addUpNextFooter (
        currentItemIndex: Int, cardList: ArrayList<MediaCarouselItemContent>?, items: MutableList<Any>
    ) {
       val totalItems= cardList?.size?:0
        // For a null or empty list, totalItems-1 is -1, so any non-negative index returns here
        // before get() can go out of bounds.
        val isNotAvailable:Boolean = currentItemIndex >= totalItems-1
        if(isNotAvailable) return

        val upNextItem = cardList?.get(currentItemIndex + 1) ?: return
        items.add(
            FooterArticleItem(
                footerImage = ImageRes(
                    iconDrawableResId = R.drawable.expanded_series_header,
                        imageURL= upNextItem.getValidImageUrl(upNextItem.image, true),
                ),
                footerText = upNextItem.title,
                articleCMSID =  upNextItem.destinationCmsId,
                footerLeftTitle  = context.resources.getString(R.string.premium_up_next),
                footerRightTitle = "${currentItemIndex + 2} of ${totalItems}"
            )
        )
    }

    /**
     * Adds a YouMightLikeItem heading followed by a small media card for every carousel entry
     * except the current one. Nothing is added when cardList is null. When the list holds only the
     * current article, the heading is still added with no cards after it.
     */
    private fun addYouMightLikeItems(
        currentItemIndex: Int,
        cardList: ArrayList<MediaCarouselItemContent>?,
        items: MutableList<Any>,
        isSectionLocked: Boolean
    ) {
        // Read once per call and reused for the lock state of every card.
        val isPremiumUser =iapAndSubscriptionUtils.isPurchasedOrForced()

            val filteredList = cardList
                ?.filterIndexed { index, _ -> index != currentItemIndex }
            filteredList?.let { list ->
                items.add(YouMightLikeItem())

                list.forEach { item ->
                    val isLocked = shouldShowAsLocked(isSectionLocked, item.isPremium, isPremiumUser)
                    val mediaProgress = mgmtDatabaseManager.getMediaProgress(item.destinationCmsId)
                    val mediaCard = MediaCardSmallData(
                        contentImage = ImageRes(
                            imageURL = item.getValidImageUrl(
                                image = item.image, resizeImage = false, resizeForThumbnail = true
                            ),
                            iconDrawableResId = R.drawable.play_icon
                        ),
                        mediaType = getMediaCardType(item.cardType),
                        contentTitle = item.title,
                        mediaCardId = item.destinationCmsId,
                        isContentLocked = isLocked,
                        videoPlayerInfo = VideoPlayerData(
                            duration = if (item.duration.isEmpty()) 0.0 else item.duration.toDouble(),
                            progress = mediaProgress?.progress ?: 0.0,
                            watchCount = mediaProgress?.watchCount ?: 0
                        ),
                        isContentPremium = item.isPremium,
                    )
                    val smallMediaItem =
                        MediaCardSmallItem(mediaCardSmallData = mediaCard, seriesMediaContent = item)
                    // Cards with empty titles are built but not added, so fewer cards than
                    // filtered entries may appear.
                    if(item.title.isNotEmpty()){
                        items.add(smallMediaItem)
                    }
                }

            }

    }

    /**
     * A user with a purchase never sees a lock. Otherwise a card is locked when its section is
     * locked or the card itself is premium. For example, an unlocked section, a premium item and a
     * user without a purchase gives true.
     */
    private fun shouldShowAsLocked(
        isSectionLocked: Boolean,
        itemIsPremium: Boolean,
        isPremiumUser: Boolean
    ): Boolean {
        if (isSectionLocked && !isPremiumUser) return true
        if (itemIsPremium && !isPremiumUser) return true
        return false
    }

    /**
     * Only the exact, case-sensitive strings "VideoSmall" and "AudioSmall" map to video and audio.
     * Anything else, including an empty string, becomes an article.
     */
    private fun getMediaCardType(cardType: String): String {
        return when (cardType) {
            "VideoSmall" -> MediaCardMediaType.VIDEO.mediaType
            "AudioSmall" -> MediaCardMediaType.AUDIO.mediaType
            else -> MediaCardMediaType.ARTICLE.mediaType
        }
    }

}
