/*
 * Looks up the NavController of the nav host fragment in an activity.
 */
package com.hp.pregnancy.util.navigation

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.hp.pregnancy.lite.R
import javax.inject.Inject

class NavControllerProvider @Inject constructor() {
    /**
     * Returns null when the activity is null, is not a FragmentActivity, or holds no fragment with
     * the id nav_host_fragment.
     */
    fun findNavController(activity: Activity?): NavController? {
        var navController: NavController? = null
        (activity as? FragmentActivity)?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment)
            ?.let {
                navController = it.findNavController()
            }
        return navController
    }
}
