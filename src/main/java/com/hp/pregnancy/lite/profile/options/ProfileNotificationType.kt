/*
 * Chooses which prompt the profile screen shows by checking conditions in order. With no current
 * user it returns CREATE_ACCOUNT. Next, the email-verification check decides VERIFY_EMAIL. A user
 * whose optInMK flag is false gets OPT_IN_CRM, and anything else gets UNKNOWN.
 */
package com.hp.pregnancy.lite.profile.options

import com.hp.pregnancy.util.isCurrentUserNull
import com.hp.pregnancy.util.isEmailVerificationNeeded
import com.parse.ParseUser

enum class ProfileNotificationType {
    CREATE_ACCOUNT,
    VERIFY_EMAIL,
    OPT_IN_CRM,
    UNKNOWN;

    companion object {
        fun resolveNotificationType(): ProfileNotificationType {
            return if (isCurrentUserNull()) {
                CREATE_ACCOUNT
            } else if (!isEmailVerificationNeeded()) {
                VERIFY_EMAIL
            } else {
                val currentUser = ParseUser.getCurrentUser()
                // A missing user at this point falls through to UNKNOWN, as does one who has
                // already opted in.
                if (currentUser != null && !currentUser.getBoolean("optInMK")) {
                    OPT_IN_CRM
                } else {
                    UNKNOWN
                }
            }
        }
    }
}
