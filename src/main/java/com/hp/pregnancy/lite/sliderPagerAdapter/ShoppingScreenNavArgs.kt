/*
 * Copies the heading and category strings from shopping screen arguments into a new Bundle under
 * Heading and Category; null or unrelated NavArgs give an empty Bundle.
 */
package com.hp.pregnancy.lite.sliderPagerAdapter

import android.os.Bundle
import androidx.navigation.NavArgs
import com.hp.pregnancy.lite.more.shopping.ShoppingBaseScreenArgs

class ShoppingScreenNavArgs : INavArgs {

    override fun getBundleFromNavArgs(args: NavArgs?, bundle: Bundle?): Bundle {
        return when (args) {
            is ShoppingBaseScreenArgs -> {
                Bundle().apply {
                    putString("Heading", args.heading)
                    putString("Category", args.category)
                }
            }
            else -> Bundle()
        }
    }

}
