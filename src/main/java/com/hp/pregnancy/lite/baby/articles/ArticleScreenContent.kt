/*
 * Holds the item models shown in the weekly article list. Every model extends ArticleScreenItem,
 * which implements IListItem by returning its itemType, and the adapter turns that type into a
 * view type and picks the matching holder. Subclasses carry the data each holder needs: banner
 * content models, ad objects, image URIs with fetch callbacks, or the activity, user and fragment
 * for the weekly notes card.
 */
package com.hp.pregnancy.lite.baby.articles

import android.net.Uri
import android.text.Spanned
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.hp.model.BannerContentViewModel
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.baby.articles.viewholders.IListItem
import com.hp.pregnancy.lite.baby.articles.viewholders.IListItem.ArticleItemType
import com.hp.pregnancy.lite.baby.weekly.WeeklyArticleInfoFragment
import com.hp.pregnancy.util.TempImageUris
import com.parse.ParseUser
import com.philips.hp.components.dpads.models.AdCommon
import com.philips.uicomponent.interactor.IImageFetchDone

object ArticleScreenContent {

    /**
     * itemType is a var, so an item's view type can change after it is created. titleResId
     * defaults to the empty string resource, and iconId defaults to -1.
     */
    open class ArticleScreenItem(
        var itemType: ArticleItemType,
        val titleResId: Int = R.string.empty_string,
        val iconId: Int = -1,
    ) : IListItem {
        override fun getType() = itemType
    }

    open class ArticleScreenItemLegalDisclaimer(val legalDisclaimerText: Spanned) :
        ArticleScreenItem(itemType = ArticleItemType.CONTENT_TYPE_LEGAL_DISCLAIMER_ITEM)

    open class WeeklyArticleScreenImageAndSizeItem(val sequenceNumber: Int, val weekNumber: Int, val imageUri: Uri?,val onImageFetchDone: IImageFetchDone?=null) :
        ArticleScreenItem(itemType = ArticleItemType.CONTENT_TYPE_WEEKLY_IMAGE_SIZE)

    open class ArticleScreenEmptyItem(val height: Int) :
        ArticleScreenItem(itemType = ArticleItemType.CONTENT_TYPE_EMPTY_ITEM)

    /**
     * Subclasses override model to return their own card property, so model gives the same object
     * that was passed to the constructor whichever subclass holds it.
     */
    open class ContentArticleItem(open val model: BannerContentViewModel?, val articleItemType: ArticleItemType = ArticleItemType.WEEKLY_BANNER_CONTENT_TYPE_ARTICLE,private val isBlog:Boolean=false, var onImageFetchDone: IImageFetchDone?=null) :
        ArticleScreenItem(
            itemType = articleItemType
        )

    class ContentArticleShortBlogDescItem(val blogCard : BannerContentViewModel?,val isBlog:Boolean=false) :
        ContentArticleItem(model= blogCard,articleItemType = ArticleItemType.CONTENT_TYPE_SHORT_BLOG_DESC,isBlog=isBlog) {
        override val model: BannerContentViewModel?
            get() = blogCard
    }

    /**
     * Fixes the item type to the extra-content article type and passes no image fetch callback.
     */
    open class ExtraContentArticleItem(val extraCard: BannerContentViewModel?) :
        ContentArticleItem(
            extraCard, articleItemType = ArticleItemType.WEEKLY_BANNER_EXTRA_CONTENT_TYPE_ARTICLE,
            isBlog=false,
            onImageFetchDone = null
        ) {
        override val model: BannerContentViewModel?
            get() = extraCard
    }

    class Weekly3DFetusImage(val imageUri: Uri?, val weekNumber: String?,val activity: FragmentActivity?,val onImageFetchDone: IImageFetchDone?=null) :
        ArticleScreenItem(itemType = ArticleItemType.WEEKLY_3D_FETUS_IMAGE)

    /**
     * viewArticleItemType defaults to GAM_AD_CUSTOM_NATIVE, and another type can be passed so the
     * same ad data is shown by a different holder.
     */
    open class GAMCustomNativeAdItem(
        val card: BannerContentViewModel?,
        val adCommon: AdCommon,
        viewArticleItemType: ArticleItemType = ArticleItemType.GAM_AD_CUSTOM_NATIVE
    ) : ArticleScreenItem(
        itemType = viewArticleItemType
    )

    /**
     * Holds an already created AdManagerAdView together with its card, and the type defaults to
     * the exchange-designed ad holder.
     */
    open class GoogleAdExchangeDesignedItem(
        val card: BannerContentViewModel?,
        val publisherAdView: AdManagerAdView,
        viewArticleItemType: ArticleItemType = ArticleItemType.GAM_AD_EXCHANGE_DESIGNED_AD
    ) : ArticleScreenItem(
        itemType = viewArticleItemType
    )

    class ArticleLikeDislikeItem(val card: BannerContentViewModel?) : ContentArticleItem(
        card,
        articleItemType = ArticleItemType.CONTENT_TYPE_LIKE_DISLIKE
    ) {
        override val model: BannerContentViewModel?
            get() = card
    }

    class ArticleBabyBornItem : ArticleScreenItem(itemType = ArticleItemType.CONTENT_TYPE_BABY_BORN)

    /**
     * The adapter's IMAGE_RECEIVED rebind casts the list entry at that position to this class.
     */
    class ArticleWeeklyNotes(val sequenceNumber: Int, val fragmentActivity: FragmentActivity?, val parseUser: ParseUser?, val weeklyArticleInfoFragment: WeeklyArticleInfoFragment) :
        ArticleScreenItem(itemType = ArticleItemType.CONTENT_TYPE_WEEKLY_NOTES) {

        var tempImageUris: TempImageUris? = null

        /**
         * Integer division by 7, so a sequenceNumber of 280 gives week 40 and 13 gives week 1.
         */
        fun getWeekNumber(): Int {
            return sequenceNumber / 7
        }

        /**
         * One less than the week number, so a sequenceNumber of 280 gives 39, and any value from 0
         * to 6 gives -1.
         */
        val weekIndex: Int
            get() = getWeekNumber() - 1
    }
}
