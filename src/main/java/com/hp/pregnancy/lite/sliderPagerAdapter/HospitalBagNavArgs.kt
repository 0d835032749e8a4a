/*
 * Packs the selected position from hospital-bag screen arguments into a Bundle as an Int; null or
 * other NavArgs types produce an empty Bundle.
 */
package com.hp.pregnancy.lite.sliderPagerAdapter

import android.os.Bundle
import androidx.navigation.NavArgs
import com.hp.pregnancy.lite.HospitalBag.HospitalBagBaseScreenArgs

class HospitalBagNavArgs : INavArgs {

    override fun getBundleFromNavArgs(args: NavArgs?, bundle: Bundle?): Bundle {
        return when (args) {
            is HospitalBagBaseScreenArgs -> {
                Bundle().apply {
                    putInt("selectedPosition", args.selectedPosition)
                }
            }
            else -> Bundle()
        }
    }

}
