// Stand-in for the com.selnodex paywall SDK (never published): it answers unpaid. There is no
// paywall to fetch, purchases report an error and the profile holds no active access level;
// only a test's own call to Selnodex.setProfileForTest can hand out another profile.
package com.selnodex.ui

/** Room the paywall leaves free at its edges, in pixels. */
class SelnodexPaywallInsets private constructor(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    companion object {
        @JvmField
        val NONE = SelnodexPaywallInsets(0, 0, 0, 0)

        @JvmStatic
        fun of(left: Int, top: Int, right: Int, bottom: Int) = SelnodexPaywallInsets(left, top, right, bottom)
    }
}
