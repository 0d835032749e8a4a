// Stand-in for the com.selnodex paywall SDK (never published): it answers unpaid. There is no
// paywall to fetch, purchases report an error and the profile holds no active access level;
// only a test's own call to Selnodex.setProfileForTest can hand out another profile.
package com.selnodex.models

import com.selnodex.utils.ImmutableMap

/** A paywall of a placement; the stand-in's service hands none out. */
class SelnodexPaywall(
    val name: String,
    val placement: Placement,
    val remoteConfig: RemoteConfig?,
    private val viewConfigured: Boolean,
) {
    fun hasViewConfiguration() = viewConfigured

    class Placement(val id: String)

    class RemoteConfig(val dataMap: ImmutableMap)
}
