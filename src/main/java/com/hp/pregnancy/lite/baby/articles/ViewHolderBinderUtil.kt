/*
 * Fills an already created RecyclerView row with the data of one article-screen list item.
 * bindViewHolder reads the item's type and hands off to one private binder per type. Each binder
 * casts the holder to the class ViewHolderFactory creates for that type, casts the item to the
 * matching ArticleScreenContent subclass, and passes fields on to the holder. The object keeps no
 * state, so the activity, navigation helper and click callback come in with every call. Holder and
 * item must come from the same type id, or the casts throw ClassCastException.
 */
package com.hp.pregnancy.lite.baby.articles

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.hp.pregnancy.lite.R

import com.hp.pregnancy.lite.baby.articles.viewholders.BabyBornViewHolder
import com.hp.pregnancy.lite.baby.articles.viewholders.GAMAdExchangeDesignedAdViewHolder
import com.hp.pregnancy.lite.baby.articles.viewholders.GAMCustomNativeViewHolder
import com.hp.pregnancy.lite.baby.articles.viewholders.GuideBannerViewHolder
import com.hp.pregnancy.lite.baby.articles.viewholders.IListItem
import com.hp.pregnancy.lite.baby.articles.viewholders.LegalDisclaimerViewHolder
import com.hp.pregnancy.lite.baby.articles.viewholders.LikeDislikeViewHolder
import com.hp.pregnancy.lite.baby.articles.viewholders.ShortBlogDescViewHolder
import com.hp.pregnancy.lite.baby.articles.viewholders.Weekly3DFetusViewHolder
import com.hp.pregnancy.lite.baby.articles.viewholders.WeeklyBannerViewHolder
import com.hp.pregnancy.lite.baby.articles.viewholders.WeeklyImageSizeViewHolder
import com.hp.pregnancy.lite.baby.articles.viewholders.WeeklyNotesViewHolder
import com.hp.pregnancy.lite.baby.weekly.WeeklyArticleInfoFragment
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.util.navigation.CommonNavUtils

/**
 * Has no fields, so every call depends only on its arguments.
 */
object ViewHolderBinderUtil {
    fun bindViewHolder(iListItem: IListItem, viewHolder: RecyclerView.ViewHolder, activity: FragmentActivity?,commonNavUtils: CommonNavUtils,customClick: WeeklyArticleInfoFragment.CustomClick){
        // The non-null assertion throws NullPointerException when an item reports no type. With an
        // enum subject, each constant gets a branch here, even rows with nothing to bind.
        when(iListItem.getType()!!){
            IListItem.ArticleItemType.CONTENT_TYPE_WEEKLY_IMAGE_SIZE -> bindWeeklyImageSize(viewHolder, iListItem)

            IListItem.ArticleItemType.WEEKLY_BANNER_CONTENT_TYPE_ARTICLE -> bindWeeklyBanner(viewHolder, iListItem)

            IListItem.ArticleItemType.WEEKLY_BANNER_EXTRA_CONTENT_TYPE_ARTICLE -> bindExtraContentBanner(viewHolder, iListItem)

            IListItem.ArticleItemType.GUIDE_BANNER_CONTENT_TYPE_ARTICLE -> bindGuideBanner(viewHolder, iListItem, activity,commonNavUtils)

            IListItem.ArticleItemType.CONTENT_TYPE_LIKE_DISLIKE -> bindLikeDislike(viewHolder, iListItem)

            IListItem.ArticleItemType.CONTENT_TYPE_WEEKLY_NOTES -> bindWeeklyNotes(viewHolder, iListItem, activity)

            IListItem.ArticleItemType.CONTENT_TYPE_BABY_BORN -> {
                // Uses no item data; the holder only wires up its own interactors.
                bindBabyBorn(viewHolder)
            }
            IListItem.ArticleItemType.GAM_AD_CUSTOM_NATIVE -> bindGamCustomNative(viewHolder, iListItem,customClick)

            IListItem.ArticleItemType.GAM_AD_EXCHANGE_DESIGNED_AD -> bindGamAdExchangeDesignedAd(viewHolder, iListItem)

            IListItem.ArticleItemType.CONTENT_TYPE_SHORT_BLOG_DESC -> bindShortBlogDesc(viewHolder, activity, iListItem)

            IListItem.ArticleItemType.CONTENT_TYPE_LEGAL_DISCLAIMER_ITEM -> bindLegalDisclaimer(
                viewHolder,
                iListItem
            )
            // The argument order is swapped relative to the other binders: item first, then
            // holder.
            IListItem.ArticleItemType.CONTENT_TYPE_EMPTY_ITEM -> bindEmptyItem(iListItem, viewHolder)


            IListItem.ArticleItemType.WEEKLY_3D_FETUS_IMAGE -> {
                bindWeekly3DFetus(viewHolder, iListItem)
            }

            IListItem.ArticleItemType.CONTENT_TYPE_LIST_DIVIDER -> {
                    // Divider rows carry no data, so this branch only writes a debug log and keeps
                    // the when covering that constant.
                    Logger.debug("CONTENT_TYPE_LIST_DIVIDER","Added for resolving compile error")
            }


        }
    }

    private fun bindWeekly3DFetus(viewHolder: RecyclerView.ViewHolder, iListItem: IListItem) {
        val holder = viewHolder as Weekly3DFetusViewHolder
        val item = iListItem as ArticleScreenContent.Weekly3DFetusImage
        // A missing week number becomes an empty string; the image URI, activity and fetch-done
        // callback pass through unchanged.
        holder.bindFetus(item.imageUri,item.weekNumber ?: "",item.activity,item.onImageFetchDone)

    }

