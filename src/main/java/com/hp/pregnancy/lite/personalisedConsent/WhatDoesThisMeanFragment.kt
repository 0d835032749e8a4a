/*
 * Shows a privacy-related web page whose address comes from the fragment's arguments, and turns on
 * the up arrow when hosted by either of two activities.
 */
package com.hp.pregnancy.lite.personalisedConsent

import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.profile.options.ProfileActivityDeprecated
import com.hp.pregnancy.util.PrivacyUrlBase

class WhatDoesThisMeanFragment : PrivacyUrlBase() {
    lateinit var screenTitle: String

    override fun onResume() {
        super.onResume()

        // Other host activities keep their action bar unchanged.
        activity?.let {
            when (it) {
                is LandingScreenPhoneActivity -> it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                is ProfileActivityDeprecated -> it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        arguments?.let {
            // A non-empty "url" argument wins; otherwise the navigation arguments supply both the
            // address and the title. With no arguments at all, url keeps its prior value.
            url = it.getString("url") ?: ""
            if (url.isEmpty()) {
                val args = WhatDoesThisMeanFragmentArgs.fromBundle(it)
                // screenTitle is set only on this path, so reading it after the "url" argument was
                // used would throw, since it is lateinit.
                screenTitle = args.callingFragment.toString()
                url = args.bundleUrl.toString()
            }
        }
        activity?.invalidateOptionsMenu()
        // The client is installed on every start, replacing whatever client the web view already
        // had.
        binding.webView.webViewClient = MyWebViewClient()
    }
}
