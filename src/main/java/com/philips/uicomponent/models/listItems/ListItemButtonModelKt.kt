/*
 * Supplies two Int literals used in ListItemButtonModel.kt through initArg and classValue, each
 * resting on a @JvmField literal and a State field that starts null. The first call made while
 * isLiveLiteralsEnabled is true turns the literal into a State through liveLiteral. From then on,
 * while the flag stays on, the accessor reads that State and ignores later writes to the literal.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.philips.uicomponent.models.listItems

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Literals of ListItemButtonModel.kt. Each accessor returns the stored literal, or, while live
 * literals are enabled, the value of a [State] that is created once per key and then cached.
 */
@LiveLiteralFileInfo(file = "/Users/developer/Projects/ui-components/src/main/java/com/philips/uicomponent/models/listItems/ListItemButtonModel.kt")
object `LiveLiterals$ListItemButtonModelKt` {
  fun initArg(): Int {
    if (!isLiveLiteralsEnabled) return initArgLiteral
    val cached = initArgState
    return (if (cached == null) {
      val created = liveLiteral("Int\$arg-2\$call-\$init\$\$class-ListItemButtonModel", initArgLiteral)
      initArgState = created
      created
    } else {
      cached
    }).value
  }

  fun classValue(): Int {
    if (!isLiveLiteralsEnabled) return classLiteral
    val cached = classState
    return (if (cached == null) {
      // With classLiteral at 8, the first enabled call creates a State holding 8 and returns 8.
      val created = liveLiteral("Int\$class-ListItemButtonModel", classLiteral)
      classState = created
      created
    } else {
      cached
    }).value
  }

  @JvmField
  var initArgLiteral: Int = 0

  @JvmField
  var classLiteral: Int = 8

  @JvmField
  var initArgState: State<Int>? = null

  @JvmField
  var classState: State<Int>? = null
}
