/*
 * Converts birth-plan screen arguments into a Bundle, storing the English category under
 * DBCategory and the localised one under Category; anything else gives an empty Bundle.
 */
package com.hp.pregnancy.lite.sliderPagerAdapter

import android.os.Bundle
import androidx.navigation.NavArgs
import com.hp.pregnancy.lite.me.birthplan.BirthPlanBaseScreenArgs

class BirthPlanNavArgs : INavArgs {

    override fun getBundleFromNavArgs(args: NavArgs?, bundle: Bundle?): Bundle {
        return when (args) {
            is BirthPlanBaseScreenArgs -> {
                Bundle().apply {
                    putString("DBCategory", args.engCategory)
                    putString("Category", args.localisedCategory)
                }
            }
            else -> Bundle()
        }
    }

}
