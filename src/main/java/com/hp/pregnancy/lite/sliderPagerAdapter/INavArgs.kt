/*
 * Contract for turning navigation arguments into a Bundle for tab pages.
 */
package com.hp.pregnancy.lite.sliderPagerAdapter

import android.os.Bundle
import androidx.navigation.NavArgs

interface INavArgs {

    fun getBundleFromNavArgs(args: NavArgs?, bundle: Bundle? = null) : Bundle

}