    private fun bindBabyBorn(viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as BabyBornViewHolder
        holder.bindInteractors()
    }

    private fun bindGamCustomNative(
        viewHolder: RecyclerView.ViewHolder,
        iListItem: IListItem,
        customClick: WeeklyArticleInfoFragment.CustomClick
    ) {
        val holder = viewHolder as GAMCustomNativeViewHolder
        val item = iListItem as ArticleScreenContent.GAMCustomNativeAdItem
        // The ad is bound only when the card carries a sequence number
        (item.card?.sequenceNumber?.div(7))?.let{
            holder.bindAd(item.adCommon,customClick)
        }
    }

    private fun bindEmptyItem(iListItem: IListItem, vH: RecyclerView.ViewHolder)
    {
        // The row takes the parent's full width. WRAP_CONTENT is overwritten at once with the
        // item's height in pixels, so an item with height 120 gives a blank row 120 pixels tall.
        val lp = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        lp.height = (iListItem as ArticleScreenContent.ArticleScreenEmptyItem).height
        // New params are set on every bind, so a recycled empty row never keeps the height of the
        // item it showed before.
        vH.itemView.layoutParams = lp
    }

    private fun bindExtraContentBanner(vH: RecyclerView.ViewHolder, iListItem: IListItem)
    {
        // Uses the same holder class as WEEKLY_BANNER_CONTENT_TYPE_ARTICLE but fills the
        // description from extraCard, whereas bindWeeklyBanner fills the title from model.
        val holder = vH as WeeklyBannerViewHolder
        holder.bindDescription((iListItem as ArticleScreenContent.ExtraContentArticleItem).extraCard)
    }

    private fun bindGamAdExchangeDesignedAd(vH: RecyclerView.ViewHolder, iListItem: IListItem)
    {
        val holder = vH as GAMAdExchangeDesignedAdViewHolder
        val item = iListItem as ArticleScreenContent.GoogleAdExchangeDesignedItem
        // The item already holds the publisher ad view; the holder only receives it.
        holder.bindGAEDesignedAd(item.publisherAdView)

    }

    private fun bindGuideBanner(vH: RecyclerView.ViewHolder, iListItem: IListItem, activity: FragmentActivity?,commonNavUtils: CommonNavUtils)
    {
        val holder = vH as GuideBannerViewHolder
        val item = iListItem as ArticleScreenContent.ContentArticleItem
        // The listener captures activity and commonNavUtils from this bind, so a recycled row
        // navigates with the latest arguments. The item's onImageFetchDone goes along as the third
        // argument.
        holder.bind(item.model, object : View.OnClickListener {
            override fun onClick(view: View) {
                onGuideBannerClick(commonNavUtils,activity,view)
            }
        },item.onImageFetchDone)
    }

    /**
     * Goes to the same guides destination whatever the banner's model or the tapped view; activity
     * may be null and is handed on as given.
     */
    private fun onGuideBannerClick(commonNavUtils: CommonNavUtils, activity: FragmentActivity?, view: View){
        commonNavUtils
            .navigateSafely(activity, R.id.guidesContainerFragment)
    }


    private fun bindLegalDisclaimer(vH: RecyclerView.ViewHolder, iListItem: IListItem)
    {
        val holder = vH as LegalDisclaimerViewHolder
        holder.setDisclaimerText((iListItem as ArticleScreenContent.ArticleScreenItemLegalDisclaimer).legalDisclaimerText)
    }

    private fun bindLikeDislike(vH: RecyclerView.ViewHolder, iListItem: IListItem)
    {
        val holder = vH as LikeDislikeViewHolder
        // The whole item is passed, so the holder reads whatever like/dislike fields it needs
        // itself.
        holder.bind((iListItem as ArticleScreenContent.ArticleLikeDislikeItem))
    }

    private fun bindShortBlogDesc(vH: RecyclerView.ViewHolder,activity:FragmentActivity?,iListItem: IListItem)
    {
        val holder = vH as ShortBlogDescViewHolder
        val item = iListItem as ArticleScreenContent.ContentArticleShortBlogDescItem
        holder.bindDefaultBlog(activity,null)
    }

    private fun bindWeeklyBanner(vH: RecyclerView.ViewHolder, iListItem: IListItem)
    {
        val holder = vH as WeeklyBannerViewHolder
        val item = iListItem as ArticleScreenContent.ContentArticleItem
        holder.bindTitle(item.model)
    }

    private fun bindWeeklyNotes(vH: RecyclerView.ViewHolder,iListItem: IListItem,activity: FragmentActivity?)
    {
        val holder = vH as WeeklyNotesViewHolder
        val item = iListItem as ArticleScreenContent.ArticleWeeklyNotes
        // The whole notes item goes to the holder together with the possibly null activity.
        holder.bindItem(item,activity)
    }

    private fun bindWeeklyImageSize(vH: RecyclerView.ViewHolder, iListItem: IListItem)
    {
        val holder = vH as WeeklyImageSizeViewHolder
        val item = iListItem as ArticleScreenContent.WeeklyArticleScreenImageAndSizeItem
        // Unlike the 3D image binder, weekNumber is passed on unchanged, along with the sequence
        // number, image URI and fetch-done callback.
        holder.bindWeek(item.sequenceNumber,item.weekNumber,item.imageUri,item.onImageFetchDone)
    }
}
