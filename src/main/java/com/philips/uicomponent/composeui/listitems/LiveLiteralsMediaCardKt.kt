/*
 * Stores the adjustable literals of the media card layouts: overlay alpha and opacity Floats,
 * spacer and padding Ints named in dp, three label Strings and a visibility threshold. Each value
 * has a private field holding its default, a public getter and a private nullable State. Reads go
 * straight to the field while live literals are disabled. Once they are enabled, a getter's first
 * call registers a State under its own key through liveLiteral and caches it, and later calls
 * return that State's value.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.philips.uicomponent.composeui.listitems

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@LiveLiteralFileInfo(file = "/Users/jdoe/Public/Compose_Migration/phuilib/library/composeui/src/main/java/com/philips/uicomponent/composeui/listitems/MediaCard.kt")
object LiveLiteralsMediaCardKt {
  // var Float$arg-0$call-copy$arg-0$call-background$arg-0$call-Box$fun-DimOverlay
  private var dimOverlayAlpha: Float = 0.1f
  /**
   * This is 0.1, against 0.6 for the black overlay below. The two overlays use separate values, so
   * tuning one leaves the other as it is.
   */
  fun getDimOverlayAlpha(): Float = if (isLiveLiteralsEnabled) {
    dimOverlayAlphaState?.value ?: run {
      // The cache is filled only inside this run block, so a call with live literals disabled
      // never creates a State.
      dimOverlayAlphaState = liveLiteral(
        "Float\$arg-0\$call-copy\$arg-0\$call-background\$arg-0\$call-Box\$fun-DimOverlay",
        dimOverlayAlpha
      )
      dimOverlayAlphaState!!.value
    }
  } else dimOverlayAlpha
  private var dimOverlayAlphaState: State<Float>? = null
  // var Float$arg-0$call-copy$val-blackOpacity50$fun-$anonymous$$arg-0$call-apply$fun-TranslucentOverlay
  private var blackOverlayOpacity: Float = 0.6f
  /**
   * Returns the Float as it is. Nothing here clamps it to the 0 to 1 alpha range, so a changed
   * value outside that range reaches the caller unchanged.
   */
  fun getBlackOverlayOpacity(): Float = if (isLiveLiteralsEnabled) {
    blackOverlayOpacityState?.value ?: run {
      blackOverlayOpacityState = liveLiteral(
        "Float\$arg-0\$call-copy\$val-blackOpacity50\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-TranslucentOverlay",
        blackOverlayOpacity
      )
      blackOverlayOpacityState!!.value
    }
  } else blackOverlayOpacity
  private var blackOverlayOpacityState: State<Float>? = null
  // var Int$$$this$call-$get-dp$$arg-0$call-height$arg-0$call-Spacer$fun-$anonymous$$arg-3$call-Column$fun-MediaCardLazyRowWithTextIcon
  private var spacerHeightDp: Int = 4
  /**
   * Returned as a plain Int. The getter does no unit conversion, so 4 stays 4 until a caller turns
   * it into a size.
   */
  fun getSpacerHeightDp(): Int = if (isLiveLiteralsEnabled) {
    spacerHeightDpState?.value ?: run {
      spacerHeightDpState = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Spacer\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-MediaCardLazyRowWithTextIcon",
        spacerHeightDp
      )
      spacerHeightDpState!!.value
    }
  } else spacerHeightDp
  private var spacerHeightDpState: State<Int>? = null
  // var Int$$$this$call-$get-dp$$arg-1$call-padding$$$this$call-background$arg-0$call-Column$fun-MediaCardLazyRowWithTextIcon
  private var paddingTopDp: Int = 10
  /**
   * Top defaults to 10 and bottom to 8. Each has its own key and State, so changing one leaves the
   * other at its field value.
   */
  fun getPaddingTopDp(): Int = if (isLiveLiteralsEnabled) {
    paddingTopDpState?.value ?: run {
      paddingTopDpState = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$\$\$this\$call-background\$arg-0\$call-Column\$fun-MediaCardLazyRowWithTextIcon",
        paddingTopDp
      )
      paddingTopDpState!!.value
    }
  } else paddingTopDp
  private var paddingTopDpState: State<Int>? = null
  // var Int$$$this$call-$get-dp$$arg-3$call-padding$$$this$call-background$arg-0$call-Column$fun-MediaCardLazyRowWithTextIcon
  private var paddingBottomDp: Int = 8
  fun getPaddingBottomDp(): Int = if (isLiveLiteralsEnabled) {
    paddingBottomDpState?.value ?: run {
      paddingBottomDpState = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-padding\$\$\$this\$call-background\$arg-0\$call-Column\$fun-MediaCardLazyRowWithTextIcon",
        paddingBottomDp
      )
      paddingBottomDpState!!.value
    }
  } else paddingBottomDp
  private var paddingBottomDpState: State<Int>? = null
  // var String$arg-1$call-$init$$arg-2$call-CircularIcon$branch$if-1$fun-$anonymous$$arg-3$call-Box$fun-$anonymous$$arg-5$call-Card$fun-CustomShapeMediaCard
  private var circularIconLabel: String = ""
  /**
   * This label and the two below start from matching field defaults but have distinct keys, so
   * each gets its own State and can change without affecting the others.
   */
  fun getCircularIconLabel(): String = if (isLiveLiteralsEnabled) {
    circularIconLabelState?.value ?: run {
      circularIconLabelState = liveLiteral(
        "String\$arg-1\$call-\$init\$\$arg-2\$call-CircularIcon\$branch\$if-1\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-5\$call-Card\$fun-CustomShapeMediaCard",
        circularIconLabel
      )
      circularIconLabelState!!.value
    }
  } else circularIconLabel
  private var circularIconLabelState: State<String>? = null
  // var String$branch$when$arg-4$call-$init$$arg-0$call-invoke$else$when$fun-$anonymous$$arg-1$call-MediaCard$else$if$fun-$anonymous$$arg-3$call-itemsIndexed$fun-$anonymous$$arg-8$call-LazyRow$fun-$anonymous$$arg-3$call-Column$fun-MediaCardLazyRowWithTextIcon
  private var mediaCardLabel: String = ""
  /**
   * Nothing in this object clears a cached State, so after the first enabled call this getter
   * reads that same State for the rest of the object's lifetime.
   */
  fun getMediaCardLabel(): String = if (isLiveLiteralsEnabled) {
    mediaCardLabelState?.value ?: run {
      mediaCardLabelState = liveLiteral(
        "String\$branch\$when\$arg-4\$call-\$init\$\$arg-0\$call-invoke\$else\$when\$fun-\$anonymous\$\$arg-1\$call-MediaCard\$else\$if\$fun-\$anonymous\$\$arg-3\$call-itemsIndexed\$fun-\$anonymous\$\$arg-8\$call-LazyRow\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-MediaCardLazyRowWithTextIcon",
        mediaCardLabel
      )
      mediaCardLabelState!!.value
    }
  } else mediaCardLabel
  private var mediaCardLabelState: State<String>? = null
  // var String$branch$when$arg-4$call-$init$$arg-0$call-invoke$else$when$fun-$anonymous$$arg-1$call-MediaCardLarge$branch$if$fun-$anonymous$$arg-3$call-itemsIndexed$fun-$anonymous$$arg-8$call-LazyRow$fun-$anonymous$$arg-3$call-Column$fun-MediaCardLazyRowWithTextIcon
  private var mediaCardLargeLabel: String = ""
  fun getMediaCardLargeLabel(): String = if (isLiveLiteralsEnabled) {
    mediaCardLargeLabelState?.value ?: run {
      mediaCardLargeLabelState = liveLiteral(
        "String\$branch\$when\$arg-4\$call-\$init\$\$arg-0\$call-invoke\$else\$when\$fun-\$anonymous\$\$arg-1\$call-MediaCardLarge\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-itemsIndexed\$fun-\$anonymous\$\$arg-8\$call-LazyRow\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-MediaCardLazyRowWithTextIcon",
        mediaCardLargeLabel
      )
      mediaCardLargeLabelState!!.value
    }
  } else mediaCardLargeLabel
  private var mediaCardLargeLabelState: State<String>? = null
  // var Float$arg-0$call-visibleItemsWithThreshold$set-visibleItemsIndex$branch$if$fun-$anonymous$$arg-3$call-Column$fun-MediaCardLazyRowWithTextIcon
  private var visibleItemsThreshold: Float = 0.5f
  /**
   * A Float threshold, 0.5 by default. Like the other getters, it does no range check, so any
   * value stored under its key is passed on unchanged.
   */
  fun getVisibleItemsThreshold(): Float = if (isLiveLiteralsEnabled) {
    visibleItemsThresholdState?.value ?: run {
      visibleItemsThresholdState = liveLiteral(
        "Float\$arg-0\$call-visibleItemsWithThreshold\$set-visibleItemsIndex\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-MediaCardLazyRowWithTextIcon",
        visibleItemsThreshold
      )
      visibleItemsThresholdState!!.value
    }
  } else visibleItemsThreshold
  /**
   * The last of the ten State caches. Each starts null and is set at most once, by its own getter.
   */
  private var visibleItemsThresholdState: State<Float>? = null
}
