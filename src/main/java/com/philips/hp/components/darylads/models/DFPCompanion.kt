package com.philips.hp.components.darylads.models

import android.net.Uri

/**
 * The following class holds data needed to populate the front end
 * for the DFP Companion Ad
 */
class DFPCompanion {
    /**
     * Stays null until an image is set; headline and body start empty rather than null.
     */
    var imageUri: Uri? = null
    var headline: String = ""
    var body: String = ""
}
