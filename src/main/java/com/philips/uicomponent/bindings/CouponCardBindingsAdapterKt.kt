/*
 * Data-binding adapters that style cards: one renders Markdown text, and the others build a
 * MaterialShapeDrawable background for the view. Sizes arrive in dp. Values of zero or less are
 * swapped for defaults through positiveIntOrNull and then turned into pixels with dpToPx. Colour
 * strings go through parseColorOrDefault, so text that is empty or cannot be parsed becomes
 * dpui_primary.
 */
@file:JvmName("CouponCardBindingsAdapterKt")

package com.philips.uicomponent.bindings

import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.philips.uicomponent.R
import com.philips.uicomponent.markdown.MarkDownComponent
import com.philips.uicomponent.utils.gam.coupon.edgetreatments.BottomEdgeTreatment
import com.philips.uicomponent.utils.gam.coupon.edgetreatments.CutoutCornersTreatment
import com.philips.uicomponent.utils.gam.coupon.edgetreatments.ZigZagEdgeTreatment
import java.lang.ref.WeakReference

val pinkColorRes: Int = R.color.dpui_pink_FC81A2
    @ColorRes get

/**
 * Shadow colour used when the shadowColor binding is zero or negative.
 */
@ColorRes
private val greyColorRes: Int = R.color.dpui_grey_b1aaaa_alpha63

/**
 * Sets the text for a TextView using Markdown.
 *
 * @param textView The TextView to which the Markdown text will be applied.
 * @param text The text to be displayed as Markdown. If null, no operation is performed.
 * @param isPartnerAdState If true, the method will not set the Markdown text.
 */
@BindingAdapter("card_textMarkdown", "isPartnerAd")
fun setMarkdownText(textView: TextView, text: String?, isPartnerAdState: Boolean) {

    if (text == null || isPartnerAdState) return
    MarkDownComponent
        .bindTextView(textView = WeakReference(textView))
        .setCustomMarkdown(text = text)

}

/**
 * Maps zero and negative values to null so callers can write "?: default". For example,
 * 0.positiveIntOrNull() ?: 10 gives 10, while 7 stays 7.
 */
fun Int.positiveIntOrNull(): Int? = if (this > 0) this else null

/**
 * No requireAll is given, so data binding calls this only when all six attributes are set on the
 * view.
 */
@BindingAdapter(value = ["cutoutSize", "windowCornerRadius", "cardElevation", "cardBackgroundColor", "shadowColor", "isCouponLayout"])
fun applyCouponShape(
    view: View,
    cutoutSizeDimension: Int,
    cornerRadius: Int,
    cardElevation: Int,
    backgroundColor: String?,
    shadowColor: Int,
    isCouponLayout: Boolean,
) {
    // For example, a cutoutSize of 0 falls back to 10 dp, which becomes 30 px at density 3.
    val cutoutSizePx = (cutoutSizeDimension.positiveIntOrNull() ?: 10).dpToPx(view.context)
    val cornerRadiusPx = (cornerRadius.positiveIntOrNull() ?: 12).dpToPx(view.context)
    // Only a null string uses "#00BEDB". An empty or unparsable string gives dpui_primary instead,
    // because parseColorOrDefault falls back there.
    val defaultBackgroundColor = backgroundColor?.let { parseColorOrDefault(view.context, it) } ?: parseColorOrDefault(view.context, "#00BEDB")

    val shapeAppearanceBuilder = ShapeAppearanceModel().toBuilder()

    val backgroundTintColor: Int
    val elevation: Int
    
    // The coupon shape has cut-out bottom corners, rounded top corners and a zigzag bottom edge.
    // The other shape mirrors this, with cut-outs on top and BottomEdgeTreatment on the top edge.
    // It also uses a white fill and a default elevation of 10 dp instead of 1 dp.
    if (isCouponLayout) {
        shapeAppearanceBuilder.apply {
            setBottomLeftCorner(CutoutCornersTreatment(cutoutSizePx.toFloat()))
            setBottomRightCorner(CutoutCornersTreatment(cutoutSizePx.toFloat()))
            setTopLeftCorner(CornerFamily.ROUNDED, cornerRadiusPx.toFloat())
            setTopRightCorner(CornerFamily.ROUNDED, cornerRadiusPx.toFloat())
            setBottomEdge(ZigZagEdgeTreatment(view))
        }

        backgroundTintColor = defaultBackgroundColor
        elevation = (cardElevation.positiveIntOrNull() ?: 1).dpToPx(view.context)
    } else {
        shapeAppearanceBuilder.apply {
            setBottomLeftCorner(CornerFamily.ROUNDED, cornerRadiusPx.toFloat())
            setBottomRightCorner(CornerFamily.ROUNDED, cornerRadiusPx.toFloat())
            setTopLeftCorner(CutoutCornersTreatment(cutoutSizePx.toFloat()))
            setTopRightCorner(CutoutCornersTreatment(cutoutSizePx.toFloat()))
            setTopEdge(BottomEdgeTreatment())
            
        }
        backgroundTintColor = ContextCompat.getColor(view.context, R.color.dpui_white)
        elevation = (cardElevation.positiveIntOrNull() ?: 10).dpToPx(view.context)
    }

    val materialShapeDrawable = MaterialShapeDrawable().apply {
        shapeAppearanceModel = shapeAppearanceBuilder.build()
        // The tint is set only in the coupon branch. Both branches set fillColor.
        if (isCouponLayout)
            setTint(backgroundTintColor)
        setPaintStyle(Paint.Style.FILL_AND_STROKE)
        fillColor = ColorStateList.valueOf(backgroundTintColor)
        // ALWAYS makes the drawable paint its own compat shadow on every API level, so the
        // elevation and shadow colour below are drawn.
        setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS)
        setElevation(elevation.toFloat())
        // shadowColor is a colour resource id. A value of 0 or less uses greyColorRes.
        setShadowColor(ContextCompat.getColor(view.context, shadowColor.positiveIntOrNull() ?: greyColorRes))
    }

    view.background = materialShapeDrawable
}

/**
 * With requireAll = false, either attribute may be set alone. A missing cardElevation arrives as 0
 * and a missing colour as null.
 */
@BindingAdapter(value = ["card_backgroundcolor", "cardElevation"], requireAll = false)
fun setCouponBackground(view: View, palette: String?, cardElevation: Int) {
    // The elevation value is used as the corner radius for all four corners. A value of 0 gives 12
    // dp.
    val scaledElevation = if (cardElevation > 0) cardElevation else 12
    val dynamicShapeAppearanceModel = ShapeAppearanceModel()
        .toBuilder()
        .setAllCorners(CornerFamily.ROUNDED, scaledElevation.dpToPx(view.context).toFloat())
        .build()


    val shapeDrawable = MaterialShapeDrawable().apply {
        shapeAppearanceModel = dynamicShapeAppearanceModel
        // A null palette becomes an empty string, which parseColorOrDefault maps to dpui_primary.
        val color = parseColorOrDefault(view.context, palette.orEmpty())
        setTint(color)
        setPaintStyle(Paint.Style.FILL_AND_STROKE)
        fillColor = ColorStateList.valueOf(color)
    }
    view.background = shapeDrawable
}
