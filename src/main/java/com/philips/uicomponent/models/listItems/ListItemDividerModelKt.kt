/*
 * Supplies an Int and a String literal used in ListItemDividerModel.kt through classValue and
 * initArg. Both follow the same order: check isLiveLiteralsEnabled, then reuse the cached State or
 * create it once from the literal through liveLiteral, and return its value. The State fields live
 * on a single object shared by every caller, so whichever call creates a State fixes it for all
 * later enabled calls.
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
 * Literals of ListItemDividerModel.kt. Each accessor returns the stored literal, or, while live
 * literals are enabled, the value of a [State] that is created once per key and then cached.
 */
@LiveLiteralFileInfo(file = "/Users/developer/Projects/ui-components/src/main/java/com/philips/uicomponent/models/listItems/ListItemDividerModel.kt")
object `LiveLiterals$ListItemDividerModelKt` {
  fun classValue(): Int {
    if (!isLiveLiteralsEnabled) return classLiteral
    val cached = classState
    return (if (cached == null) {
      val created = liveLiteral("Int\$class-ListItemDividerModel", classLiteral)
      classState = created
      created
    } else {
      cached
    }).value
  }

  fun initArg(): String {
    if (!isLiveLiteralsEnabled) return initArgLiteral
    val cached = initArgState
    return (if (cached == null) {
      val created = liveLiteral("String\$arg-1\$call-\$init\$\$class-ListItemDividerModel", initArgLiteral)
      initArgState = created
      created
    } else {
      cached
    }).value
  }

  @JvmField
  var classLiteral: Int = 0

  @JvmField
  var initArgLiteral: String = ""

  @JvmField
  var classState: State<Int>? = null

  /**
   * Typed State<String> to match initArg's return type; it stays null until initArg first runs
   * with live literals on.
   */
  @JvmField
  var initArgState: State<String>? = null
}
