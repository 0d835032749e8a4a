/*
 * Turns every stored kick record into an export row. exportKicks reads all kicks once, converts
 * each stored timestamp to a date, formats the date and start time through DateTimeUtils, and
 * picks a localized yes or no string from the activity's resources. The nested factory fills the
 * repository from the application component before building an instance.
 */
package com.hp.pregnancy.util.export

import android.app.Activity
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.dbops.model.Kick
import com.hp.pregnancy.dbops.repository.KickRepository
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.model.ExportData
import com.hp.pregnancy.util.DateTimeUtils
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating
import org.joda.time.DateTime
import java.util.ArrayList
import javax.inject.Inject

class ExportKickData(val kickRepository: KickRepository) {
    fun exportKicks(activity: Activity): MutableList<ExportData.Kickcounter> {
        var kickData: MutableList<ExportData.Kickcounter> = mutableListOf()
        val kickcounterdata: ArrayList<Kick>? = kickRepository.getAllKicks()
        // A null or empty result from the repository falls through to return an empty list instead
        // of failing.
        if (kickcounterdata != null && !kickcounterdata.isEmpty()) {
            for (kick in kickcounterdata!!) {
                // start time is stored in seconds
                val timestamp = kick.timestamp.toLong()
                // Seconds become the milliseconds Joda expects, e.g. 1,600,000,000 becomes
                // 1,600,000,000,000; the DateTime uses the default time zone.
                val mMilliseconds = timestamp * 1000
                val jod = DateTime(mMilliseconds)
                val dt = jod.toDate()

                val mDuration = kick.duration
                var bDeleted: String
                if (mDuration == 10) {
                    bDeleted = activity.resources.getString(R.string.yes)
                } else {
                    bDeleted = activity.resources.getString(R.string.no)
                }
                val exportData = ExportData()
                // Kickcounter is created through an ExportData instance, so each row gets its own
                // outer object.
                val exportKickCountData = exportData.Kickcounter()
                exportKickCountData.date = "" + DateTimeUtils.formatMediumDate(dt)
                exportKickCountData.startTime = "" + DateTimeUtils.formatShortTime(dt)
                exportKickCountData.duration = (PregnancyAppUtilsDeprecating.formatDuration(kick.kickCount))
                exportKickCountData.kicks = kick.duration
                exportKickCountData.succesful = bDeleted
                kickData.add(exportKickCountData)
            }
        }
        return kickData
    }

    class ExportKickDataFactory {
        @Inject
        lateinit var kickRepository: KickRepository

        fun create(): ExportKickData {
            // Injection must run before the lateinit field is read on the next line, or Kotlin
            // throws on access.
            PregnancyAppDelegate.getInstance().appComponent.injectExportKickDataFactory(this)
            return ExportKickData(kickRepository)
        }
    }
}
