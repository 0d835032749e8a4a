/*
 * Positions an ad carousel item as a constrainAs lambda, 16dp in from the parent's end, with its
 * bottom flush against the reference's top and no margin.
 */
package com.hp.pregnancy.lite.ads

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AdCarouselSecondItemConstraints(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }

    fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end, 16.dp)
        constrainAs.bottom.linkTo(reference.top)
    }
}
