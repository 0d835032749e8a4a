/*
 * Defines one ad entry: an optional image URI, a title and a body text.
 */
package com.philips.uicomponent.utils.gam

import android.net.Uri

interface Entry {
    val image: Uri?
    val title: String
    val body: String
}
