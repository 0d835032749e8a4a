/*
 * Supplies six literals used in ListItemProfileModel.kt, of three types: String, Int and Boolean.
 * Each accessor pairs a @JvmField literal with a nullable State of the same type and checks
 * isLiveLiteralsEnabled before anything else. On its first enabled call it creates the State
 * through liveLiteral and stores it. The accessors don't depend on one another, so they may be
 * called in any order, and each caches only its own State.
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
 * Literals of ListItemProfileModel.kt. Each accessor returns the stored literal, or, while live
 * literals are enabled, the value of a [State] that is created once per key and then cached.
 */
@LiveLiteralFileInfo(file = "/Users/developer/Projects/ui-components/src/main/java/com/philips/uicomponent/models/listItems/ListItemProfileModel.kt")
object `LiveLiterals$ListItemProfileModelKt` {
  fun initText(): String {
    // While live literals are off, initTextState is never read or written.
    if (!isLiveLiteralsEnabled) return initTextLiteral
    val cached = initTextState
    return (if (cached == null) {
      val created = liveLiteral("String\$arg-1\$call-\$init\$\$class-ListItemProfileModel", initTextLiteral)
      initTextState = created
      created
    } else {
      cached
    }).value
  }

  fun initArg(): Int {
    if (!isLiveLiteralsEnabled) return initArgLiteral
    val cached = initArgState
    return (if (cached == null) {
      val created =
        liveLiteral("Int\$arg-2\$call-\$init\$\$class-ListItemProfileModel", initArgLiteral)
      initArgState = created
      created
    } else {
      cached
    }).value
  }

  /**
   * Returns a Boolean that starts as true; once the State exists, changes made through that State
   * are what the caller sees, not showDefaultNameLiteral.
   */
  fun showDefaultName(): Boolean {
    if (!isLiveLiteralsEnabled) return showDefaultNameLiteral
    val cached = showDefaultNameState
    return (if (cached == null) {
      val created =
        liveLiteral("Boolean\$arg-1\$call-EQEQ\$else\$fun-shouldShowDefaultName\$class-ListItemProfileModel", showDefaultNameLiteral)
      showDefaultNameState = created
      created
    } else {
      cached
    }).value
  }

  fun classValue(): Int {
    if (!isLiveLiteralsEnabled) return classLiteral
    val cached = classState
    return (if (cached == null) {
      val created = liveLiteral("Int\$class-ListItemProfileModel", classLiteral)
      classState = created
      created
    } else {
      cached
    }).value
  }

  fun closeIcon(): Int {
    if (!isLiveLiteralsEnabled) return closeIconLiteral
    val cached = closeIconState
    return (if (cached == null) {
      val created = liveLiteral("Int\$param-closeIcon\$class-ListItemProfileModel", closeIconLiteral)
      closeIconState = created
      created
    } else {
      cached
    }).value
  }

  fun hintIcon(): Int {
    if (!isLiveLiteralsEnabled) return hintIconLiteral
    val cached = hintIconState
    return (if (cached == null) {
      val created = liveLiteral("Int\$param-hintIcon\$class-ListItemProfileModel", hintIconLiteral)
      hintIconState = created
      created
    } else {
      cached
    }).value
  }

  @JvmField
  var initTextLiteral: String = ""

  @JvmField
  var initArgLiteral: Int = 0

  /**
   * Starting value for showDefaultNameState, and the result whenever live literals are off.
   */
  @JvmField
  var showDefaultNameLiteral: Boolean =
    true

  @JvmField
  var classLiteral: Int = 8

  @JvmField
  var closeIconLiteral: Int = 0

  @JvmField
  var hintIconLiteral: Int = 0

  @JvmField
  var initTextState: State<String>? = null

  @JvmField
  var initArgState: State<Int>? = null

  @JvmField
  var showDefaultNameState: State<Boolean>? = null

  @JvmField
  var classState: State<Int>? = null

  @JvmField
  var closeIconState: State<Int>? = null

  /**
   * Null until hintIcon is first called with live literals on; after that hintIcon no longer reads
   * hintIconLiteral while the flag stays on.
   */
  @JvmField
  var hintIconState: State<Int>? = null
}
