package com.hp.pregnancy.fetus3d

import android.content.Context
import com.hp.cmsuilib.R
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import java.util.Locale

/**
 * Stateless helpers for 3D Fetus week labels and analytics. Each helper takes the resources it
 * needs as explicit parameters; no Android context is retained.
 */
object Fetus3dTools {
    /**
     * Returns a pair of (prevWeek, weeksLabel) for a given week number.
     * Accepts a [context] for string resource lookups (weekText, allWeeks).
     */
    fun weekAndAllWeeksLabels(
        context: Context,
        week: Int, lower: Boolean,
    ): Pair<String, String> {
        // '< 1' when there is no previous week
        var prevIdx = if (week < 1) "< 1" else (week - 1).toString()
        // Weeks 0 and 1 get the single-week label and later weeks the all-weeks label. For
        // example, week 0 gives ("< 1", weekText) and week 5 gives ("4", allWeeks).
        var labelCalendar =
            if (week < 2) context.getString(R.string.weekText)
            else context.getString(R.string.allWeeks)
        if (lower) {
            // Locale.ROOT keeps the result the same whatever the device locale is, for example
            // under Turkish dotted and dotless i rules.
            prevIdx = prevIdx.lowercase(locale = Locale.ROOT)
            labelCalendar = labelCalendar.lowercase(locale = Locale.ROOT)
        }
        return Pair(prevIdx, labelCalendar)
    }


    /**
     * Reports a 3D variant click. The variant is sent as its CRC32 hex string, not the raw name.
     */
    fun trackVariantClick(
        type: AnalyticsValue,
        variant: String,
        week: Int,
    ) {
        PPAnalyticsEventKmm("657")
            .setCategory(category = AnalyticsCategory.PASSIVE_TRACKING)
            .setAction(action = AnalyticsAction.CLICKED)
            .setParameter(AnalyticsParam.TYPE, type, -1)
            .setParameter(
                AnalyticsParam.VARIANT,
                Fetus3DOnDemandResourceManager.computeCrc32Hex(variant),
                -1
            )
            .setParameter(AnalyticsParam.WEEK_NUMBER, week.toString(), -1)
            .getEventId()
    }
}
