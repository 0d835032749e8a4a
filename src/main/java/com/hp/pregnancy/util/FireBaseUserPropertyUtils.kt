/*
 * Reads the app's first-install time from the package manager and formats it as a UTC timestamp.
 * It stores the result both in shared preferences under the install-date key and in the in-memory
 * installDate field.
 */
package com.hp.pregnancy.util

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo

import com.hp.pregnancy.constants.StringPreferencesKey

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object FireBaseUserPropertyUtils {
    var installDate: String = ""

    fun getPackageInfo(context: Context): PackageInfo {
        return context.packageManager.getPackageInfo(context.packageName, 0)
    }

    fun formatTimestamp(timestamp: Long): String {
        val date = Date(timestamp)
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())

        // The zone is fixed to UTC so the string does not depend on the device time zone;
        // timestamp 0 formats as 1970-01-01 00:00:00.000.
        sdf.timeZone = TimeZone.getTimeZone("Etc/UTC")

        return sdf.format(date)
    }

    private fun saveInstallDate(install_date: Long, persistentPreference: SharedPreferences) {
        val dateString = formatTimestamp(install_date)
        // apply() writes asynchronously while installDate is updated at once, so the field can be
        // read before the write reaches disk.
        persistentPreference.edit()
                .putString(StringPreferencesKey.INSTALL_DATE.keyName, dateString)
                .apply()
        installDate = dateString
    }

    fun recordInstallDate(persistentPreference: SharedPreferences, context: Context) {
        saveInstallDate(
                getPackageInfo(context).firstInstallTime,
                persistentPreference
        )
    }
}
