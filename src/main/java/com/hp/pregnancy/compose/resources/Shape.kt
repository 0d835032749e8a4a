/*
 * Material 3 shape scale with 4dp rounded corners for small and medium components and square
 * corners for large ones.
 */
package com.hp.pregnancy.compose.resources

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

/**
 * extraSmall and extraLarge keep the Material defaults.
 */
val appShapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(0.dp)
)
