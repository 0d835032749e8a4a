/*
 * Reads the SIM country code through a weakly held Context's telephony service, and the country of
 * the default locale.
 */
package com.philips.dpplatform.telephonyModule

import android.content.Context
import java.lang.ref.WeakReference
import java.util.Locale

class AndroidDeviceInfoProvider(private val contextRef: WeakReference<Context>?) :
    DeviceInfoProvider {


    fun getSimCountryIso(): String {
        contextRef?.get()?.let {
            val tm =
                it.getSystemService(
                    Context.TELEPHONY_SERVICE
                ) as android.telephony.TelephonyManager
            return tm.simCountryIso
        }
        // Returned when the reference is null or its Context has been collected.
        return ""

    }


    fun getLocaleCountry(): String = Locale.getDefault().country

}
