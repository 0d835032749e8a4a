/*
 * Shows a full-screen page of markdown text under a title, both read from the fragment arguments
 * that newInstance writes under "page_title", "mark_down_text" and "analytics_params". When the
 * view is created it binds the text and title, makes the toolbar navigation pop the back stack,
 * registers itself with MarkDownComponent as the link interactor and sends one analytics event.
 * onDestroyView unregisters it again. Link taps arrive in onLinkClicked, which passes them with
 * the deep link handler and page title to handleMarkDownLink, or shows a no-network dialog when
 * offline.
 */
package com.hp.pregnancy.lite.coregistration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.hp.components.markdown.IMarkDownInteractor
import com.hp.components.markdown.MarkDownComponent
import com.hp.dpanalytics.DPAnalytics
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.databinding.FragmentMarkDownViewerBinding
import com.hp.pregnancy.util.IScreen
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.VisibilityMode
import com.hp.pregnancy.util.daryl.HandleDeepLinks
import com.hp.pregnancy.util.handleMarkDownLink
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager

class MarkDownViewerFragment : BaseLayoutFragment(), IScreen, IMarkDownInteractor {

    /**
     * Both the bottom bar and the action bar are hidden, since the layout supplies its own
     * toolbar.
     */
    override fun getBottomBarVisibility() = VisibilityMode.HIDE
    private lateinit var binding: FragmentMarkDownViewerBinding
    /**
     * Stays null until onViewCreated runs with an attached activity, and a click arriving before
     * then passes null on to handleMarkDownLink.
     */
    private var deepLinkHandler: HandleDeepLinks? = null
    override fun getActionBarVisibility(): VisibilityMode {
        return VisibilityMode.HIDE
    }

    override fun onLinkClicked(link: String) {
        activity?.let {
            when {
                // Connectivity is checked again on every click, so a link tapped while offline
                // opens nothing and only shows the dialog.
                NetworkCheckAvailabilityManager.isNetworkAvailable() -> handleMarkDownLink(
                    link,
                    it,
                    deepLinkHandler,
                    arguments?.getString("page_title", "").orEmpty()
                )
                else -> PregnancyAppUtils.showNoNetworkDialog(it)
            }

        }
    }

    /**
     * Method to be used to track analytics for this fragment
     */
    fun trackScreenAnalytics() {
        // A fragment built without newInstance has no "analytics_params" entry, so nothing is
        // tracked.
        arguments?.getParcelable<MarkDownFragmentAnalyticsParams>("analytics_params")?.let {
            DPAnalytics.getInstance().trackEventWithTwoParameters(
                "Support",
                "Information",
                "Type",
                it.analyticsType,
                it.analyticsIdKey,
                it.analyticsIdValue
            )
        }
    }

    /**
     * Inflates the layout for this fragment
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return the root view of the layout
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so onViewCreated and anything else touching it must run after this
        // assignment or it throws.
        binding = FragmentMarkDownViewerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the setInteractor call in onViewCreated, so the component stops routing clicks to
        // a fragment whose view is gone.
        MarkDownComponent.removeInteractor(this)
    }

    /**
     * Binds the markdown text and title to the layout, sets up the toolbar navigation
     * and registers this fragment for markdown link clicks
     * @param view
     * @param savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no host activity nothing is bound, no interactor is registered and no analytics
        // event is sent.
        activity?.let {
            deepLinkHandler = HandleDeepLinks(it)
            // A missing entry falls back to an empty string, so the binding never receives null.
            val markDownText = arguments?.getCharSequence("mark_down_text", "") ?: ""
            val pageTitle = arguments?.getString("page_title", "").orEmpty()
            // toString turns the CharSequence into a plain String, so any spans in the argument
            // are not kept.
            binding.content = markDownText.toString()
            binding.title = pageTitle
            binding.toolbar.setNavigationOnClickListener { (activity)?.supportFragmentManager?.popBackStack() }
            MarkDownComponent.setInteractor(this)
            trackScreenAnalytics()

        }

    }

    companion object {

        /**
         * Writes the three argument keys that onViewCreated, onLinkClicked and
         * trackScreenAnalytics read back, so it is the way to build this fragment with content.
         */
        fun newInstance(
            markDownText: CharSequence,
            title: String,
            analyticsType: String,
            analyticsIdKey: String,
            analyticsIdValue: String
        ): MarkDownViewerFragment {
            val f = MarkDownViewerFragment()
            f.arguments = Bundle().apply {
                putString("page_title", title)
                putCharSequence("mark_down_text", markDownText)
                putParcelable(
                    "analytics_params",
                    MarkDownFragmentAnalyticsParams(analyticsType, analyticsIdKey, analyticsIdValue)
                )
            }
            return f
        }
    }
}
