/*
 * Provides data binding adapters that style ad cards from values in layout expressions. Hex
 * palette strings become rounded or translucent backgrounds and text colors, lists and strings
 * drive visibility, a URL becomes a click handler, and an image URL is loaded with a tint
 * fallback. Each adapter is @JvmStatic, so generated binding code can call it as a static method.
 * The palette-driven adapters share one pattern: a null or empty value picks a fixed resource
 * color or drawable, and any other value is resolved through the palette helpers.
 */
package com.hp.pregnancy.util.daryl

import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.hp.cmsuilib.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating
import com.hp.pregnancy.util.WebLinkNavigationModel
import com.hp.pregnancy.util.getDrawableCompat
import com.hp.pregnancy.util.openWebPage
import com.hp.util.createRoundedBackground
import com.hp.util.toHexColor
import com.philips.hp.components.dpads.GamLogData
import com.philips.hp.components.dpads.models.AdCommon
import com.philips.hp.components.dpads.utils.getColorFromPaletteOrLog
import com.philips.hp.components.dpads.utils.getColorFromPalette
import com.philips.hp.components.dpads.utils.loadImage
import com.philips.hp.components.dpads.utils.showHornIcon

object GamCommonBinding {
    /**
     * A null or empty hex falls back to the app's pink ripple drawable. Any other value becomes a
     * rounded background of that palette color with corner radius 12f.
     */
    @JvmStatic
    @BindingAdapter("backgroundColorHex")
    fun setBackgroundFromColor(view: View, hex: String?) {
        val context = view.context

        view.background = if (hex.isNullOrEmpty()) {
            context.getDrawableCompat(com.hp.pregnancy.lite.R.drawable.ripple_pink_button)
        } else {
            createRoundedBackground(
                color = getColorFromPalette(view.context, hex),
                cornerRadius = 12f
            )

        }
    }

    /**
     * A non-empty list hides the view as GONE, and a null or empty list makes it VISIBLE, the
     * exact opposite of visibleIfNotEmpty below.
     */
    @JvmStatic
    @BindingAdapter("hiddenIfNotEmpty")
    fun setHiddenIfNotEmpty(view: View, list: List<*>?) {
        view.isGone = list.isNullOrEmpty().not()
    }

    /**
     * A non-empty list shows the view, and a null or empty list sets it to GONE.
     */
    @JvmStatic
    @BindingAdapter("visibleIfNotEmpty")
    fun setVisibleIfNotEmpty(view: View, list: List<*>?) {
        view.isVisible = list.isNullOrEmpty().not()
    }

    @JvmStatic
    @BindingAdapter("roundedTintBackground")
    fun setRoundedTintBackground(
        view: View,
        @ColorInt color: Int,
        cornerRadiusDp: Int
    ) {
        // The radius is given in dp and converted to pixels. Zero or negative values fall back to
        // 3, so 0 becomes dpToPx(3).
        val cornerRadius =
            PregnancyAppUtilsDeprecating.dpToPx(if (cornerRadiusDp > 0) cornerRadiusDp else 3)
        val shapeAppearanceModel = ShapeAppearanceModel()
            .toBuilder()
            .setAllCorners(
                /* cornerFamily = */ CornerFamily.ROUNDED,
                /* cornerSize = */ cornerRadius.toFloat()
            )
            .build()

        // The same color is applied both as tint and as fill color, painted with FILL_AND_STROKE.
        val shapeDrawable = MaterialShapeDrawable().apply {
            this.shapeAppearanceModel = shapeAppearanceModel
            setTint(color)
            setPaintStyle(Paint.Style.FILL_AND_STROKE)
            fillColor = ColorStateList.valueOf(color)
        }
        view.background = shapeDrawable
    }

    @JvmStatic
    @BindingAdapter("setImageRes")
    fun ImageView.setImageRes(@DrawableRes drawable: Int) {
        this.setImageResource(drawable)
    }

    /**
     * A card with a click URL opens it in the app's web view; a null or empty URL leaves the card
     * without a click.
     */
    @JvmStatic
    @BindingAdapter("cardClickUrl")
    fun bindCardClick(card: View, url: String?) {
        // Passing a null listener when there is no URL clears any listener set by an earlier bind
        // of the same view.
        card.setOnClickListener(if (url.isNullOrEmpty()) null else View.OnClickListener {
            openWebPage(card.context, WebLinkNavigationModel.Builder().setUrl(url).build())
        })
    }

