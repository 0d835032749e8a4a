package com.hp.pregnancy.util.version

import android.content.Context
import android.content.pm.PackageManager
import javax.inject.Inject
import kotlin.math.sign

class VersionCheckUtils @Inject constructor() {

    /**
     * Compares two version strings
     * @return 1 if str1Value is greater than str2Value
     *         -1 if str1Value is less than str2Value
     *          0 if they are equal
     */
    fun compareVersions(str1Value: String, str2Value: String): Int {
        // Every character except digits and dots is removed first, so "v1.2-beta" compares as
        // "1.2".
        val str1 = str1Value.replace("[^\\d.]".toRegex(), "")
        val str2 = str2Value.replace("[^\\d.]".toRegex(), "")

        // Trailing empty pieces are dropped, so "1.2." splits into the same two parts as "1.2".
        val vals1 = str1.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val vals2 = str2.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        var i = 0
        while (i < vals1.size && i < vals2.size && vals1[i] == vals2[i]) {
            i++
        }

        // Parts are compared as integers, not text: "1.10" vs "1.9" compares 10 with 9 and returns
        // 1.
        if (i < vals1.size && i < vals2.size) {
            val diff = vals1[i].toInt().compareTo(vals2[i].toInt())
            return sign(diff.toDouble()).toInt()
        } else {
            // When one version is a prefix of the other, the longer one is greater: "1.0" vs "1"
            // returns 1.
            return sign((vals1.size - vals2.size).toDouble()).toInt()
        }
    }

    /**
     * Returns the current app version name
     */
    fun getAppVersionName(context: Context): String {
        // This value is returned when the package lookup fails or reports a null versionName.
        var versionName = "7.5"
        try {
            val packageManager = context.packageManager
            val packageName = context.packageName
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            versionName = packageInfo.versionName ?: versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // Fall back to the default version name
        }
        return versionName
    }
}
