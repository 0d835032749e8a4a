/*
 * Supplies the two Int literals of ListItemTextModel.kt through classValue and iconId, each backed
 * by a @JvmField literal and a State field that starts null. With isLiveLiteralsEnabled false, the
 * accessors just return the literals. With it true, the first call of each accessor creates its
 * State through liveLiteral and stores it, and later enabled calls return that State's value.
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
 * Literals of ListItemTextModel.kt. Each accessor returns the stored literal, or, while live
 * literals are enabled, the value of a [State] that is created once per key and then cached.
 */
@LiveLiteralFileInfo(file = "/Users/developer/Projects/ui-components/src/main/java/com/philips/uicomponent/models/listItems/ListItemTextModel.kt")
object `LiveLiterals$ListItemTextModelKt` {
  fun classValue(): Int {
    if (!isLiveLiteralsEnabled) return classLiteral
    val cached = classState
    return (if (cached == null) {
      val created = liveLiteral("Int\$class-ListItemTextModel", classLiteral)
      classState = created
      created
    } else {
      cached
    }).value
  }

  fun iconId(): Int {
    if (!isLiveLiteralsEnabled) return iconIdLiteral
    val cached = iconIdState
    return (if (cached == null) {
      val created = liveLiteral("Int\$param-iconId\$class-ListItemTextModel", iconIdLiteral)
      iconIdState = created
      created
    } else {
      cached
    }).value
  }

  @JvmField
  var classLiteral: Int = 8

  /**
   * Starting value for iconIdState; iconId returns it directly only while live literals are off.
   */
  @JvmField
  var iconIdLiteral: Int = 0

  @JvmField
  var classState: State<Int>? = null

  @JvmField
  var iconIdState: State<Int>? = null
}
