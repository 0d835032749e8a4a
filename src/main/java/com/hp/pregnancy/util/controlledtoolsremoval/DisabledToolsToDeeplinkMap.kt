/*
 * Maps the last path segment of five deeplink URIs, read from string resources, to analytics
 * screen names. The map is built once at construction, and an unknown segment looks up as an empty
 * string.
 */
package com.hp.pregnancy.util.controlledtoolsremoval

import android.content.Context
import android.net.Uri
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.util.reportException
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DisabledToolsToDeeplinkMap @Inject constructor(private val context: Context) {
    private val deeplinkScreens: HashMap<String, String> = hashMapOf()

    /**
     * If a resource lookup throws, the exception is reported and entries added before it remain,
     * while later ones are skipped.
     */
    init {
        try {
            deeplinkScreens[resolveDeeplinkSegment(R.string.todo_deeplink_uri)] =
                AnalyticsScreen.TO_DO.rawValue
            deeplinkScreens[resolveDeeplinkSegment(R.string.appointments_deeplink_uri)] =
                AnalyticsScreen.APPOINTMENTS.rawValue
            deeplinkScreens[resolveDeeplinkSegment(R.string.questions_deeplink_uri)] =
                AnalyticsScreen.QUESTIONS.rawValue
            deeplinkScreens[resolveDeeplinkSegment(R.string.myBump_deeplink_uri)] =
                AnalyticsScreen.MY_BUMP.rawValue
            deeplinkScreens[resolveDeeplinkSegment(R.string.shopping_deeplink_uri)] =
                AnalyticsScreen.SHOPPING.rawValue
        } catch (e: Exception) {
            e.reportException()
        }
    }

    fun lookupScreenName(lastPathSegment: String): String {
        return deeplinkScreens[lastPathSegment] ?: ""
    }

    /**
     * A URI with no path segment yields an empty key, so several such URIs would overwrite one
     * another's entry.
     */
    private fun resolveDeeplinkSegment(resourceId: Int): String {
        return Uri.parse(context.getString(resourceId)).lastPathSegment ?: ""
    }
}
