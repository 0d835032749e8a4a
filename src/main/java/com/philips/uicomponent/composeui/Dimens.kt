/*
 * Maps spacing names to Android dimen resource IDs. These values are plain Int IDs, not sizes. A
 * caller gets a Dp only by passing one to resolveDimen inside a composable, which reads the
 * current resources. The card-specific IDs reuse the same resources as the general spacing values.
 */
package com.philips.uicomponent.composeui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.philips.uicomponent.R

/**
 * Holds an Int resource ID; the actual size comes from the dimen resources.
 */
val space0dp = R.dimen.dpui_0dp
val space1dp = R.dimen.dpui_1dp
val space2dp = R.dimen.dpui_2dp
val space4dp = R.dimen.dpui_4dp
val space5dp = R.dimen.dpui_5dp
val space6dp = R.dimen.dpui_6dp
val space8dp = R.dimen.dpui_8dp
val space10dp = R.dimen.dpui_10dp
val space11dp = R.dimen.dpui_11dp
val space12dp = R.dimen.dpui_12dp
val space14dp = R.dimen.dpui_14dp
val space16dp = R.dimen.dpui_16dp
val space17dp = R.dimen.dpui_17dp
val space20dp = R.dimen.dpui_20dp
val space24dp = R.dimen.dpui_24dp
val space28dp = R.dimen.dpui_28dp
val space30dp = R.dimen.dpui_30dp
val space32dp = R.dimen.dpui_32dp
val space40dp = R.dimen.dpui_40dp
val space44dp = R.dimen.dpui_44dp
val space45dp = R.dimen.dpui_45dp
val space48dp = R.dimen.dpui_48dp
val space76dp = R.dimen.dpui_76dp
val space85dp = R.dimen.dpui_85dp
val space100dp = R.dimen.dpui_100dp
val space120dp = R.dimen.dpui_120dp
val space200dp = R.dimen.dpui_200dp
val space240dp = R.dimen.dpui_240dp
val space290dp = R.dimen.dpui_290dp
val space360dp = R.dimen.dpui_360dp

// Dimen resource IDs of single card parts, resolved the same way.
val cardElevationDimen = R.dimen.dpui_4dp
val partnerLogoMaxWidth = R.dimen.dpui_100dp

/**
 * Must run during composition, because dimensionResource reads the resources of the current
 * context.
 */
@Composable
fun resolveDimen(id: Int): Dp = dimensionResource(id)
