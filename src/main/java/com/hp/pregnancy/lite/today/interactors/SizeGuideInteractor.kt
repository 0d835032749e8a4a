/*
 * Handles a tap on the size guide card: it logs the click against the card's parent view, records
 * that the size guide has been discovered, then opens the guide for the stored week.
 */
package com.hp.pregnancy.lite.today.interactors

import android.view.View
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.navigation.SizeGuideNavUtils
import com.philips.uicomponent.interactor.IBaseCardInteractor
import javax.inject.Inject

class SizeGuideInteractor @Inject constructor(
    private val weekNumber: Int,
    private val sizeGuideType: Int,
    private val analyticsUtil: AnalyticsUtil,
    private val sizeGuideNavUtils: SizeGuideNavUtils
) : IBaseCardInteractor {
    /**
     * Type codes map to names: 0 gives Animal, 1 gives Sweet, and any other value, such as 2 or
     * -1, falls back to Fruit.
     */
    fun getTypeName(type: Int): String = when (type) {
        0 -> "Animal"
        1 -> "Sweet"
        else -> "Fruit"
    }

    override fun onCardInteraction(view: View) {
        analyticsUtil.trackViewTagClick(view.parent as View)
        PreferencesManager.putBoolean(BooleanPreferencesKey.IS_SIZE_GUIDE_DISCOVERED, true)
        sizeGuideNavUtils.showSizeGuide(view, getTypeName(sizeGuideType), weekNumber)
    }
}
