/*
 * Shows one guide's banner content as an article list on top of BaseArticleFragment. onCreate
 * replaces the fragment arguments with a bundle built from the navigation arguments.
 * createArticleItems turns the banner view model into the banner content item followed by its
 * headline in italics as a legal disclaimer. While resumed the screen makes the status bar
 * transparent, and on pause it restores the colour recorded on resume. Image loads are reported to
 * ad-content analytics.
 */
package com.hp.pregnancy.lite.me.guide

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.navigation.fragment.navArgs
import com.hp.model.BannerContentViewModel
import com.hp.pregnancy.lite.baby.articles.ArticleScreenContent
import com.hp.pregnancy.lite.baby.articles.BaseArticleFragment
import com.hp.pregnancy.lite.baby.articles.viewholders.IListItem
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.makeStatusBarTransparent
import com.hp.pregnancy.util.setStatusBarSafely
import com.philips.uicomponent.composeui.model.ImageData
import com.philips.uicomponent.interactor.IImageFetchDone

class GuidesInfoFragment : BaseArticleFragment(), IImageFetchDone {
    override fun onImageFetched(imageData: ImageData) {
        analyticsUtil.adContentAnalyticsUtil.trackImageLoad(imageData)
    }

    private fun createBundle() {
        try {
            // The navArgs delegate is lazy, so reading args here falls inside the try; a missing
            // or unreadable argument is logged and the existing arguments stay unchanged.
            val args: GuidesInfoFragmentArgs by navArgs()
            val startedFrom = args.guidesInfoArg.startedFrom
            val bannerContentViewModel = args.guidesInfoArg.bannerContentViewModel
            val bundle = Bundle()
            // A startedFrom of -1 leaves STARTED_FROM out of the bundle, while CardDetails is
            // always put, even when null.
            if (startedFrom != -1) {
                bundle.putInt("STARTED_FROM", startedFrom)
            }
            bundle.putParcelable("CardDetails", bannerContentViewModel)
            // The new bundle replaces the old arguments entirely, so only these two keys survive.
            arguments = bundle
        } catch (e: Exception) {
            logException(e)
        }
    }

    override fun getScreenName(): String {
            return "Guide"
        }

    /**
     * The sequence number is appended directly: 2 gives "Guide2".
     */
    override fun getObjectKey(sequenceNumber: Int): String {
        return "Guide$sequenceNumber"
    }

    override fun createArticleItems(
        bannerContentViewModel: BannerContentViewModel?
    ): ArrayList<IListItem> {
        // A fresh list on each call keeps repeated calls from piling up items; a null view model
        // yields an empty list.
        articles = ArrayList()
        bannerContentViewModel?.let {
            addBannerItem(it)
            addLegalDisclaimer(it)
        }
        return articles
    }

    private fun addBannerItem(bannerContentViewModel: BannerContentViewModel) {
        val contentArticleItem =
            ArticleScreenContent.ContentArticleItem(
                bannerContentViewModel, IListItem.ArticleItemType.GUIDE_BANNER_CONTENT_TYPE_ARTICLE, false, this
            )
        articles.add(contentArticleItem)
    }

    private fun addLegalDisclaimer(bannerContentViewModel: BannerContentViewModel) {
        val spannableString =
            SpannableString(bannerContentViewModel.headline)
        // The span runs from 0 to the full length with no flags, so the whole headline is italic;
        // an empty headline gets a zero-length span.
        spannableString.setSpan(StyleSpan(Typeface.ITALIC), 0, spannableString.length, 0)

        val legalDisclaimerScreenContent =
            ArticleScreenContent.ArticleScreenItemLegalDisclaimer(spannableString)
        articles.add(legalDisclaimerScreenContent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createBundle()
    }

    /**
     * Stays -1 until onResume reads a colour from the window, and keeps its last value whenever
     * the window is null.
     */
    private var statusBarColor = -1
    override fun onPause() {
        // Restores the colour before the base pause logic runs.
        activity?.setStatusBarSafely(statusBarColor)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val window = this.activity?.window
        // The colour must be captured before the bar is made transparent; otherwise onPause would
        // restore the transparent colour.
        statusBarColor = window?.statusBarColor ?: statusBarColor
        if (activity != null) this.activity?.makeStatusBarTransparent()
    }

    override fun initLayout() {
        Logger.debug(this.javaClass.simpleName, "To be implemented")
    }
}
