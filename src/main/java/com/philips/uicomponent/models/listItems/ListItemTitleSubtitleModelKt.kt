/*
 * Supplies two Int literals used in ListItemTitleSubtitleModel.kt through initArg and classValue.
 * Each accessor reads isLiveLiteralsEnabled on every call. While the flag is off, the @JvmField
 * literal comes back. While it is on, the State cached by the first enabled call is used. If the
 * flag turns off after a State has been cached, the literal is returned again and the State stays
 * stored.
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
 * Literals of ListItemTitleSubtitleModel.kt. Each accessor returns the stored literal, or, while
 * live literals are enabled, the value of a [State] that is created once per key and then cached.
 */
@LiveLiteralFileInfo(file = "/Users/developer/Projects/ui-components/src/main/java/com/philips/uicomponent/models/listItems/ListItemTitleSubtitleModel.kt")
object `LiveLiterals$ListItemTitleSubtitleModelKt` {
  fun initArg(): Int {
    if (!isLiveLiteralsEnabled) return initArgLiteral
    val cached = initArgState
    return (if (cached == null) {
      val created =
        liveLiteral("Int\$arg-2\$call-\$init\$\$class-ListItemTitleSubtitleModel", initArgLiteral)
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
      val created =
        liveLiteral("Int\$class-ListItemTitleSubtitleModel", classLiteral)
      classState = created
      created
    } else {
      cached
    }).value
  }

  @JvmField
  var initArgLiteral: Int =
    0

  @JvmField
  var classLiteral: Int = 8

  @JvmField
  var initArgState: State<Int>? = null

  /**
   * Once set, this State holds the value classValue returns while live literals are on;
   * classLiteral, at 8, only seeds it.
   */
  @JvmField
  var classState: State<Int>? = null
}
