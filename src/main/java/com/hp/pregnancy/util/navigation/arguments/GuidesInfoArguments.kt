/*
 * Holds the parcelable navigation arguments for the guides info screen: an optional banner content
 * model and an integer startedFrom that defaults to -1 when not given.
 */
package com.hp.pregnancy.util.navigation.arguments

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.hp.model.BannerContentViewModel
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
data class GuidesInfoArguments(
    val bannerContentViewModel: BannerContentViewModel? = null,
    val startedFrom: Int = -1
) : Parcelable
