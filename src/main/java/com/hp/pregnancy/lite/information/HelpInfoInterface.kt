/*
 * Callback used by HelpInfoAdapter to report a tapped row's view and position.
 */
package com.hp.pregnancy.lite.Information

import android.view.View

interface HelpInfoInterface {
        fun onItemClick(view: View,position: Int)
}
