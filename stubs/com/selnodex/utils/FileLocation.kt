// Stand-in for the com.selnodex paywall SDK (never published): it answers unpaid. There is no
// paywall to fetch, purchases report an error and the profile holds no active access level;
// only a test's own call to Selnodex.setProfileForTest can hand out another profile.
package com.selnodex.utils

/** Where a file lies, e.g. a path inside the app's assets. */
class FileLocation private constructor(val assetPath: String) {
    companion object {
        @JvmStatic
        fun fromAsset(relativePath: String) = FileLocation(relativePath)
    }
}
