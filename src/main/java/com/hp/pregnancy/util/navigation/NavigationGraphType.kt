/*
 * Navigation graph kinds, each carrying an int code, with MOBILE_NAVIGATION using -1.
 */
package com.hp.pregnancy.util.navigation

enum class NavigationGraphType constructor(val type: Int = -1) {
    MOBILE_NAVIGATION(-1),
    EMAIL_WITH_SUCCESS_SCREEN(0),
    EMAIL_WITH_FAILURE_SCREEN(1),
    FORCED_EMAIL_SCREEN (2)
}
