package com.philips.dpplatform.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.ColorUtils
import androidx.core.view.drawToBitmap
import androidx.palette.graphics.Palette
import com.hp.pregnancy.lite.core.Logger
import java.io.ByteArrayOutputStream

object ImageUtils {

    /**
     * Posts palette generation for the given bitmap to the ImageView and tints the view
     * with the resulting color.
     *
     * @param bitmap The image whose palette is used; nothing happens if it is null
     * @param imageView The ImageView to tint
     */
    @JvmStatic
    fun loadBitmapIntoView(
        bitmap: Bitmap?,
        imageView: ImageView,
    ) {

        bitmap?.let {
            // Deferred to the view's message queue, so the view's position and size used for the
            // palette region are read then, not now.
            imageView.post {
                extractPaletteAndTint(it, imageView)
            }
        }
    }

    /**
     * Starts asynchronous palette generation for the bitmap and logs any failure.
     */
    fun extractPaletteAndTint(bitmap: Bitmap, view: ImageView) {
        try {
            processBitmapPalette(bitmap, view)
        } catch (e: Throwable) {
            Logger.debug("ImageUtils", e.message)
        }
    }

    /**
     * Applies the color picked from the palette as a color filter on the view and logs any failure.
     */
    fun applyPaletteColorFilter(view: ImageView, palette: Palette?) {
        try {
            val dominantSwatchColor = getDominantSwatchColor(palette)
            view.setColorFilter(dominantSwatchColor)
        } catch (e: Throwable) {
            Logger.debug("ImageUtils", e.message)
        }
    }

    @JvmStatic
    fun compressBitmapToMaxSize(originalBitmap: Bitmap, maxSizeKb: Int): ByteArray {
        // Limit in bytes, e.g. 200 KB gives 204800.
        val maxBytes = maxSizeKb * 1024
        val byteArrayOutputStream = ByteArrayOutputStream()
        var currentWidth = originalBitmap.width
        var currentHeight = originalBitmap.height
        // Quality starts at 50 and drops by one per pass, never below 20.
        var quality = 50

        originalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream)
        // Early return if already within the max size
        if (byteArrayOutputStream.size() <= maxBytes) {
            return byteArrayOutputStream.toByteArray()
        }
        // Scale down further if needed
        while (byteArrayOutputStream.size() > maxBytes) {
            // Cleared so the size check sees only this pass's encoding.
            byteArrayOutputStream.reset()
            currentWidth = (currentWidth * 0.9).toInt()
            currentHeight = (currentHeight * 0.9).toInt()
            if(quality > 20)
                quality -= 1

            val resized = Bitmap.createScaledBitmap(
                originalBitmap,
                currentWidth,
                currentHeight,
                true
            )
            resized.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream)
            // createScaledBitmap can hand back the source itself; recycling it would break the
            // caller's bitmap.
            if (resized != originalBitmap) resized.recycle()
        }

        return byteArrayOutputStream.toByteArray()
    }

    /**
     * Captures the current contents of a View as a [Bitmap].
     *
     * <p>
     * Temporarily sets a white background on the view, draws it into an RGB_565 bitmap
     * and then restores the original background.
     * </p>
     *
     * @param view The View whose contents should be captured.
     * @return A Bitmap representing the view's content, or null if the view is null, has no size
     * or drawing fails.
     */
    @JvmStatic
    fun captureViewBitmap(view: View?): Bitmap? {
        var bitmap: Bitmap? = null
        // A view with zero width or height yields null without drawing.
        if (view != null && view.width > 0 && view.height > 0) {
            try {
                // Saved first because RGB_565 has no alpha, so transparent areas would otherwise
                // come out black.
                val originalBackground: Drawable? = view.background
                view.setBackgroundColor(Color.WHITE)
                bitmap = view.drawToBitmap(Bitmap.Config.RGB_565)
                view.background = originalBackground
            } catch (e: Exception) {
                Logger.debug("ImageUtils", e.message)
            }
        }
        return bitmap
    }

    /**
     * Returns white when the luminance of the selected swatch is at least 0.5,
     * otherwise (or when there is no swatch) black.
     */
    fun getDominantSwatchColor(palette: Palette?): Int {
        // Takes the swatch with the largest population; a null palette or no swatches gives black.
        val swatch = palette?.swatches
            ?.maxByOrNull { it.population }
        return if (swatch != null) {
            val isDarkSurface = ColorUtils.calculateLuminance(swatch.rgb) < 0.5
            if (isDarkSurface) Color.BLACK else Color.WHITE
        } else {
            Color.BLACK
        }
    }

    private fun processBitmapPalette(
        bitmap: Bitmap,
        view: ImageView
    ) {
        // Density is truncated before scaling, e.g. 2.75 becomes 2, giving 20 px trimmed from the
        // right and bottom of the region.
        val padding = view.context.resources.displayMetrics.density.toInt() * 10
        // The listener form of generate works off the main thread and delivers the palette back on
        // it.
        Palette.from(bitmap)
            .setRegion(
                view.x.toInt(),
                view.y.toInt(),
                (view.x + view.width).toInt() - padding,
                (view.y + view.height).toInt() - padding
            )
            .generate  {
                applyPaletteColorFilter(view, it)
            }
    }
}
