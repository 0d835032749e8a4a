/*
 * Holds one composable lambda that draws a fixed 10 dp spacer, usable as a lazy list item in a
 * feed.
 */
package com.hp.pregnancy.lite.dynamiccontent

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsBaseDynamicContentFeedScreenKt {

  val feedSpacerLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.size(10.dp))
  }

}
