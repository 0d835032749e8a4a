/*
 * Provides data-binding adapters that turn ad and promotion model values into view backgrounds,
 * text colors, images, text and visibility. Model values include palette strings, color ints,
 * sizes, image URIs, chin color enums, strings and lists. Each adapter is a @JvmStatic function on
 * a singleton with no fields, so binding code calls it directly whenever a bound attribute
 * changes, and no state carries between calls. Palette strings are resolved through
 * getPaletteColorWithIds or getPaletteColor, and a missing palette maps to a fixed resource color
 * or drawable. Shapes are built as MaterialShapeDrawable or GradientDrawable and assigned as the
 * view's background.
 */
package com.hp.pregnancy.util.daryl

import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.hp.cmsuilib.R
import com.hp.components.markdown.MarkDownComponent
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.coupon.BottomEdgeTreatment
import com.hp.pregnancy.lite.coupon.CutoutCornersTreatment
import com.hp.pregnancy.lite.coupon.ZigZagEdgeTreatment
import com.hp.pregnancy.lite.coupon.model.PromotionCTAModel
import com.hp.pregnancy.lite.videoad.VideoDataModel
import com.hp.pregnancy.util.validOrNull
import com.hp.pregnancy.util.DFPLogData
import com.philips.uicomponent.bindings.dpToPx
import com.hp.util.createRoundedBackground
import com.hp.util.toHexColor
import com.philips.hp.components.darylads.models.DFPCommon
import kotlin.jvm.JvmStatic

/**
 * Centralizes BindingAdapters for DFP.
 */
object DFPCommonBinding {


    /**
     * A null model leaves the background untouched. An empty palette, or one equal to the white
     * resource's hex string ignoring case, gets the ripple drawable. Any other palette gets a
     * rounded background with radius argument 12f, colored through getPaletteColorWithIds with 0
     * as its fallback.
     */
    @BindingAdapter("common")
    @JvmStatic
    fun setCommonBackground(v: View, common: DFPCommon?) {
        common?.let {
            if (it.palette.isNullOrEmpty()) {
                v.background = v.context.getDrawable(R.drawable.ripple)
            } else if (it.palette.equals(toHexColor(ContextCompat.getColor(v.context, R.color.white)), ignoreCase = true)) {
                v.background = v.context.getDrawable(R.drawable.ripple)
            } else {
                v.background =
                    createRoundedBackground(
                        getPaletteColorWithIds(
                            v.context,
                            it.palette,
                            0
                        ), 12f
                    )
            }
        }
    }


    /**
     * Unlike setCommonBackground, a white palette is not special-cased here; only a null or empty
     * palette falls back to the pink ripple button drawable.
     */
    @BindingAdapter("adBackground")
    @JvmStatic
    fun setAdBackground(v: View, palette: String?) {
        if (palette.isNullOrEmpty()) {
            v.background = v.context.getDrawable(com.hp.pregnancy.lite.R.drawable.ripple_pink_button)
        } else {
            v.background = createRoundedBackground(getPaletteColorWithIds(v.context, palette, 0), 12f)
        }
    }


    @BindingAdapter("adTintBackground")
    @JvmStatic
    fun setAdTintBackground(v: View, palette: String?) {
        // Pink is the starting value, so a null or empty palette still produces a tinted
        // background.
        var backgroundColor: Int = ContextCompat.getColor(v.context, R.color.pink)
        if (!palette.isNullOrEmpty()) {
            backgroundColor = getPaletteColorWithIds(v.context, palette, 0)
        }

        val background = GradientDrawable()

        background.cornerRadius = 12f
        // An alpha of 24 out of 255 makes the fill about 9% opaque, giving only a faint wash of
        // the palette color behind the content.
        background.alpha = 24
        background.setColor(backgroundColor)
        v.background = background
    }


