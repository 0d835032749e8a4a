// Stand-in for the com.selnodex paywall SDK (never published): it answers unpaid. There is no
// paywall to fetch, purchases report an error and the profile holds no active access level;
// only a test's own call to Selnodex.setProfileForTest can hand out another profile.
package com.selnodex.ui

import android.os.Handler
import android.os.Looper
import com.selnodex.errors.SelnodexError
import com.selnodex.errors.SelnodexErrorCode
import com.selnodex.models.SelnodexPaywall
import com.selnodex.utils.SelnodexResult

object SelnodexUI {

    /** There is no paywall builder behind the stand-in, so no paywall has a view configuration. */
    fun getViewConfiguration(paywall: SelnodexPaywall, callback: (SelnodexResult<LocalizedViewConfiguration>) -> Unit) {
        val error = SelnodexError(
            SelnodexErrorCode.SERVICE_UNAVAILABLE,
            "No view configuration for paywall ${paywall.name}: the paywall service is not available",
        )
        Handler(Looper.getMainLooper()).post { callback(SelnodexResult.Error(error)) }
    }

    /** The layout of a paywall made with the paywall builder, in the user's language. */
    class LocalizedViewConfiguration internal constructor()

    /** What a user did on a shown paywall. */
    sealed class Action {
        object Close : Action()
    }
}
