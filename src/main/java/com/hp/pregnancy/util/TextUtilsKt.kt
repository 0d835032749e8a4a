/*
 * True for blank text such as "  ", and false for a null view or null text.
 */
package com.hp.pregnancy.util

import android.widget.TextView

fun TextView?.isTextEmpty() = this?.let { it.text?.toString()?.trim()?.isEmpty() } ?: false
