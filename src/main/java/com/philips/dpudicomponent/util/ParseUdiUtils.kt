/*
 * Fetches the current Parse user again when one is set, and ignores fetch failures.
 */
package com.philips.dpudicomponent.util

import com.parse.ParseException
import com.parse.ParseUser

fun refreshCurrentUser() {
    try {
        if (ParseUser.getCurrentUser() != null) {
            ParseUser.getCurrentUser().fetch()
        }
    } catch (exception: ParseException) {
        // Ignore
    }
}
