/*
 * Rebuilds the fragment's arguments from navigation args before the base fragment is created.
 */
package com.hp.pregnancy.util

import android.os.Bundle

class CustomPrivacyUrlLinkFragment  : PrivacyUrlBase() {

    var startedFrom: String = "SURVEY_POP_UP"

    override fun onCreate(savedInstanceState: Bundle?)
    {
        // Runs before super.onCreate so the arguments are already rewritten when the base onCreate
        // runs.
        setUpArguments()
        super.onCreate(savedInstanceState)
    }

    fun setUpArguments()
    {
        val b = Bundle()
        val args = arguments
        if(args != null){
            val args = CustomPrivacyUrlLinkFragmentArgs.fromBundle(args)
            val url = args.url
            b.putString("url", url)
            b.putString("STARTED_FROM", "SURVEY_POP_UP")
            // Replaces the whole bundle, dropping any other original keys.
            arguments=b
        }

    }
}
