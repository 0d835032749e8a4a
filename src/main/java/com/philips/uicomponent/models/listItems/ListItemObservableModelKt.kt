/*
 * Supplies the two Int literals of ListItemObservableModel.kt through classValue and iconId. Each
 * accessor returns its @JvmField literal directly while live literals are off. Once they are on,
 * its first call stores the State from liveLiteral in the matching field, and every later enabled
 * call returns that State's value. The literal field matters again only while that State field is
 * null.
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
 * Literals of ListItemObservableModel.kt. Each accessor returns the stored literal, or, while live
 * literals are enabled, the value of a [State] that is created once per key and then cached.
 */
@LiveLiteralFileInfo(file = "/Users/developer/Projects/ui-components/src/main/java/com/philips/uicomponent/models/listItems/ListItemObservableModel.kt")
object `LiveLiterals$ListItemObservableModelKt` {
  fun classValue(): Int {
    if (!isLiveLiteralsEnabled) return classLiteral
    val cached = classState
    return (if (cached == null) {
      val created = liveLiteral("Int\$class-ListItemObservableModel", classLiteral)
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
      // The key carries both the parameter and the class name, so it differs from the iconId keys
      // of the other models.
      val created = liveLiteral("Int\$param-iconId\$class-ListItemObservableModel", iconIdLiteral)
      iconIdState = created
      created
    } else {
      cached
    }).value
  }

  @JvmField
  var classLiteral: Int = 8

  @JvmField
  var iconIdLiteral: Int = 0

  @JvmField
  var classState: State<Int>? = null

  @JvmField
  var iconIdState: State<Int>? = null
}
