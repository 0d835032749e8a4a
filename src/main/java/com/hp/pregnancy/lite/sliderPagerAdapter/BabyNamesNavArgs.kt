/*
 * Converts baby-name screen arguments into a Bundle holding gender, nation and ordering strings
 * under those keys; null or any other NavArgs type yields an empty Bundle.
 */
package com.hp.pregnancy.lite.sliderPagerAdapter

import android.os.Bundle
import androidx.navigation.NavArgs
import com.hp.pregnancy.lite.more.babynames.BabyNameBaseScreenArgs

class BabyNamesNavArgs : INavArgs {

    override fun getBundleFromNavArgs(args: NavArgs?, bundle: Bundle?): Bundle {
        return when (args) {
            is BabyNameBaseScreenArgs -> {
                Bundle().apply {
                    putString("gender", args.gender)
                    putString("nation", args.nation)
                    putString("ordering", args.ordering)
                }
            }
            else -> Bundle()
        }
    }

}
