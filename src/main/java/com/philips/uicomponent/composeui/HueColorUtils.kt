/*
 * Turns one hue into a two-stop linear gradient brush. The first stop uses the given hue and the
 * second uses that hue minus an offset. The offset, each stop's saturation and brightness, and the
 * hue that yields no brush are all read from LiveLiteralsHueColorUtilsKt on every call.
 */
package com.philips.uicomponent.composeui

import android.graphics.Color
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color as ComposeColor

object HueColorUtils {
    // Returns null for the sentinel hue or when the colors cannot be built.
    fun buildHueBrush(hueValue: Double): Brush? {
        return try {
            // With the default field values (offset 20, saturation 0.95 and brightness 0.87 for
            // both stops), a hue of 200 gives stops HSV(200, 0.95, 0.87) and HSV(180, 0.95, 0.87).
            if (hueValue != LiveLiteralsHueColorUtilsKt.getSentinelHue()) {
                val color1 = Color.HSVToColor(
                    floatArrayOf(
                        hueValue.toFloat(),
                        LiveLiteralsHueColorUtilsKt.getColor1Saturation().toFloat(), LiveLiteralsHueColorUtilsKt.getColor1Brightness().toFloat()
                    )
                )

                val color2 = Color.HSVToColor(
                    floatArrayOf(
                        hueValue.toFloat() - LiveLiteralsHueColorUtilsKt.getHueOffset(),
                        LiveLiteralsHueColorUtilsKt.getColor2Saturation().toFloat(),
                        LiveLiteralsHueColorUtilsKt.getColor2Brightness().toFloat()
                    ),
                )
                Brush.linearGradient(
                    listOf(
                        ComposeColor(color1),
                        ComposeColor(color2),
                    ),
                )
            } else {
                null
            }
        } catch (ex: Exception) {
            ex.localizedMessage
            null
        }
    }
}
