/*
 * Stages a co-registration sign-up moves through, as observed by the expanded view.
 */
package com.hp.pregnancy.lite.coregistration

enum class CoRegSignUpState {
    INITIAL,
    SIGN_UP_ENABLED,
    SIGN_UP_IN_PROGRESS,
    SIGN_UP_SUCCESS,
    SIGN_UP_FAILED
}
