/*
 * Supplies the numbers HueColorUtils.buildHueBrush reads: the hue that yields no brush, the offset
 * for the second gradient stop, and each stop's saturation and brightness. Every value has a
 * private field holding its default, a public getter and a private nullable State cache. With live
 * literals disabled, a getter returns its field. With them enabled, the getter's first call
 * registers a State under the field's own key through liveLiteral, and later calls read that
 * State, so a value updated under the key is seen on the next call.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.philips.uicomponent.composeui

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@LiveLiteralFileInfo(file = "/Users/jdoe/Public/Compose_Migration/phuilib/library/composeui/src/main/java/com/philips/uicomponent/composeui/HueColorUtils.kt")
object LiveLiteralsHueColorUtilsKt {
  // var Double$arg-1$call-ieee754equals$cond$if$try$fun-buildHsbToColor$class-HueColorUtils
  private var sentinelHue: Double = 0.0
  /**
   * buildHueBrush compares this with the incoming hue using Double equality, so only that exact
   * value returns null; a hue that is merely close still builds a brush.
   */
  fun getSentinelHue(): Double = if (isLiveLiteralsEnabled) {
    sentinelHueState?.value ?: run {
      // On the first enabled call the elvis falls through to run, which stores the State so later
      // calls skip creation. The !! cannot fail because the field was assigned just before it in
      // the same block.
      sentinelHueState = liveLiteral(
        "Double\$arg-1\$call-ieee754equals\$cond\$if\$try\$fun-buildHsbToColor\$class-HueColorUtils",
        sentinelHue
      )
      sentinelHueState!!.value
    }
  } else sentinelHue
  private var sentinelHueState: State<Double>? = null
  // var Int$arg-0$call-minus$0$vararg$arg-0$call-floatArrayOf$arg-0$call-HSVToColor$val-color2$try$fun-buildHsbToColor$class-HueColorUtils
  private var hueOffset: Int = 20
  fun getHueOffset(): Int = if (isLiveLiteralsEnabled) {
    hueOffsetState?.value ?: run {
      hueOffsetState = liveLiteral(
        "Int\$arg-0\$call-minus\$0\$vararg\$arg-0\$call-floatArrayOf\$arg-0\$call-HSVToColor\$val-color2\$try\$fun-buildHsbToColor\$class-HueColorUtils",
        hueOffset
      )
      hueOffsetState!!.value
    }
  } else hueOffset
  private var hueOffsetState: State<Int>? = null
  // var Double$$this$call-toFloat$1$vararg$arg-0$call-floatArrayOf$arg-0$call-HSVToColor$val-color1$try$fun-buildHsbToColor$class-HueColorUtils
  private var color1Saturation: Double = 0.95
  fun getColor1Saturation(): Double = if (isLiveLiteralsEnabled) {
    color1SaturationState?.value ?: run {
      color1SaturationState = liveLiteral(
        "Double\$\$this\$call-toFloat\$1\$vararg\$arg-0\$call-floatArrayOf\$arg-0\$call-HSVToColor\$val-color1\$try\$fun-buildHsbToColor\$class-HueColorUtils",
        color1Saturation
      )
      color1SaturationState!!.value
    }
  } else color1Saturation
  private var color1SaturationState: State<Double>? = null
  // var Double$$this$call-toFloat$1$vararg$arg-0$call-floatArrayOf$arg-0$call-HSVToColor$val-color2$try$fun-buildHsbToColor$class-HueColorUtils
  private var color2Saturation: Double = 0.95
  fun getColor2Saturation(): Double = if (isLiveLiteralsEnabled) {
    color2SaturationState?.value ?: run {
      color2SaturationState = liveLiteral(
        "Double\$\$this\$call-toFloat\$1\$vararg\$arg-0\$call-floatArrayOf\$arg-0\$call-HSVToColor\$val-color2\$try\$fun-buildHsbToColor\$class-HueColorUtils",
        color2Saturation
      )
      color2SaturationState!!.value
    }
  } else color2Saturation
  private var color2SaturationState: State<Double>? = null
  // var Double$$this$call-toFloat$2$vararg$arg-0$call-floatArrayOf$arg-0$call-HSVToColor$val-color1$try$fun-buildHsbToColor$class-HueColorUtils
  private var color1Brightness: Double = 0.87
  fun getColor1Brightness(): Double = if (isLiveLiteralsEnabled) {
    color1BrightnessState?.value ?: run {
      color1BrightnessState = liveLiteral(
        "Double\$\$this\$call-toFloat\$2\$vararg\$arg-0\$call-floatArrayOf\$arg-0\$call-HSVToColor\$val-color1\$try\$fun-buildHsbToColor\$class-HueColorUtils",
        color1Brightness
      )
      color1BrightnessState!!.value
    }
  } else color1Brightness
  private var color1BrightnessState: State<Double>? = null
  // var Double$$this$call-toFloat$2$vararg$arg-0$call-floatArrayOf$arg-0$call-HSVToColor$val-color2$try$fun-buildHsbToColor$class-HueColorUtils
  private var color2Brightness: Double = 0.87
  fun getColor2Brightness(): Double = if (isLiveLiteralsEnabled) {
    color2BrightnessState?.value ?: run {
      color2BrightnessState = liveLiteral(
        "Double\$\$this\$call-toFloat\$2\$vararg\$arg-0\$call-floatArrayOf\$arg-0\$call-HSVToColor\$val-color2\$try\$fun-buildHsbToColor\$class-HueColorUtils",
        color2Brightness
      )
      color2BrightnessState!!.value
    }
  } else color2Brightness
  private var color2BrightnessState: State<Double>? = null
  // var Int$class-HueColorUtils
  private var classLiteralValue: Int = 0
  fun getClassLiteralValue(): Int = if (isLiveLiteralsEnabled) {
    classLiteralValueState?.value ?: run {
      classLiteralValueState = liveLiteral(
        "Int\$class-HueColorUtils",
        classLiteralValue
      )
      classLiteralValueState!!.value
    }
  } else classLiteralValue
  private var classLiteralValueState: State<Int>? = null
}
