/*
 * Builds HTML-formatted birth plan text and passes it to SharingWrapper under the "my birth plan"
 * title. shareSelectedItems lists the given items under one heading. shareAllBirthPlans walks
 * every category from the repository and calls appendCategory for each one, carrying a hasRecords
 * flag forward so that the "no records" text is added only when nothing was written. A null
 * activity does nothing, and any exception while building or sharing is logged and then dropped.
 */
package com.hp.pregnancy.lite.me.birthplan

import android.app.Activity
import com.hp.pregnancy.analytics.AnalyticsHelpersDeprecated
import com.hp.pregnancy.dbops.repository.BirthPlanRepository
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.room_database.entity.BirthPlan
import com.hp.pregnancy.util.SharingWrapper

object BirthPlanUtils {

    @JvmStatic
    fun shareSelectedItems(
        activity: Activity?,
        listOfItems: ArrayList<BirthPlan>,
        screenHeading: String,
        analyticParams: AnalyticsHelpersDeprecated.AnalyticParameters
    ) {
        activity?.let {
            try {
                val sbData = StringBuilder()
                sbData.append("<b>").append(screenHeading).append("</b>")
                var hasRecords = false
                for (i in listOfItems.indices) {
                    // Any item at all counts as a record, so only an empty list leads to the "no
                    // records" text.
                    hasRecords = true
                    sbData.append("<br/>- ")
                        .append(listOfItems[i].description)
                }
                sbData.append("<br/>")
                appendNoRecordsIfEmpty(hasRecords, sbData, it)

                val sharingWrapper = SharingWrapper(it)
                sharingWrapper.shareText(
                    sbData.toString(),
                    it.getString(R.string.myBirthPlan),
                    true, analyticParams
                )

            } catch (e: Exception) {
                Logger.debug(it.localClassName, e.message)
            }
        }
    }

    /**
     * Adds only items whose sequence is 1, and writes the bold category heading once, just before
     * the first such item. It returns true if a record was found here or the incoming flag was
     * already true. For example, sequences [0, 1, 1] give one heading and two lines and return
     * true.
     */
    fun appendCategory(
        list: ArrayList<BirthPlan>,
        engName: String,
        sbData: StringBuilder,
        hasRecords: Boolean
    ): Boolean {
        var _hasRecords = hasRecords
        var headingAdded = ""
        for (i in list.indices) {
            val birthPlan = list[i]
            if (birthPlan.sequence == 1) {
                _hasRecords = true
                // headingAdded starts empty, so the heading is written only on the first matching
                // item of this call.
                if (headingAdded != engName) {
                    headingAdded = engName
                    sbData.append("<b>").append(engName).append("</b>").append("<br/>")
                }
                val text = "- " + birthPlan.description
                sbData.append(text).append("<br/>")
            }
        }
        return _hasRecords
    }

    fun appendNoRecordsIfEmpty(hasRecords: Boolean, sbData: StringBuilder, it: Activity) {
        if (!hasRecords) {
            sbData.append(it.getString(R.string.noRecords))
        }
    }

    fun shareAllBirthPlans(
        activity: Activity?,
        birthPlanRepository: BirthPlanRepository,
        analyticParams: AnalyticsHelpersDeprecated.AnalyticParameters
    ) {
        activity?.let {
            try {
                val sbData = StringBuilder()
                sbData.append("<b>").append(it.getString(R.string.myBirthPlan)).append("</b>")
                    .append("<br/>")
                var hasRecords = false
                val categories = birthPlanRepository.getCategories()
                for (category in categories) {
                    val engCategory = category.engCategory
                    val resId = category.localizedCategoryStringResId
                    val list = birthPlanRepository.getPlansForCategory(engCategory)
                    // The flag is passed in and returned, so it stays true once any earlier
                    // category has contributed a line.
                    hasRecords = appendCategory(
                        list, it.getString(resId), sbData,
                        hasRecords
                    )
                }
                appendNoRecordsIfEmpty(hasRecords, sbData, it)

                val sharingWrapper = SharingWrapper(it)
                sharingWrapper.shareText(
                    sbData.toString(),
                    it.getString(R.string.myBirthPlan),
                    true,
                    analyticParams
                )
            } catch (e: java.lang.Exception) {
                Logger.debug(it.localClassName, e.message)
            }
        }
    }

}
