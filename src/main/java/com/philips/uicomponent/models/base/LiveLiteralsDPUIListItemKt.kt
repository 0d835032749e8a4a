/*
 * Supplies five values that can be changed at run time. Three Ints, holding 1, 2 and 3, are named
 * after the entries LIST_CARD_LIST_ITEM, TABLE_CARD_LIST_ITEM and STRIP_CARD_LIST_ITEM. The other
 * two are the Boolean showChevron and an Int holding 8. Each reader returns its plain field while
 * isLiveLiteralsEnabled is false. Otherwise it returns the value of a State that it creates once
 * through liveLiteral and then keeps.
 */
@file:OptIn(InternalComposeApi::class)

package com.philips.uicomponent.models.base

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literals of DPUIListItem.kt; while live literals are enabled each value is read from a lazily created State.
@LiveLiteralFileInfo(file = "/Users/developer/Workspaces/DP-UI-Components/common/src/main/java/com/philips/uicomponent/models/base/DPUIListItem.kt")
internal object `LiveLiterals$DPUIListItemKt` {
  /**
   * Holds 1. TABLE_CARD_LIST_ITEM and STRIP_CARD_LIST_ITEM below hold 2 and 3. Each has its own
   * field, State and key.
   */
  @JvmField
  var `Int$arg-0$call-$init$$entry-LIST_CARD_LIST_ITEM$class-DPUIListItemType`: Int = 1

  @JvmField
  var `State$Int$arg-0$call-$init$$entry-LIST_CARD_LIST_ITEM$class-DPUIListItemType`: State<Int>? = null

  /**
   * While live literals are on, the result comes from the State, and its value can move away from
   * 1 once edited under this key.
   */
  fun `Int$arg-0$call-$init$$entry-LIST_CARD_LIST_ITEM$class-DPUIListItemType`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-0$call-$init$$entry-LIST_CARD_LIST_ITEM$class-DPUIListItemType`
    }
    var state = `State$Int$arg-0$call-$init$$entry-LIST_CARD_LIST_ITEM$class-DPUIListItemType`
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-\$init\$\$entry-LIST_CARD_LIST_ITEM\$class-DPUIListItemType", `Int$arg-0$call-$init$$entry-LIST_CARD_LIST_ITEM$class-DPUIListItemType`)
      `State$Int$arg-0$call-$init$$entry-LIST_CARD_LIST_ITEM$class-DPUIListItemType` = state
    }
    return state.value
  }

  /**
   * Holds 2, read through its own State.
   */
  @JvmField
  var `Int$arg-0$call-$init$$entry-TABLE_CARD_LIST_ITEM$class-DPUIListItemType`: Int = 2

  @JvmField
  var `State$Int$arg-0$call-$init$$entry-TABLE_CARD_LIST_ITEM$class-DPUIListItemType`: State<Int>? = null

  fun `Int$arg-0$call-$init$$entry-TABLE_CARD_LIST_ITEM$class-DPUIListItemType`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-0$call-$init$$entry-TABLE_CARD_LIST_ITEM$class-DPUIListItemType`
    }
    var state = `State$Int$arg-0$call-$init$$entry-TABLE_CARD_LIST_ITEM$class-DPUIListItemType`
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-\$init\$\$entry-TABLE_CARD_LIST_ITEM\$class-DPUIListItemType", `Int$arg-0$call-$init$$entry-TABLE_CARD_LIST_ITEM$class-DPUIListItemType`)
      `State$Int$arg-0$call-$init$$entry-TABLE_CARD_LIST_ITEM$class-DPUIListItemType` = state
    }
    return state.value
  }

  /**
   * Holds 3, with the same lazy State rule as the entries above.
   */
  @JvmField
  var `Int$arg-0$call-$init$$entry-STRIP_CARD_LIST_ITEM$class-DPUIListItemType`: Int = 3

  @JvmField
  var `State$Int$arg-0$call-$init$$entry-STRIP_CARD_LIST_ITEM$class-DPUIListItemType`: State<Int>? = null

  fun `Int$arg-0$call-$init$$entry-STRIP_CARD_LIST_ITEM$class-DPUIListItemType`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-0$call-$init$$entry-STRIP_CARD_LIST_ITEM$class-DPUIListItemType`
    }
    var state = `State$Int$arg-0$call-$init$$entry-STRIP_CARD_LIST_ITEM$class-DPUIListItemType`
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-\$init\$\$entry-STRIP_CARD_LIST_ITEM\$class-DPUIListItemType", `Int$arg-0$call-$init$$entry-STRIP_CARD_LIST_ITEM$class-DPUIListItemType`)
      `State$Int$arg-0$call-$init$$entry-STRIP_CARD_LIST_ITEM$class-DPUIListItemType` = state
    }
    return state.value
  }

  /**
   * Defaults to true. The State created on the first enabled read starts as true and is never
   * written by this object.
   */
  @JvmField
  var `Boolean$param-showChevron$class-DPUIListItem`: Boolean = true

  @JvmField
  var `State$Boolean$param-showChevron$class-DPUIListItem`: State<Boolean>? = null

  fun `Boolean$param-showChevron$class-DPUIListItem`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$param-showChevron$class-DPUIListItem`
    }
    var state = `State$Boolean$param-showChevron$class-DPUIListItem`
    if (state == null) {
      state = liveLiteral("Boolean\$param-showChevron\$class-DPUIListItem", `Boolean$param-showChevron$class-DPUIListItem`)
      `State$Boolean$param-showChevron$class-DPUIListItem` = state
    }
    return state.value
  }

  /**
   * Holds 8. It follows the same fallback to the field whenever the flag is off.
   */
  @JvmField
  var `Int$class-DPUIListItem`: Int = 8

  @JvmField
  var `State$Int$class-DPUIListItem`: State<Int>? = null

  fun `Int$class-DPUIListItem`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-DPUIListItem`
    }
    var state = `State$Int$class-DPUIListItem`
    if (state == null) {
      state = liveLiteral("Int\$class-DPUIListItem", `Int$class-DPUIListItem`)
      `State$Int$class-DPUIListItem` = state
    }
    return state.value
  }
}
