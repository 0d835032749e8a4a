/*
 * Reports device, locale, time zone, network and app details from Android system services, the
 * Build constants and the default locale, each as a separate property getter that is read fresh on
 * every access. Most getters return an empty string instead of failing when the context is null or
 * a lookup throws. The locale-based getters split the language tag and fall back to Locale fields
 * when the tag does not have exactly two parts.
 */
package com.hp.dpanalytics.internal

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.format.DateUtils
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class RealDevice (private val context: Context?) : Device {

    // network connection types
    private val wifiLabel = "Wifi"
    private val wwanLabel = "WWAN"
    private val notConnectedLabel = "Not Connected"

    override val networkType: String
        get() {
            var type = ""
            try {
                // A null context throws here; the catch below turns that into an empty result.
                val connectivityManager = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetworkInfo
                // The type stays empty when connected through a network that is neither Wi-Fi nor
                // mobile, or when any exception is thrown.
                val isConnected = activeNetwork != null && activeNetwork.isConnected
                if (!isConnected) {
                    type = notConnectedLabel
                } else if (activeNetwork.type == ConnectivityManager.TYPE_WIFI) {
                    type = wifiLabel
                } else if (activeNetwork.type == ConnectivityManager.TYPE_MOBILE) {
                    type = wwanLabel
                }
            } catch (ignored: Exception) {
            }

            return type
        }

    override val deviceModel: String
        get() {
            val manufacturer = Build.MANUFACTURER
            return when {
                // The check is case-sensitive, so MANUFACTURER "LGE" and MODEL "Nexus 5" give "LGE
                // Nexus 5", while a model that already contains the manufacturer is returned as it
                // is.
                Build.MODEL.contains(manufacturer) -> Build.MODEL
                else -> "$manufacturer ${Build.MODEL}"
            }
        }

    override val osVersion: String
        get() {
            return Build.VERSION.RELEASE
        }

    override val countryFromLanguageTag: String
        get() {
            val locale = Locale.getDefault()
            val languageTag = locale.toLanguageTag() ?: return locale.country
            // For example, "en-US" splits into two parts and gives "US", while "zh-Hant-TW" has
            // three parts and falls back to locale.country.
            val parts = languageTag.split('-')
            return when {
                parts.count() == 2 -> parts[1]
                else -> locale.country
            }
        }

    override val simCountry: String
        get() {
            if (context == null) {
                return ""
            }
            // Set country from Telephony manager if possible.
            return try {
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // The ISO code is upper-cased, so "us" becomes "US".
                telephonyManager.simCountryIso.uppercase(Locale.getDefault())
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
        }

    override val rawUtcOffset: Int
        get() {
            val tz: TimeZone = Calendar.getInstance().timeZone
            // Converts the standard offset from milliseconds to seconds and ignores daylight
            // saving, so -18000000 ms becomes -18000.
            return tz.getRawOffset() / DateUtils.SECOND_IN_MILLIS.toInt()
        }

    override val utcOffset: Int
        get() {
            val tz: TimeZone = Calendar.getInstance().timeZone
            var saved: Int = 0
            // Daylight savings are added only when the current moment falls in daylight time, so a
            // raw offset of -18000000 ms plus 3600000 ms gives -14400 seconds.
            if (tz.inDaylightTime(Date())) {
                saved = tz.dstSavings
            }
            val offset = saved + tz.getRawOffset()
            return offset / DateUtils.SECOND_IN_MILLIS.toInt() // seconds
        }

    override val appVersion: String
        get() {
            // Stays empty when the context is null, the package is not found, or the versionName
            // is null.
            var version = ""

            if (context != null) {
                try {
                    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                    version = packageInfo.versionName ?: ""
                } catch (e: PackageManager.NameNotFoundException) {}
            }

            return version
        }

    override val language: String
        get() {
            val locale = Locale.getDefault()
            val languageTag = locale.toLanguageTag() ?: return locale.language // like en-US
            val parts = languageTag.split('-')
            return when {
                // "en-US" gives "en", while tags with one part or three or more parts fall back to
                // locale.language.
                parts.count() == 2 -> parts[0]
                else -> locale.language
            }
    }

    override val country2: String
        get() {
            val locale = Locale.getDefault()
            return locale.country
        }
}
