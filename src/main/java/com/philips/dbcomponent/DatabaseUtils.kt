package com.philips.dbcomponent

import android.database.sqlite.SQLiteDatabase
import android.os.Build

object DatabaseUtils {

    fun setJournalModeTruncate(database: SQLiteDatabase, errorReportingFun: (e: Exception) -> Unit) {
        // This call sits outside the try, so a failure here escapes instead of reaching
        // errorReportingFun.
        database.disableWriteAheadLogging()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                database.execPerConnectionSQL("PRAGMA journal_mode='TRUNCATE';", null)
            } else {
                database.execSQL("PRAGMA journal_mode='TRUNCATE';")
            }
        } catch (e: Exception) {
            errorReportingFun(e)
        }
    }

}