    /**
     * requireAll is left at its default of true, so this adapter applies only when all six
     * attributes are bound on the view.
     */
    @BindingAdapter(
        "radius", "triangleRadius", "triangleStroke",
        "colorVal", "shadowColor", "iscurve"
    )
    @JvmStatic
    fun setCardBackground(
        v: View,
        pxRadius: Int,
        triangleRadius: Int,
        triangleStroke: Int,
        colorVal: Int,
        shadowColor: Int,
        iscurve: Boolean
    ) {
        // Values rejected by validOrNull fall back to defaults before being passed through dpToPx:
        // radius 10 and triangle radius 3.
        val cutRadius = (pxRadius.validOrNull() ?: 10).dpToPx(v.context).toFloat()
        val trianRadius = (triangleRadius.validOrNull() ?: 3).dpToPx(v.context).toFloat()
        val modelBuilder = ShapeAppearanceModel().toBuilder()
        val bgColor: Int
        val elvPx: Float

        // The curved variant has cutout bottom corners, rounded top corners and a zig-zag bottom
        // edge, and is filled with the caller's colorVal. The other variant mirrors this layout
        // with cutouts on top, rounded bottom corners, a top edge treatment and a white fill.
        if (iscurve) {

            modelBuilder.setBottomLeftCorner(CutoutCornersTreatment(cutRadius))
            modelBuilder.setBottomRightCorner(CutoutCornersTreatment(cutRadius))
            modelBuilder.setTopLeftCorner(CornerFamily.ROUNDED, trianRadius)
            modelBuilder.setTopRightCorner(CornerFamily.ROUNDED, trianRadius)
            modelBuilder.setBottomEdge(ZigZagEdgeTreatment(v))
            // triangleStroke is used as the elevation source, not as a stroke width. Its default
            // is 1 here and 10 in the flat branch.
            elvPx = (triangleStroke.validOrNull() ?: 1).dpToPx(v.context).toFloat()
            bgColor = colorVal
        } else {
            modelBuilder.setBottomLeftCorner(CornerFamily.ROUNDED, trianRadius)
            modelBuilder.setBottomRightCorner(CornerFamily.ROUNDED, trianRadius)
            modelBuilder.setTopLeftCorner(CutoutCornersTreatment(cutRadius))
            modelBuilder.setTopRightCorner(CutoutCornersTreatment(cutRadius))
            modelBuilder.setTopEdge(BottomEdgeTreatment())
            elvPx = (triangleStroke.validOrNull() ?: 10).dpToPx(v.context).toFloat()
            bgColor = ContextCompat.getColor(v.context, R.color.white)
        }

        val shapeDrawable = MaterialShapeDrawable()
        shapeDrawable.shapeAppearanceModel = modelBuilder.build()
        // Only the curved variant is tinted; the flat variant relies on the white fillColor set
        // below.
        if (iscurve) {
            shapeDrawable.setTint(colorVal)
        }

        shapeDrawable.paintStyle = Paint.Style.FILL_AND_STROKE
        shapeDrawable.fillColor =
            ColorStateList.valueOf(bgColor)
        // With SHADOW_COMPAT_MODE_ALWAYS the drawable paints its own shadow on every API level, so
        // the elevation and shadow color set next always take effect.
        shapeDrawable.shadowCompatibilityMode = MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS

        shapeDrawable.elevation = elvPx
        // shadowColor is read as a color resource id, not a color int. When validOrNull rejects
        // it, the gray transparent color resource is used instead.
        shapeDrawable.setShadowColor(
            ContextCompat.getColor(
                v.context,
                shadowColor.validOrNull() ?: com.hp.pregnancy.lite.R.color.gray_transparent_color
            )
        )

        v.background = shapeDrawable
    }

    @BindingAdapter("promotionCta")
    @JvmStatic
    fun setCtaVisibility(v: View, data: PromotionCTAModel?) {
        // Shown only when the model exists and the CTA is enabled (the current PromotionCTAModel
        // carries no link, so there is no link check).
        v.visibility = if (data != null && data.ctaEnabled) View.VISIBLE else View.GONE
    }


    /**
     * A null view makes this a no-op. When useWhiteFallback is true, white replaces tintColor.
     */
    @BindingAdapter("iconUri", "tintColor", "useWhiteFallback")
    @JvmStatic
    fun setImageUriWithTint(view: ImageView?, uri: Uri?, tintColor: Int, useWhiteFallback: Boolean) {
        if (view != null) {
            try {
                val color = if (useWhiteFallback) {
                    ContextCompat.getColor(view.context, R.color.white)
                } else {
                    tintColor
                }

                // Clearing the filter first keeps a tint from an earlier binding of the same view
                // from carrying over.
                view.clearColorFilter()
                if (uri != null) {
                    // A URI is loaded with a listener that holds the view and the resolved color;
                    // without a URI the horn icon is shown in that color.
                    view.loadImageInto(uri, GlideRequestListener(view, color))
                } else {
                    view.setHornIcon(color)
                }
            } catch (oe: OutOfMemoryError) {
                // An OutOfMemoryError is only logged; the image is left as it was.
                Logger.error(DFPCommonBinding::class.java.simpleName, oe.message)
            }
        }

    }

