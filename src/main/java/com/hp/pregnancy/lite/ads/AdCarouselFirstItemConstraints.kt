/*
 * Positions an ad carousel item as a constrainAs lambda, with its start 16dp inside the parent's
 * start and its bottom 16dp above the reference's top.
 */
package com.hp.pregnancy.lite.ads

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AdCarouselFirstItemConstraints(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }

    fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start, 16.dp)
        constrainAs.bottom.linkTo(reference.top, 16.dp)
    }
}
