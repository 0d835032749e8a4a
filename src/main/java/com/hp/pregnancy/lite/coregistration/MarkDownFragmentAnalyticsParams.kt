/*
 * Parcelable holder of three analytics strings: a type, an id key and its value.
 */
package com.hp.pregnancy.lite.coregistration

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MarkDownFragmentAnalyticsParams(
        val analyticsType: String,
        val analyticsIdKey: String,
        val analyticsIdValue: String
) : Parcelable