    /**
     * Unlike setImageUriWithTint, tintRes is passed on as received to the listener and
     * setHornIcon, with no white override.
     */
    @BindingAdapter("imgUri", "tintRes", requireAll = true)
    @JvmStatic
    fun setImageUri(imageView: ImageView, imgUri: Uri?, tintRes: Int) {
        try {
            imageView.clearColorFilter()
            if (imgUri != null) {
                // The app_name resource id serves only as a tag key, storing tintRes on the view
                // alongside the pending load.
                imageView.setTag(com.hp.config.R.string.app_name, tintRes)
                imageView.loadImageInto(imgUri, GlideRequestListener(imageView, tintRes))
            } else {
                imageView.setHornIcon(tintRes)
            }
        } catch (oe: OutOfMemoryError) {
            Logger.error(DFPCommonBinding::class.java.simpleName, oe.message)
            imageView.setHornIcon(tintRes)
        } catch (e: Throwable) {
            imageView.setHornIcon(tintRes)
        }
    }

    /**
     * Displays markdown-aware text content.
     */
    @BindingAdapter("markdownText")
    @JvmStatic
    fun setMarkdownText(textView: TextView, text: String?) {
        if (text != null) {
            // Model text may hold the two characters backslash and n; these become real newlines
            // before rendering. A null text leaves the view's current text unchanged.
            val markDownText = text.replace("\\n", "\n")
            val content = MarkDownComponent.renderMarkdown(markDownText)
            textView.text = content
        }
    }

