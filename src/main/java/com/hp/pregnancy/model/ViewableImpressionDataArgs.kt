/*
 * Groups a card's IDs, version, positions, source screen and nested-scroll state into one
 * argument; horizontalPosition may be null and parentCMSId defaults to empty.
 */
package com.hp.pregnancy.model

import com.hp.pregnancy.lite.premium.NestedScrollImpressionState

class ViewableImpressionDataArgs(
    val cardType: String,
    val cmsId: String,
    val publishedVersion: String,
    val verticalPosition: Int,
    val fromScreen: Int,
    val horizontalPosition: Int?,
    val nestedScrollImpressionState: NestedScrollImpressionState,
    val parentCMSId: String = "",
)
