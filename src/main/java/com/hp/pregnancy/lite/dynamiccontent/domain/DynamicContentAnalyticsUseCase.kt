/*
 * Converts a tool card's displayed title into an analytics screen name. It compares the title
 * against the app's localized strings for four known tools.
 */
package com.hp.pregnancy.lite.dynamiccontent.domain

import android.content.Context
import com.hp.pregnancy.lite.R
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import javax.inject.Inject

class DynamicContentAnalyticsUseCase @Inject constructor(
    private val context: Context
) {
    /** Maps localized pregnancy tool card titles to stable analytics screen names. */
    fun toAnalyticsScreen(toolsCardTitle: String): String = when {
        // Matching is exact against the current locale's string. A title that differs in language
        // or case falls through to else and is returned unchanged.
        toolsCardTitle == context.getString(R.string.kickCounterTitle) -> AnalyticsScreen.KICK_COUNTER.rawValue
        toolsCardTitle == context.getString(R.string.hospital_bag) -> AnalyticsScreen.HOSPITAL_BAG.rawValue
        toolsCardTitle == context.getString(R.string.birthPlanTitle) -> AnalyticsScreen.BIRTH_PLAN.rawValue
        toolsCardTitle == context.getString(R.string.contraction) -> AnalyticsScreen.CONTRACTIONS.rawValue
        else -> toolsCardTitle
    }
}
