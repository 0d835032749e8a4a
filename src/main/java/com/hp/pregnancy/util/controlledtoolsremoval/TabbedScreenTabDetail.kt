/*
 * Describes one tab by its icon resource, title, View visibility constant and required analytics
 * screen name.
 */
package com.hp.pregnancy.util.controlledtoolsremoval

import android.view.View
import com.hp.pregnancy.lite.R

class TabbedScreenTabDetail(val icon: Int = R.drawable.pregnancy,
                            val title: String = "",
                            val visibility: Int = View.INVISIBLE,
                            val analyticsScreenName: String)
