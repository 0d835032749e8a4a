/*
 * Builds the quick-tips action from a card's blog data and the tapped view's transition name, then
 * hands it to the shared navigation helper for that view.
 */
package com.hp.pregnancy.util.navigation

import android.view.View
import androidx.core.view.ViewCompat
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.today.CardsFeedFragmentDirections
import com.hp.pregnancy.lite.today.QuickTipsFragment
import com.hp.pregnancy.room_database.entity.BlogCommonData
import com.hp.pregnancy.util.navigation.arguments.QuickTipsArguments
import javax.inject.Inject

open class QuickTipsNavUtils @Inject constructor(private val commonNavUtils: CommonNavUtils) {


    fun openQuickTips(quickTipsData: BlogCommonData, view: View) {
        // Any exception from building the action or navigating is caught and logged at debug level
        // under the quick-tips fragment's name, so it never reaches the caller.
        try {
            val tips = CardsFeedFragmentDirections.toQuickTips(
                QuickTipsArguments(quickTipsData, ViewCompat.getTransitionName(view)))
            commonNavUtils.navigateForView(view, tips)
        } catch (e: Exception) {
            Logger.debug(QuickTipsFragment::class.java.simpleName, e.message)
        }
    }
}
