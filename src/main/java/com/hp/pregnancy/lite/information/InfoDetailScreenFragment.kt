/*
 * Shows one information page in a WebView, with a progress dialog while pages load. The page URL
 * is the app's HTML path plus a file name. That name comes either from the FileName argument, when
 * the fragment is opened from the info list with IS_FROM_INFO set, or from resolveUrl, which maps
 * a ScreenName argument to a fixed file. The WebView client shows the dialog when a page starts
 * and dismisses it when the page finishes. When no arguments are given, nothing is loaded and no
 * client is set.
 */
package com.hp.pregnancy.lite.Information

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.databinding.DataBindingUtil

import com.hp.dpanalytics.DPAnalytics
import com.hp.pregnancy.base.PregnancyFragment
import com.hp.pregnancy.customviews.ProgressDialog
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.FragmentInfoBinding
import com.hp.pregnancy.util.CustomWebViewClient
import com.hp.pregnancy.util.PregnancyAppUtils

class InfoDetailScreenFragment : PregnancyFragment() {

    var progressDialog: ProgressDialog? = null
    private var cache: HashMap<Any, Any>?= HashMap()
    /**
     * Set in onCreateView, either directly or by resolveUrl, and passed to the WebView and its
     * client.
     */
    private var url : String = ""


    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): InfoDetailScreenFragment {
            val fragment = InfoDetailScreenFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val fragmentInfoBinding: FragmentInfoBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_info,
                container,
                false
            )
        if (arguments != null) {
            if (arguments!!.getBoolean("IS_FROM_INFO")) {
                // A null FileName is appended as the text null.
                url = PregnancyAppUtils.getHtmlPath(activity) +
                        arguments!!.getString("FileName")
                // Logs the visit using the Screen_Name passed in by the info list.
                DPAnalytics.Companion.getInstance().logEvent(
                    "Support",
                    "Information",
                    "Type",
                    arguments!!.getString("Screen_Name")
                )
            } else {
                // This branch reads the key ScreenName, not the Screen_Name key used by the info
                // list, and falls back to an empty string.
                val screenName =
                    arguments!!.getString("ScreenName", "")
                url = resolveUrl(screenName)
            }
            fragmentInfoBinding.webView.loadUrl(url)

            fragmentInfoBinding.webView.webViewClient = object: CustomWebViewClient(url, "CTA") {
                override fun onPageFinished(view: WebView?, url: String?) {
                    activity?.let {
                        progressDialog?.let {
                            // The dialog is dismissed only while the host activity is alive and
                            // the dialog is showing. It is then dropped so that the next page
                            // start builds a new one.
                            if (!activity!!.isFinishing && !activity!!.isDestroyed && it.isShowing) {
                                progressDialog?.dismiss()
                                progressDialog = null
                            }
                        }
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    activity?.let {
                        progressDialog?.let {
                            // An existing hidden dialog is shown again only when the fragment is
                            // resumed and the activity is not finishing or destroyed.
                            if (!it.isShowing && this@InfoDetailScreenFragment.isResumed) {
                                if (!activity!!.isFinishing && !activity!!.isDestroyed) {
                                    progressDialog?.setMessage(resources.getString(R.string.pleaseWait))
                                    progressDialog?.show()
                                }
                            }
                        } ?: kotlin.run {
                            progressDialog = ProgressDialog(activity, true)
                            progressDialog?.setMessage(resources.getString(R.string.pleaseWait))
                            progressDialog?.show()
                        }
                    }
                }
            }
        }

        return fragmentInfoBinding.root
    }

    /**
     * Maps a screen name to its page and also stores the result in the url field. For example,
     * Size gives the HTML path plus Info_size_guide.html. A name with no match, including an empty
     * or null one, leaves url unchanged, so on first use an empty string is returned.
     */
    private fun resolveUrl(screenName: String?): String {
        when (screenName) {
            "Size" -> url =
                PregnancyAppUtils.getHtmlPath(activity) + "Info_size_guide.html"
            "Weekly" ->  url =
                PregnancyAppUtils.getHtmlPath(activity) + "Info_weekly.html"
            "Timeline" -> url =
                PregnancyAppUtils.getHtmlPath(activity) + "Info_timeline.html"
            "My Weight" -> url =
                PregnancyAppUtils.getHtmlPath(activity) + "info_weight.html"
            "Hospital Bag" -> url =
                PregnancyAppUtils.getHtmlPath(activity) + "Info_hospital_bag.html"
            "My Bump" -> url =
                PregnancyAppUtils.getHtmlPath(activity) + "Info_belly.html"
            "Contractions" -> url =
                PregnancyAppUtils.getHtmlPath(activity) + "Info_contraction_counter.html"
            "Birth Plan" -> url =
                PregnancyAppUtils.getHtmlPath(activity) + "Info_birth_plan.html"
            "Shopping" -> url =
                PregnancyAppUtils.getHtmlPath(activity) + "Info_shopping.html"
            "Kick Counter" -> url =
                PregnancyAppUtils.getHtmlPath(activity) + "info_kickcounter.html"
            "Images" -> url =
                PregnancyAppUtils.getHtmlPath(activity) + "Info_images.html"
            "Profile" -> url =
                PregnancyAppUtils.getHtmlPath(activity) + "Info_Profile.html"
        }

        return url!!
    }

     fun clearCache(){
        cache?.clear()
    }

    /**
     * Drops cached entries together with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

}
