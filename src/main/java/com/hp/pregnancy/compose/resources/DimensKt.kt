/*
 * Resolves an Android dimension resource id to Dp during composition by delegating to
 * dimensionResource.
 */
package com.hp.pregnancy.compose.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

@Composable
fun getDimen(id: Int): Dp {
    return dimensionResource(id = id)
}
