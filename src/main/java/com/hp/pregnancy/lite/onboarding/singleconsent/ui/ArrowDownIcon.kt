/*
 * Draws the downward arrow drawable tinted dark green; the null contentDescription marks it as
 * decorative for accessibility services.
 */
package com.hp.pregnancy.lite.onboarding.singleconsent.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.hp.pregnancy.compose.resources.darkGreen
import com.hp.pregnancy.lite.R

@Composable
fun ArrowDownIcon() {
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_downward),
        contentDescription = null,
        tint = darkGreen
    )
}
