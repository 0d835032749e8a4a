/*
 * Four default values are each held three ways: a plain field, a cached State and an accessor that
 * picks between them. With live literals off, the accessor returns the field. With them on, it
 * creates the State once through liveLiteral, keyed by a string and seeded with the field's value,
 * and returns that State's value from then on. The opt-in covers isLiveLiteralsEnabled and
 * liveLiteral, which are internal Compose API.
 */
@file:OptIn(InternalComposeApi::class)

package com.philips.uicomponent.composeui.model

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Default literals of TextIconData; while live literals are enabled each value is read from a lazily created State.
internal object MediaCardDataLiveLiterals {
  @JvmField
  var defaultTitle: String = ""

  @JvmField
  var defaultTitleState: State<String>? = null

  fun defaultTitle(): String {
    if (!isLiveLiteralsEnabled) {
      return defaultTitle
    }
    // Reading the field into a local lets the null check smart-cast it, which a mutable property
    // would not allow.
    var state = defaultTitleState
    if (state == null) {
      // Once the State exists, a later write to defaultTitle is no longer returned while live
      // literals stay on.
      state = liveLiteral("String\$arg-defaultTitle\$class-TextIconData", defaultTitle)
      defaultTitleState = state
    }
    return state.value
  }

  @JvmField
  var defaultIconResArgument: String = ""

  @JvmField
  var defaultIconResArgumentState: State<String>? = null

  fun defaultIconResArgument(): String {
    if (!isLiveLiteralsEnabled) {
      return defaultIconResArgument
    }
    var state = defaultIconResArgumentState
    if (state == null) {
      state = liveLiteral("String\$arg-defaultIconResArgument\$class-TextIconData", defaultIconResArgument)
      defaultIconResArgumentState = state
    }
    return state.value
  }

  @JvmField
  var defaultHueValue: Double = 0.0

  @JvmField
  var defaultHueValueState: State<Double>? = null

  fun defaultHueValue(): Double {
    if (!isLiveLiteralsEnabled) {
      return defaultHueValue
    }
    var state = defaultHueValueState
    if (state == null) {
      state = liveLiteral("Double\$arg-defaultHueValue\$class-TextIconData", defaultHueValue)
      defaultHueValueState = state
    }
    return state.value
  }

  @JvmField
  var defaultExpandSectionText: String = ""

  @JvmField
  var defaultExpandSectionTextState: State<String>? = null

  fun defaultExpandSectionText(): String {
    if (!isLiveLiteralsEnabled) {
      return defaultExpandSectionText
    }
    var state = defaultExpandSectionTextState
    if (state == null) {
      state = liveLiteral("String\$arg-defaultExpandSectionText\$class-TextIconData", defaultExpandSectionText)
      defaultExpandSectionTextState = state
    }
    return state.value
  }
}