    /**
     * Binding adapter for text color (null-safe variant).
     */
    @BindingAdapter("textColorPalette")
    @JvmStatic
    fun setTextColorOrDefault(view: TextView, color: String?) {
        if (TextUtils.isEmpty(color)) {
            view.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.new_colorPrimary
                )
            )
        } else {
            // The fallback here is a color resource id, not the 0 that the background adapters
            // pass.
            val textColor = getPaletteColorWithIds(view.context, color, R.color.new_colorPrimary
            )
            view.setTextColor(textColor)
        }
    }

    @BindingAdapter("codeValue")
    @JvmStatic
    fun setCodeText(view: TextView, code: String?) {
        // getString formats through String.format, so a null code is rendered as the text "null"
        // inside the code string.
        view.text = view.resources.getString(com.hp.pregnancy.lite.R.string.code, code)
    }

    @BindingAdapter(value = ["shapeColor", "cornerRadius"])
    @JvmStatic
    fun setShapeBackground(v: View, backgroundColor: Int, radiusDp: Int) {
        // A zero or negative radius becomes 3 before dp conversion; any positive value is used as
        // given.
        val radius = if (radiusDp <= 0) 3 else radiusDp
        val cornerRadius = (radius).dpToPx(v.context).toFloat()
        val bgShapeModel = ShapeAppearanceModel().toBuilder()
            .setAllCorners(CornerFamily.ROUNDED, cornerRadius)
            .build()
        val shapeDrawable = MaterialShapeDrawable()
        shapeDrawable.shapeAppearanceModel = bgShapeModel
        // The tint and the fill both use the same color, so the shape shows backgroundColor
        // whatever its tint mode.
        shapeDrawable.setTint(backgroundColor)
        shapeDrawable.paintStyle = Paint.Style.FILL_AND_STROKE
        shapeDrawable.fillColor = ColorStateList.valueOf(backgroundColor)
        v.background = shapeDrawable
    }

    /**
     * A null model changes nothing. An empty palette gives the primary background with white text.
     * A palette equal to white gets dark gray text, and any other palette gets white text. In both
     * palette cases the background comes from getPaletteColor with the primary fallback, the
     * "Carousal" label and log data built from the model.
     */
    @BindingAdapter("textCarousal")
    @JvmStatic
    fun setCommonTextStyle(view: TextView, common: DFPCommon?) {
        common?.let {
            if (common.palette.isNullOrEmpty()) {
                view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.new_colorPrimary))
                view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
            } else {
                if (common.palette.equals(toHexColor(ContextCompat.getColor(view.context, R.color.white)), ignoreCase = true)) {
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.dark_gray_color))
                } else {
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
                }
                view.setBackgroundColor(
                        getPaletteColor(
                            view.context, common.palette, R.color.new_colorPrimary,
                            "Carousal",
                            DFPLogData.fromDfpCommon(common)
                        )
                    )

            }
        }
    }

    /**
     * Sets the text color from a palette string, falling back to pink.
     */
    @BindingAdapter("pinkTextColorPalette")
    @JvmStatic
    fun setPinkTextColor(view: TextView, color: String?) {
        // Works like setTextColorOrDefault, but with pink as both the empty-palette color and the
        // resolver fallback.
        if (color.isNullOrEmpty()) {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.pink))
        } else {
            val textColor = getPaletteColorWithIds(view.context, color, R.color.pink)
            view.setTextColor(textColor)
        }
    }

    /**
     * color is an already resolved color int, not a resource id.
     */
    @BindingAdapter("safeTextColor")
    @JvmStatic
    fun setSafeTextColor(view: TextView, color: Int) {
        try {
            view.setTextColor(color)
        } catch (ex: Exception) {
            // Fall back to white if the color cannot be applied
            view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
        }
    }

    @BindingAdapter("chinBackgroundColor")
    @JvmStatic
    fun setChinBackgroundColor(view: View, color: VideoDataModel.ColorChin?) {
        // Only Dark uses ripple_lite; null and every other value get white.
        when (color) {
            VideoDataModel.ColorChin.Dark -> {
                view.setBackgroundColor(ContextCompat.getColor(view.context, com.hp.pregnancy.lite.R.color.ripple_lite))
            }
            else -> {
                view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.white))
            }
        }
    }

    @BindingAdapter("chinTextColor")
    @JvmStatic
    fun setChinTextColor(view: TextView, color: VideoDataModel.ColorChin?) {
        // Dark gives black text; null and every other value give white.
        when (color) {
            VideoDataModel.ColorChin.Dark -> {
                view.setTextColor(ContextCompat.getColor(view.context, R.color.black))
            }
            else -> {
                view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
            }
        }
    }

    @BindingAdapter("inverseChinTextColor")
    @JvmStatic
    fun setInverseChinTextColor(view: TextView, color: VideoDataModel.ColorChin?) {
        // This is the inverse of setChinTextColor: Dark gives white text, and everything else,
        // including null, gives black.
        when (color) {
            VideoDataModel.ColorChin.Dark -> {
                view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
            }
            else -> {
                view.setTextColor(ContextCompat.getColor(view.context, R.color.black))
            }
        }
    }

    @BindingAdapter("chinBackgroundRound")
    @JvmStatic
    fun setRoundedChinBackground(view: View, color: VideoDataModel.ColorChin?) {
        // Dark gives a white pill and any other value a pink one.
        val colorResId = when (color) {
            VideoDataModel.ColorChin.Dark -> {
                R.color.white
            }
            else -> {
                R.color.pink
            }
        }
        val shape = GradientDrawable()
        // cornerRadius is in pixels, so 50f fully rounds the ends only for views up to 100 px
        // tall.
        shape.cornerRadius = 50f
        shape.setColor(ContextCompat.getColor(view.context, colorResId))
        view.background = shape
    }

    /**
     * Shows the view only when the list has items.
     */
    @BindingAdapter("visibleIfNotEmpty")
    @JvmStatic
    fun setVisibleIfNotEmpty(view: View, list: List<Any>?) {
        view.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Hides the view when the list has items.
     */
    @BindingAdapter("goneIfNotEmpty")
    @JvmStatic
    fun setGoneIfNotEmpty(view: View, list: List<Any>?) {
        view.visibility = if (!list.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @BindingAdapter("textOrGone")
    @JvmStatic
    fun setTextOrGone(view: TextView, text: String?) {
        var visibility = View.VISIBLE
        // Whitespace-only text counts as blank. When the view is hidden, its previous text is kept
        // rather than cleared.
        if (text.isNullOrBlank()) {
            visibility = View.GONE
        } else {
            view.text = text
        }
        view.visibility = visibility
    }

    @BindingAdapter("offersText")
    @JvmStatic
    fun setOffersText(view: TextView, text: String?) {
        // Unlike setTextOrGone, blank text does not hide the view; it shows the see_more_offers
        // string instead.
        if (text.isNullOrBlank()) {
            view.text = view.resources.getString(com.hp.pregnancy.lite.R.string.see_more_offers)
        } else {
            view.text = text
        }
    }

    @BindingAdapter("viaText")
    @JvmStatic
    fun setViaText(textView: TextView, text: String?) {
        var visibility = View.VISIBLE
        if (text.isNullOrBlank()) {
            visibility = View.GONE
        } else {
            // The text is inserted as the argument of the via format string. Blank text hides the
            // view and keeps whatever text it held before.
            textView.text = textView.resources.getString(com.hp.pregnancy.lite.R.string.via, text)
        }
        textView.visibility = visibility
    }

    @BindingAdapter("icon")
    @JvmStatic
    fun ImageView.setIcon(resId: Int) {
        setImageResource(resId)
    }


}
