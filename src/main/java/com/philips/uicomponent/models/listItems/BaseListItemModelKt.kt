/*
 * Supplies five literal values used in BaseListItemModel.kt, each through an accessor backed by
 * two fields: a @JvmField literal and a nullable State. An accessor checks isLiveLiteralsEnabled
 * first, so no State is made while that flag is off. The first call with the flag on hands the
 * literal to liveLiteral as a starting value and stores the result, and later calls read only that
 * State.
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
 * Literals of BaseListItemModel.kt. Each accessor returns the stored literal, or, while live
 * literals are enabled, the value of a [State] that is created once per key and then cached.
 */
@LiveLiteralFileInfo(file = "/Users/developer/Projects/ui-components/src/main/java/com/philips/uicomponent/models/listItems/BaseListItemModel.kt")
object `LiveLiterals$BaseListItemModelKt` {
  fun hintVisibleArg(): Int {
    // Returning here, before the State field is touched, keeps the disabled path free of any State
    // creation or read.
    if (!isLiveLiteralsEnabled) return hintVisibleArgLiteral
    // Reading the field once into a local means the null test and the returned State are the same
    // object within one call.
    val cached = hintVisibleArgState
    return (if (cached == null) {
      // Example: on the first enabled call hintVisibleArgState is null, so a State starting at 0
      // is created and stored, and 0 is returned; the next call takes the else branch and returns
      // whatever that State then holds.
      val created = liveLiteral("Int\$arg-1\$call-EQEQ\$\$this\$call-not\$fun-isHintVisible\$class-BaseListItemModel", hintVisibleArgLiteral)
      hintVisibleArgState = created
      created
    } else {
      cached
    }).value
  }

  fun classDefault(): Int {
    if (!isLiveLiteralsEnabled) return classDefaultLiteral
    val cached = classDefaultState
    return (if (cached == null) {
      val created = liveLiteral("Int\$class-BaseListItemModel", classDefaultLiteral)
      classDefaultState = created
      created
    } else {
      cached
    }).value
  }

  fun hintIcon(): Int {
    if (!isLiveLiteralsEnabled) return hintIconLiteral
    val cached = hintIconState
    return (if (cached == null) {
      val created = liveLiteral("Int\$param-hintIcon\$class-BaseListItemModel", hintIconLiteral)
      hintIconState = created
      created
    } else {
      cached
    }).value
  }

  fun iconId(): Int {
    if (!isLiveLiteralsEnabled) return iconIdLiteral
    val cached = iconIdState
    return (if (cached == null) {
      val created = liveLiteral("Int\$param-iconId\$class-BaseListItemModel", iconIdLiteral)
      iconIdState = created
      created
    } else {
      cached
    }).value
  }

  fun toStringText(): String {
    if (!isLiveLiteralsEnabled) return toStringTextLiteral
    val cached = toStringTextState
    return (if (cached == null) {
      val created = liveLiteral("String\$1\$str\$fun-toString\$class-BaseListItemModel", toStringTextLiteral)
      toStringTextState = created
      created
    } else {
      cached
    }).value
  }

  /**
   * Returned while live literals are off; when they are on, it is used only once, as the State's
   * starting value.
   */
  @JvmField
  var hintVisibleArgLiteral: Int = 0

  @JvmField
  var classDefaultLiteral: Int = 8

  @JvmField
  var hintIconLiteral: Int = 0

  @JvmField
  var iconIdLiteral: Int = 0

  @JvmField
  var toStringTextLiteral: String = " "

  /**
   * Stays null until the first call to hintVisibleArg with live literals on; after that it is the
   * only source of that accessor's result while they stay on.
   */
  @JvmField
  var hintVisibleArgState: State<Int>? = null

  @JvmField
  var classDefaultState: State<Int>? = null

  @JvmField
  var hintIconState: State<Int>? = null

  @JvmField
  var iconIdState: State<Int>? = null

  @JvmField
  var toStringTextState: State<String>? = null
}
