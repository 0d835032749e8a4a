/*
 * Collects shopping items category by category and turns them into export rows labelled with
 * localized category names. Items are fetched using the fixed keys from getCategoryNames. The key
 * at index i is paired with the localized label at the same index, so both arrays must list the
 * same eleven categories in the same order.
 */
package com.hp.pregnancy.util.export

import android.content.Context
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.dbops.repository.ShoppingRepository
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.model.ExportData
import com.hp.pregnancy.room_database.entity.Shopping
import java.util.ArrayList
import javax.inject.Inject

class ShoppingExportData(val shoppingRepository: ShoppingRepository) {
    fun exportShoppings(context: Context): MutableList<ExportData.Shopping> {
        val shoppingData = mutableListOf<ExportData.Shopping>()
        // These labels are index-aligned with getCategoryNames. Adding a key there without adding
        // a label here would throw ArrayIndexOutOfBoundsException at shoppingCategories[i].
        val shoppingCategories = arrayOf(context.resources.getString(R.string.babyCare), context.resources.getString(R.string.bottleFeeding), context.resources.getString(R.string.breastFeeding), context.resources.getString(R.string.changing), context.resources.getString(R.string.clothing), context.resources.getString(R.string.furniture), context.resources.getString(R.string.safety), context.resources.getString(R.string.sleeping), context.resources.getString(R.string.toys), context.resources.getString(R.string.travel), context.resources.getString(R.string.other))
        val catNames = getCategoryNames()
        var catStr = ""
        for (i in catNames.indices) {
            val shoppingList = shoppingRepository.getAllByCategory(catNames[i])
            var j = 0
            val size = shoppingList.size
            while (j < size) {
                if (shoppingList.size > 0) {
                    val exportShopping = ExportData().Shopping()
                    // Only two flag combinations are exported: toBuy 1 with selected 0 gives tobuy
                    // true, and toBuy 0 with selected 1 gives tobuy false. Items whose two flags
                    // are equal are skipped.
                    if (shoppingList[j].toBuy == 1 && shoppingList[j].selected == 0) {
                        if (catStr != shoppingCategories[i]) {
                            catStr = shoppingCategories[i]
                        }
                        exportShopping.detail = shoppingList[j].detail
                        exportShopping.categoryString = shoppingCategories[i]
                        exportShopping.tobuy = true
                        shoppingData.add(exportShopping)
                    } else if (shoppingList[j].toBuy == 0 && shoppingList[j].selected == 1) {
                        exportShopping.detail = shoppingList[j].detail
                        exportShopping.categoryString = shoppingCategories[i]
                        exportShopping.tobuy = false
                        shoppingData.add(exportShopping)
                    }
                }
                ++j
            }
        }
        return shoppingData
    }

    class ShoppingExportDataFactory {
        @Inject
        lateinit var shoppingRepository: ShoppingRepository

        fun create(): ShoppingExportData {
            PregnancyAppDelegate.getInstance().appComponent.injectShoppingExportDataFactory(this)
            return ShoppingExportData(shoppingRepository)
        }
    }

    companion object {
        /**
         * These strings are passed to getAllByCategory as the category keys, not shown to the
         * user, so changing one changes which items are fetched.
         */
        fun getCategoryNames(): Array<String> {
            val categories = arrayOf("baby care", "bottle feeding", "breast feeding", "changing", "clothing", "furniture", "safety", "sleeping", "toys", "travel", "other")
            return categories
        }
    }
}
