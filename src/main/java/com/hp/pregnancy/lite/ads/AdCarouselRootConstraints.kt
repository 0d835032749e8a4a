package com.hp.pregnancy.lite.ads

import androidx.constraintlayout.compose.ConstrainScope

object AdCarouselRootConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }

    fun applyConstraints(constrainAs: ConstrainScope) {
        // Anchors the root below the parent's bottom edge rather than inside it.
        constrainAs.top.linkTo(constrainAs.parent.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
