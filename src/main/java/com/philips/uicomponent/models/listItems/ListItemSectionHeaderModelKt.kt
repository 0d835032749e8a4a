@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.philips.uicomponent.models.listItems

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Literals of ListItemSectionHeaderModel.kt. Each accessor returns the stored literal, or, while
 * live literals are enabled, the value of a [State] that is created once per key and then cached.
 */
@LiveLiteralFileInfo(file = "/Users/developer/Projects/ui-components/src/main/java/com/philips/uicomponent/models/listItems/ListItemSectionHeaderModel.kt")
object `LiveLiterals$ListItemSectionHeaderModelKt` {
  fun classValue(): Int {
    // With live literals off, this returns classLiteral directly and never creates a State.
    if (!isLiveLiteralsEnabled) return classLiteral
    val cached = classState
    return (if (cached == null) {
      // Created once and cached, so the value classLiteral holds at that moment stays in effect.
      val created =
        liveLiteral("Int\$class-ListItemSectionHeaderModel", classLiteral)
      classState = created
      created
    } else {
      cached
    }).value
  }

  @JvmField
  var classLiteral: Int = 8

  @JvmField
  var classState: State<Int>? = null
}
