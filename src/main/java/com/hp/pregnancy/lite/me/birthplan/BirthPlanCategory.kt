/*
 * Pairs a category's English name, which is the key used to fetch its plans, with resource ids for
 * its localized name and its icon.
 */
package com.hp.pregnancy.lite.me.birthplan

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class BirthPlanCategory(
    val engCategory: String,
    @StringRes val localizedCategoryStringResId: Int,
    @DrawableRes val categoryIconDrawableResId: Int
) {

    fun getCategoryName(): String {
        return engCategory
    }

    @StringRes
    fun getStringResId(): Int {
        return localizedCategoryStringResId
    }

}