    @JvmStatic
    @BindingAdapter("codeText")
    fun setCodeText(view: TextView, code: String?) {
        // The code is inserted into the R.string.code format resource.
        val context = view.resources
        view.text = context.getString(R.string.code, code)
    }

    @JvmStatic
    @BindingAdapter("textOrHide")
    fun setTextOrHide(view: TextView, value: String?) {
        view.apply {
            // Blank strings, including whitespace-only ones, hide the view as GONE and leave its
            // previous text in place. Any other value is set and shown.
            if (value.isNullOrBlank()) {
                isVisible = false
            } else {
                text = value
                isVisible = true
            }
        }
    }

    @JvmStatic
    @BindingAdapter("adTexColor")
    fun setAdTextColors(view: TextView, adCommon: AdCommon?) {
        // A null ad leaves the colors untouched. An empty palette gives the primary background
        // with white text.
        if (adCommon != null) {
            if (adCommon.palette.isNullOrEmpty()) {
                view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.new_colorPrimary))
                view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
            } else {
                // When palette matches white's hex form, ignoring case, the text turns dark gray. Every
                // other value gets white text.
                if (adCommon.palette.equals(ContextCompat.getColor(view.context, R.color.white).toHexColor(), ignoreCase = true)) {
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.dark_gray_color))
                } else {
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
                }

                // The background color comes from getColorFromPaletteOrLog, given
                // new_colorPrimary, the "Carousal" label and log data built from this ad.
                view.setBackgroundColor(
                    getColorFromPaletteOrLog(
                        view.context,
                        adCommon.palette,
                        R.color.new_colorPrimary,
                        "Carousal",
                        GamLogData.fromAdCommon(adCommon)
                    )
                )
            }

        }
    }

    @JvmStatic
    @BindingAdapter("adBackgroundHexTint")
    fun setAdBackground(view: View, adCommon: AdCommon?) {
        val context = view.context
        // A null ad leaves the background as it is. Both an empty palette and a white palette get the plain
        // ripple.
        adCommon?.run {
            // Any palette that is neither empty nor white gets a rounded background of the palette
            // color with corner radius 12f.
            view.background = when {
                palette.isNullOrEmpty() -> {
                    context.getDrawableCompat(R.drawable.ripple)
                }

                palette.equals(ContextCompat.getColor(context, R.color.white).toHexColor(), ignoreCase = true) ->
                    context.getDrawableCompat(R.drawable.ripple)

                else -> createRoundedBackground(
                    color = getColorFromPalette(context, adCommon.palette),
                    cornerRadius = 12f
                )
            }
        }
    }

    @JvmStatic
    @BindingAdapter("gradientHexTag")
    fun setGradientBackground(view: View, gradientHexTag: String?) {
        // A null or empty tag uses the pink resource color. The drawable is one solid color rather
        // than a gradient, drawn with alpha 24 out of 255 (about 9% opacity) and corner radius
        // 12f.
        val color = if (gradientHexTag.isNullOrEmpty()) {
            ContextCompat.getColor(view.context, R.color.pink)
        } else {
            getColorFromPalette(view.context, gradientHexTag)
        }

        view.background = GradientDrawable().apply {
            cornerRadius = 12f
            alpha = 24
            setColor(color)
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["imageUrl", "placeholderTint", "bannerTextTag"],
        requireAll = true)
    /**
     * With requireAll set, this adapter applies only when all three attributes are present. A null
     * view returns at once, and bannerTextTag true replaces placeholderTint with white. The old
     * color filter is cleared first so an earlier tint does not carry over. A null URL shows the
     * horn icon in the tint, while a non-null URL loads through loadImage with a
     * GlideRequestListener holding the tint.
     */
    fun ImageView?.loadImage(
        imageUrl: Uri?,
        placeholderTint: Int,
        bannerTextTag: Boolean
    ) {
        if (this == null) return
        try {
            val tint = if (bannerTextTag) ContextCompat.getColor(context, R.color.white) else placeholderTint
            clearColorFilter()
            (imageUrl)?.let {
                loadImage(
                    this,
                    it,
                    GlideRequestListener(
                        this,
                        tint
                    )
                )
            } ?: showHornIcon(this, tint)

        } catch (outOfMemoryError: OutOfMemoryError) {
            // An OutOfMemoryError during loading is only logged, and the view is left as it was.
            Logger.debug(GamCommonBinding.javaClass.simpleName, outOfMemoryError.message)
        }
    }
}
