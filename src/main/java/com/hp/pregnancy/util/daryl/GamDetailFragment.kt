/*
 * Shows a full-screen expanded ad story taken from the shared AdExpanded instance. onCreate copies
 * the navigation argument into the fragment arguments under "TYPE". onCreateView then injects
 * dependencies, inflates the binding and calls bindAd, which reads that key. bindAd fills the
 * binding, tracks the view and read time, and renders the markdown body with a link handler. It
 * also loads the image and wires the call-to-action. Injection has to happen before bindAd,
 * because the markdown link handler and the call-to-action both use linkNavigationController.
 */
package com.hp.pregnancy.util.daryl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.hp.pregnancy.analytics.AnalyticsHelpers
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.TodayDfpArticleBinding
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource
import com.hp.pregnancy.util.openAdLink
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.components.dpads.models.AdExpanded
import com.philips.uicomponent.markdown.IMarkDownInteractor
import com.philips.uicomponent.markdown.MarkDownComponent
import java.lang.ref.WeakReference
import javax.inject.Inject

class GamDetailFragment : BaseLayoutFragment() {

    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var todayDfpArticleBinding: TodayDfpArticleBinding

    /**
     * Filled by injectGamDetailFragment in onCreateView; only the click handlers set up by bindAd
     * read it.
     */
    @Inject
    lateinit var linkNavigationController: LinkNavigationController

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // The back button finishes the whole host activity; it does not pop just this
            // fragment.
            R.id.backButton -> {
                activity?.finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBundleFromGamDetailArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val pregnancyAppDelegate: PregnancyAppDelegate = PregnancyAppDelegate.getInstance()
        // The host must be an AppCompatActivity, or this cast throws before injection runs.
        val appCompatActivity = (activity as AppCompatActivity)
        val dpadsComponent = pregnancyAppDelegate.mainActivityComponent(appCompatActivity)
        dpadsComponent.injectGamDetailFragment(this)
        todayDfpArticleBinding = DataBindingUtil.inflate(
            inflater, R.layout.today_dfp_article, container, false
        )
        todayDfpArticleBinding.titleText.visibility = View.GONE
        todayDfpArticleBinding.rootLayout.visibility = View.VISIBLE
        todayDfpArticleBinding.backButton.setOnClickListener(this)
        activity?.supportPostponeEnterTransition()
        bindAd()
        return todayDfpArticleBinding.root
    }

    private fun bindAd() {
        // Null when arguments is null or when setBundleFromGamDetailArguments caught an exception.
        val type = arguments?.getString("TYPE")
        todayDfpArticleBinding.setActivity(activity)
        todayDfpArticleBinding.setSectionName(type)
        // With no shared instance, no ad fields are bound, and only the anchored banner below is
        // still shown.
        AdExpanded.getSharedInstance()?.let { expandedStory ->
            todayDfpArticleBinding.setExpandedAd(expandedStory)
            todayDfpArticleBinding.setTodayExpandedAd(expandedStory)

            AnalyticsHelpers.trackAdView(AnalyticsScreen.EXPANDED_STORY, expandedStory.adId, expandedStory.adSetId, expandedStory.templateId)
            // mainView is passed along with the ad ids so the read-finished event can be tied to
            // that view.
            analyticsUtil.trackAdReadFinished(this, AnalyticsScreen.EXPANDED_STORY, expandedStory.adId, expandedStory.adSetId, expandedStory.templateId,
                AnalyticsHelpers.run { AnalyticsValue.SCREEN.rawValueWithIndex(1) }, todayDfpArticleBinding.mainView)

            expandedStory.expandableBody?.let {
                // Escaped line breaks are replaced by spaces before the markdown is rendered
                val formattedText = it.replace("\\n", "   ").replace("\\\n", "   ")
                MarkDownComponent.setMarkInteractor(object : IMarkDownInteractor {
                    override fun onMarkDownClick(link: String) {
                        linkNavigationController.navigateToLink(link, activity, DeeplinkSource.Gam.source)
                        if(link.startsWith("action://")) {
                            analyticsUtil.trackAdCommonClick(expandedStory, AnalyticsParam.DEEP_LINK.rawValue)
                        } else {
                            analyticsUtil.trackAdCommonClick(expandedStory, AnalyticsValue.LINK.rawValue)
                        }
                    }
                })
                // headlineText is held through a WeakReference, and the formatted body, not the
                // raw one, is rendered into it.
                MarkDownComponent
                    .bindTextView(WeakReference(todayDfpArticleBinding.headlineText))
                    .setCustomMarkdown(formattedText)
            }
            // Glide.with(this) ties the load to this fragment's lifecycle.
            Glide.with(this).load(expandedStory.imageUri)
                .into(todayDfpArticleBinding.articleImage)

            todayDfpArticleBinding.actionButton.setOnClickListener {
                // The CTA does nothing when ctaUrl is empty. When ctaUrl is non-empty, it opens
                // the landing link.
                if (expandedStory.ctaUrl.isNotEmpty()) {
                    analyticsUtil.trackAdCommonClick(expandedStory, "ExpCalltoaction")
                    // When headline is null, the title falls back to the native_image_banner_title
                    // string.
                    openAdLink(
                        requireActivity(),
                        expandedStory.landingUri?.toString(),
                        expandedStory.headline ?: resources.getString(R.string.native_image_banner_title),
                        expandedStory,
                        linkNavigationController
                    )
                }
            }
        }
        // Runs whether or not an expanded ad exists, so the banner is always raised above the
        // other views and made visible.
        todayDfpArticleBinding.anchoredImageBanner.root.bringToFront()
        todayDfpArticleBinding.anchoredImageBanner.root.visibility = View.VISIBLE
    }

    /**
     * Copies the type navigation argument into the fragment arguments under "TYPE".
     */
    fun setBundleFromGamDetailArguments() {
        try {
            // navArgs is lazy, so reading gamType here is what throws if the arguments are absent
            // or invalid. The exception is logged and "TYPE" stays unset.
            val args: GamDetailFragmentArgs by navArgs()
            arguments?.putString("TYPE", args.gamType)
        } catch (e: Exception) {
            logException(e)
        }
    }

}
