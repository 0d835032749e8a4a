/*
 * Opens the error screen graph with the given int stored under the key errorType. It goes through
 * CommonNavUtils.navigateSafely with no navigation options.
 */
package com.hp.pregnancy.util.navigation

import android.app.Activity
import android.os.Bundle
import com.hp.pregnancy.lite.R
import javax.inject.Inject

class PregnancyCareSupportNavUtils @Inject constructor(private val commonNavUtils: CommonNavUtils) {
    fun showErrorScreen(
        activity: Activity?,
        navigationGraphType: Int,
    ) {
        val bundle = Bundle().apply {
            putInt(
                "errorType",
                navigationGraphType
            )
        }
        commonNavUtils.navigateSafely(activity, R.id.error_screen_nav_graph, bundle, null)
    }

}
