/*
 * Builds the RecyclerView row holder for one article-screen view type. createViewHolder turns the
 * int view type back into an ArticleItemType, inflates the matching data-binding layout against
 * the parent, and wraps it in the holder class that ViewHolderBinderUtil later casts to when
 * binding. Analytics, navigation helpers and the units repository come in per call and go only to
 * the holders that use them. A type without its own branch, such as CONTENT_TYPE_EMPTY_ITEM, gets
 * an EmptyViewHolder around a bare View, whose height the binder then sets.
 */
package com.hp.pregnancy.lite.baby.articles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.hp.cmsuilib.databinding.BannerContentFragmentBinding
import com.hp.cmsuilib.databinding.FragmentGamadsForArticlesBinding
import com.hp.cmsuilib.databinding.LayoutLikeDislikeBinding
import com.hp.cmsuilib.databinding.LegaldisclaimertextBinding
import com.hp.cmsuilib.databinding.WeeklyContentLayoutBinding
import com.hp.components.databinding.ItemGamAdExchangeContainerBinding
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.dbops.repository.UserProfileUnitsRepository
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.baby.articles.viewholders.BabyBornViewHolder
import com.hp.pregnancy.lite.baby.articles.viewholders.DividerViewHolder
import com.hp.pregnancy.lite.baby.articles.viewholders.EmptyViewHolder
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
import com.hp.pregnancy.lite.databinding.BabyBornLayoutBinding
import com.hp.pregnancy.lite.databinding.DailyBlogBinding
import com.hp.pregnancy.lite.databinding.Weekly3dImageLayoutBinding
import com.hp.pregnancy.lite.databinding.WeeklyImageSizeLayoutBinding
import com.hp.pregnancy.lite.databinding.WeeklyNotesLayoutBinding
import com.hp.pregnancy.util.navigation.SizeGuideNavUtils
import com.hp.pregnancy.util.navigation.ThreeDModelsNavUtil

/**
 * Has no fields; each holder it returns depends only on the arguments of that call.
 */
object ViewHolderFactory {
    fun createViewHolder(
        viewType: Int, parent: ViewGroup,
        activity: FragmentActivity?,
        analyticsUtil: AnalyticsUtil,
        sizeGuideNavUtils: SizeGuideNavUtils,
        threeDModelsNavUtil: ThreeDModelsNavUtil,
        userProfileUnitsRepository: UserProfileUnitsRepository
    ):RecyclerView.ViewHolder{
        // The inflater and the blank view both use the parent's context, so inflated rows pick up
        // its theme.
        val inflater = LayoutInflater.from(parent.context)
        // Built on every call, but used as a row only by the else branch.
        val emptyView = View(parent.context)
        // Declared without a value; every branch of the when assigns it exactly once, which the
        // compiler checks before the return.
        val viewHolder:RecyclerView.ViewHolder
        // fromId maps the int back to the enum. The same id must reach the binder for the same
        // item, or binding fails on its cast.
        when(IListItem.ArticleItemType.fromId(viewType)){
            IListItem.ArticleItemType.CONTENT_TYPE_WEEKLY_IMAGE_SIZE -> {
                // attachToRoot is false because RecyclerView attaches the row itself; passing
                // parent still gives the root layout params fitting the list.
                val binding = WeeklyImageSizeLayoutBinding.inflate(inflater,parent,false)
                // Only this holder receives size-guide and 3D-model navigation and the units
                // repository.
                viewHolder = WeeklyImageSizeViewHolder(binding,sizeGuideNavUtils,threeDModelsNavUtil,userProfileUnitsRepository)
            }
            IListItem.ArticleItemType.GUIDE_BANNER_CONTENT_TYPE_ARTICLE -> {
                val binding = BannerContentFragmentBinding.inflate(inflater, parent, false)
                viewHolder = GuideBannerViewHolder(binding)
            }
            // Both banner types share one layout and holder class; the binder chooses between
            // filling the title or the description.
            IListItem.ArticleItemType.WEEKLY_BANNER_CONTENT_TYPE_ARTICLE,IListItem.ArticleItemType.WEEKLY_BANNER_EXTRA_CONTENT_TYPE_ARTICLE -> {
                val binding = WeeklyContentLayoutBinding.inflate(inflater, parent, false)
                viewHolder = WeeklyBannerViewHolder(binding)
            }
            IListItem.ArticleItemType.CONTENT_TYPE_WEEKLY_NOTES -> {
                val binding = WeeklyNotesLayoutBinding.inflate(inflater, parent, false)
                viewHolder = WeeklyNotesViewHolder(binding)
            }
            IListItem.ArticleItemType.CONTENT_TYPE_BABY_BORN -> {
                val binding = BabyBornLayoutBinding.inflate(inflater,parent,false)
                viewHolder = BabyBornViewHolder(binding,true,activity)
            }
            IListItem.ArticleItemType.CONTENT_TYPE_LIST_DIVIDER -> {
                // The divider uses a plain layout resource rather than a binding class, and its
                // bind step only logs.
                val view = inflater.inflate(R.layout.list_divider, parent, false)
               viewHolder = DividerViewHolder(view)
            }
            IListItem.ArticleItemType.CONTENT_TYPE_LIKE_DISLIKE -> {
                val binding = LayoutLikeDislikeBinding.inflate(inflater, parent,false)
                viewHolder = LikeDislikeViewHolder(binding)
            }
            IListItem.ArticleItemType.GAM_AD_CUSTOM_NATIVE -> {
                val binding = FragmentGamadsForArticlesBinding.inflate(inflater, parent, false)
                // Only this holder receives the analytics helper.
                viewHolder = GAMCustomNativeViewHolder(binding,analyticsUtil)
            }
            IListItem.ArticleItemType.GAM_AD_EXCHANGE_DESIGNED_AD -> {
                val binding = ItemGamAdExchangeContainerBinding.inflate(inflater, parent, false)
                // The holder is built from the binding's adContainer view, not from the binding or
                // its root.
                viewHolder = GAMAdExchangeDesignedAdViewHolder(binding.adContainer)
            }
            IListItem.ArticleItemType.CONTENT_TYPE_SHORT_BLOG_DESC -> {
                val binding = DailyBlogBinding.inflate(inflater, parent, false)
                viewHolder = ShortBlogDescViewHolder(binding)
            }
            IListItem.ArticleItemType.CONTENT_TYPE_LEGAL_DISCLAIMER_ITEM -> {
                val binding = LegaldisclaimertextBinding.inflate(inflater, parent, false)
                viewHolder = LegalDisclaimerViewHolder(binding)
            }
            IListItem.ArticleItemType.WEEKLY_3D_FETUS_IMAGE -> {
                val binding = Weekly3dImageLayoutBinding.inflate(inflater, parent, false)
                viewHolder = Weekly3DFetusViewHolder(binding)
            }
            else -> viewHolder = EmptyViewHolder(emptyView)
        }
        return viewHolder
    }
}
