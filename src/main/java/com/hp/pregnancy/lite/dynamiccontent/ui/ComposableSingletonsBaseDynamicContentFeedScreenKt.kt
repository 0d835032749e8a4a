package com.hp.pregnancy.lite.dynamiccontent.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Keeping the lambda in an object means every feed list reuses one instance.
 */
object ComposableSingletonsBaseDynamicContentFeedScreenKt {

    // 10dp gap used as an item of the feed's lazy list
    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(10.dp))
    }
}
