package com.philips.hp.cms.builder

const val LOCALE = "locale"

/**
 * Returns the key string "locale", not a resolved locale code.
 */
fun getLocale():String {
    return LOCALE
}
