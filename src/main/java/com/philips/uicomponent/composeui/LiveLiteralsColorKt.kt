/*
 * Holds one Int literal with a default of 0. Its getter returns the plain field while live
 * literals are off. When they are on, the getter registers a State under a fixed key on its first
 * call and returns that State's value from then on.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.philips.uicomponent.composeui

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@LiveLiteralFileInfo(file = "/Users/jdoe/Public/Compose_Migration/phuilib/library/composeui/src/main/java/com/philips/uicomponent/composeui/Color.kt")
object LiveLiteralsColorKt {
  // var Int$class-Colors
  private var colorsLiteral: Int = 0
  fun getColorsLiteral(): Int = if (isLiveLiteralsEnabled) {
    colorsLiteralState?.value ?: run {
      colorsLiteralState = liveLiteral(
        "Int\$class-Colors",
        colorsLiteral
      )
      colorsLiteralState!!.value
    }
  } else colorsLiteral
  /**
   * Stays null until the first enabled read. After that the cached State, not the field, supplies
   * the value.
   */
  private var colorsLiteralState: State<Int>? = null
}
