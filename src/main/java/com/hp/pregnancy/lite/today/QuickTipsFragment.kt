/*
 * Shows one quick tip full screen, built from navigation arguments, and lets the user share it or
 * close it. onCreateView inflates the data-binding layout and injects dependencies through the
 * activity's component. It then calls setupView, which reads the tip and a transition name from
 * the arguments, builds a view analytics event and sets which views are shown. Tapping the root
 * layout calls shareArticle, which sends the title and description as HTML through SharingWrapper
 * along with share analytics parameters. onActivityResult sends those same parameters, and the
 * close button closes the screen through onClick.
 */
package com.hp.pregnancy.lite.today

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.hp.pregnancy.analytics.AnalyticsHelpers
import com.hp.pregnancy.analytics.AnalyticsHelpersDeprecated
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.databinding.TodayFullscreenArticleBinding
import com.hp.pregnancy.room_database.entity.BlogCommonData
import com.hp.pregnancy.util.SharingWrapper
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm

class QuickTipsFragment : BaseLayoutFragment() {

    /**
     * Null until setupView reads the arguments, and stays null when no arguments are given; in
     * that case no view event is built and sharing does nothing.
     */
    private var blogData: BlogCommonData? = null
    /**
     * Assigned at the start of onCreateView; setupView and the click handlers rely on it already
     * being set.
     */
    private lateinit var todayFullscreenArticleBinding: TodayFullscreenArticleBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        todayFullscreenArticleBinding = DataBindingUtil.inflate(
            inflater, R.layout.today_fullscreen_article, container, false
        )

        // Injection only runs while the fragment is attached to an activity; the cast throws
        // ClassCastException if that activity is not an AppCompatActivity.
        activity?.let {
            PregnancyAppDelegate.getInstance()
                .mainActivityComponent(it as AppCompatActivity)
                .injectQuickTipsFragment(this)
        }

        // Must come after the inflate above, because setupView writes into the binding.
        setupView()
        return todayFullscreenArticleBinding.root
    }

    private fun setupView() {
        var headerImageUrl: String? = null
        arguments?.let { args ->
            val quickTipsArgs = QuickTipsFragmentArgs.fromBundle(args)
            blogData = quickTipsArgs.quickTipsArg.blogCommonData
            headerImageUrl = quickTipsArgs.quickTipsArg.transitionViewName
        }

        // Gives the root view the transition name passed in the arguments so it can take part in a
        // shared-element transition; with no arguments, nothing is set.
        headerImageUrl?.let {
            todayFullscreenArticleBinding.root.transitionName = it
        }

        blogData?.let {
            // Builds a view event for the TODAY_TIP screen, tagged with the tip's id and analytics
            // type; skipped when blogData is null.
            PPAnalyticsEventKmm("305")
                .setScreen(AnalyticsScreen.TODAY_TIP)
                .setCategory(AnalyticsCategory.ARTICLES)
                .setParameter(AnalyticsParam.ID, "${it.id}")
                .setParameter(AnalyticsParam.CATEGORY, it.analyticsType)
                .getEventId()
        }

        todayFullscreenArticleBinding.dailyInfoFrame.visibility = View.GONE
        todayFullscreenArticleBinding.leftImage.visibility = View.VISIBLE
        // The fragment itself handles clicks on the close image, and its onClick navigates up.
        todayFullscreenArticleBinding.leftImage.setOnClickListener(this)
        todayFullscreenArticleBinding.leftImage.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.close_btn
            )
        )
        todayFullscreenArticleBinding.leftImage.setColorFilter((Color.BLACK))
        todayFullscreenArticleBinding.mainView.visibility = View.VISIBLE
        todayFullscreenArticleBinding.setBlogData(blogData)
        todayFullscreenArticleBinding.setActivity(activity)
        todayFullscreenArticleBinding.rootLayout.visibility = View.VISIBLE
        // A tap on rootLayout shares the tip rather than closing the screen.
        todayFullscreenArticleBinding.rootLayout.setOnClickListener(::onShareClick)
        todayFullscreenArticleBinding.tipsGroup.visibility = View.GONE

        todayFullscreenArticleBinding.anchoredImageBanner.setImageRes(R.drawable.bg_quick_tip_expanded_header)
    }

    private fun onShareClick(v: View) {
        shareArticle()
    }

    /**
     * Builds HTML text such as "<b>Sleep</b><br/>Rest on your side" from a title "Sleep" and the
     * description "Rest on your side". Any exception is logged at debug level and swallowed, so a
     * failed share leaves the screen unchanged.
     */
    private fun shareArticle() {
        try {
            val shareText = StringBuilder()
            blogData?.let {
                shareText.append("<b>").append(it.title).append("</b>").append("<br/>")
                    .append(it.description)
                val sharingWrapper = SharingWrapper(activity)

                sharingWrapper.shareText(
                    shareText.toString(),
                    it.title,
                    true,
                    buildAnalyticsParameters()
                )
            }
        } catch (e: Exception) {
            Logger.debug(LandingScreenPhoneActivity::class.java.simpleName, e.message)
        }
    }

    /**
     * Starts from the ARTICLES / SHARED parameter set with type TODAY_TIP, then adds the tip's id
     * and analytics type. With null blogData, the id becomes the text "null" and the category is
     * null.
     */
    private fun buildAnalyticsParameters(): AnalyticsHelpersDeprecated.AnalyticParameters {
        return AnalyticsHelpers.createParameters(AnalyticsCategory.ARTICLES,
            AnalyticsAction.SHARED,
            AnalyticsParam.TYPE,
            AnalyticsValue.TODAY_TIP.rawValue).apply {
            addParam(
                AnalyticsParam.ID, "${blogData?.id}"
            )

            addParam(
                AnalyticsParam.CATEGORY, blogData?.analyticsType
            )

        }
    }

    /**
     * Every activity result resends the share analytics, whatever the request or result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AnalyticsHelpers.sendParameters(buildAnalyticsParameters())
    }

    override fun onClick(view: View) {
        // Navigates up only while the fragment is attached to an activity.
        activity?.let {
            findNavController().navigateUp()
        }
    }
}
