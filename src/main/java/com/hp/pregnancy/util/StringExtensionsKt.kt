/*
 * Lowercases or uppercases a string using the device's current default locale.
 */
@file:JvmName("StringExtensionsKt")

package com.hp.pregnancy.util

import java.util.Locale

inline fun String.lowercaseWithDefaultLocale(): String {
    return lowercase(Locale.getDefault())
}
inline fun String.uppercaseWithDefaultLocale(): String {
    return uppercase(Locale.getDefault())
}
