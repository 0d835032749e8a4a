/*
 * Holds the parcelable navigation arguments for the weekly article container; weekSelected and
 * startedFrom are mutable and default to -1.
 */
package com.hp.pregnancy.util.navigation.arguments

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
class WeeklyArticleContainerArguments(
    var weekSelected: Int = -1,
    var startedFrom: Int = -1
) : Parcelable
