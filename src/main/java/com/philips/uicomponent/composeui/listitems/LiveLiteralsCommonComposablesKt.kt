/*
 * Keeps one Float, a row weight defaulting to 1.0. getRowWeight returns the field while live
 * literals are off; otherwise it returns a State created on first use and registered under the
 * weight's key.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.philips.uicomponent.composeui.listitems

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@LiveLiteralFileInfo(file = "/Users/jdoe/Public/Compose_Migration/phuilib/library/composeui/src/main/java/com/philips/uicomponent/composeui/listitems/CommonComposables.kt")
object LiveLiteralsCommonComposablesKt {
  // var Float$arg-0$call-weight$$$this$call-clickable$val-tmp8_modifier$branch$if-2$fun-$anonymous$$arg-3$call-Row$fun-TextIcon
  private var rowWeight: Float = 1.0f
  fun getRowWeight(): Float = if (isLiveLiteralsEnabled) {
    rowWeightState?.value ?: run {
      rowWeightState = liveLiteral(
        "Float\$arg-0\$call-weight\$\$\$this\$call-clickable\$val-tmp8_modifier\$branch\$if-2\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-TextIcon",
        rowWeight
      )
      rowWeightState!!.value
    }
  } else rowWeight
  /**
   * Null until the first enabled call; the !! above relies on the assignment made just before it.
   */
  private var rowWeightState: State<Float>? = null
}
