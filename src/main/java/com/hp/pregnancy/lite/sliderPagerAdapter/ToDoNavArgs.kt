/*
 * Builds a Bundle from to-do screen arguments holding the pregnancy week and any deep-link Intent
 * taken from the caller's bundle; other NavArgs give an empty Bundle.
 */
package com.hp.pregnancy.lite.sliderPagerAdapter

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.navigation.NavController
import com.hp.pregnancy.lite.me.todo.ToDOBaseScreenArgs

class ToDoNavArgs : INavArgs {

    override fun getBundleFromNavArgs(args: NavArgs?, bundle: Bundle?): Bundle {
        val mBundle = Bundle()
        when (args) {
            is ToDOBaseScreenArgs -> {
                mBundle.apply {
                    putInt("pregnancy_week", args.pregnancyWeek)
                    // A null bundle or a missing entry gives null, which is still put under the
                    // deep-link key.
                    val iNavigationRequest = bundle?.getParcelable<Intent>(NavController.KEY_DEEP_LINK_INTENT)
                    putParcelable(NavController.KEY_DEEP_LINK_INTENT, iNavigationRequest)
                }
            }
        }
        return mBundle
    }

}
