/*
 * Shows a web page in a WebView inside a fragment, with a progress bar that the inner web client
 * shows when a page starts or a link is followed and hides when the page finishes. The URL comes
 * from the "url" argument, or from WhatDoesThisMeanFragmentArgs when that is empty. A back-press
 * callback, registered on attach, steps back through the WebView history. It leaves the screen
 * through navigation when there is no history or the WebView is back at the "url" argument page.
 */
package com.hp.pregnancy.util

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.FragmentCustomPrivacyLinkUrlBinding
import com.hp.pregnancy.lite.personalisedConsent.WhatDoesThisMeanFragmentArgs
import com.multiplatform.pplusanalyticslib.AnalyticsValue

abstract class PrivacyUrlBase : BaseLayoutFragment() {
    lateinit var binding: FragmentCustomPrivacyLinkUrlBinding
    lateinit var url:String
    /**
     * Enabled from creation, so it takes every back press while registered, but it acts only while
     * the fragment is resumed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isResumed) {
                if (binding.webView.canGoBack()) {
                    navigateBackOrExit()
                } else {
                    activity?.let {
                        commonNavUtils.navigateUp(it)
                    }
                }
            }
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing this fragment as lifecycle owner ties the callback to the fragment, so the
        // dispatcher drops it when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The "url" argument wins, and the bundle is parsed as WhatDoesThisMeanFragmentArgs only
        // when that key is missing or empty.
        arguments?.run {
            url = arguments?.getString("url", "") ?: ""
            if (url.isEmpty()) {
                url = WhatDoesThisMeanFragmentArgs.fromBundle(this).bundleUrl.toString()
            }
        }

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_custom_privacy_link_url,
            container,
            false
        )
        // Shown before the first load, and hidden again only by onPageFinished.
        binding.progressBar.visibility = View.VISIBLE
        binding.webView.webViewClient = MyWebViewClient()
        binding.webView.loadUrl(url)
        return binding.root
    }

    /**
     * Case-insensitive match of the WebView's original URL against the "url" argument; a missing
     * key compares against an empty string.
     */
    private fun isCurrentUrl(): Boolean {
        return binding.webView.originalUrl.equals(arguments?.getString("url", ""), true)
    }

    /**
     * Reached only when the WebView has history: at the starting page it leaves the screen,
     * otherwise it steps back one page.
     */
    private fun navigateBackOrExit() {
        if(isCurrentUrl()){
            activity?.let {
                commonNavUtils.navigateUp(it)
            }
        }else{
            binding.webView.goBack()
        }
    }

    private fun setProgressVisibility(visibility: Int) {
        binding.progressBar.visibility = visibility
    }

    open inner class MyWebViewClient: CustomWebViewClient("title", AnalyticsValue.CTA.rawValue){
        /**
         * Returning false lets the WebView load the link itself, and only the progress bar reacts.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            setProgressVisibility(View.VISIBLE)
            return false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            setProgressVisibility(View.VISIBLE)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // The base client's handling runs first, then the bar is hidden.
            super.onPageFinished(view, url)
            setProgressVisibility(View.GONE)
        }

    }
}
