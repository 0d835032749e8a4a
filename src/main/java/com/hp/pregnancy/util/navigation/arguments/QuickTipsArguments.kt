/*
 * Carries blog data and an optional transition view name as one Parcelable argument via Parcelize.
 */
package com.hp.pregnancy.util.navigation.arguments

import android.os.Parcelable
import com.hp.pregnancy.room_database.entity.BlogCommonData
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuickTipsArguments(
    val blogCommonData : BlogCommonData,
    val transitionViewName : String?
):Parcelable
