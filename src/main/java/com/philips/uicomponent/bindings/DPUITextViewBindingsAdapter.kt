/*
 * Data-binding adapters that style text views and buttons from model values: text appearance,
 * color strings, button tint and padding, width and horizontal bias inside a ConstraintLayout, and
 * a circular colored background. Color strings go through parseColorString, and resolveColor falls
 * back to a color resource when the string is empty. A null input mostly leaves the view
 * unchanged. Button padding is the exception: it resets to zero. A blank button tint resets to
 * dpui_primary.
 */
package com.philips.uicomponent.bindings

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.philips.uicomponent.R
import com.philips.uicomponent.models.base.CircleIconTextProps
import com.philips.uicomponent.models.base.DPUITextStyle
import com.philips.uicomponent.widgets.DPUIButton

@BindingAdapter("styleRes")
fun setTextAppearanceRes(textView: TextView, styleRes: Int) {
    textView.setTextAppearance(styleRes)
}

/**
 * Resolves a color string, falling back to the given color resource when the string is null or empty
 */
fun String?.resolveColor(defaultColor: Int, context: Context): Int =
    if (this != null && this.isNotEmpty()) {
        context.parseColorString(this)
    } else {
        context.getColorFromRes(defaultColor)
    }

/**
 * Change the background color of the button
 * @param backgroundTint = Ext color or palette color
 */
@BindingAdapter("setBtnBackground")
fun setButtonTint(button: Button, backgroundTint: String?) {
    if (!backgroundTint.isNullOrBlank()) {
        button.background.setTint(button.context.parseColorString(backgroundTint))
    } else {
        // Clearing the filter and tinting with dpui_primary resets a button that an earlier
        // binding tinted with another color.
        button.background.clearColorFilter()
        button.background.setTint(ContextCompat.getColor(button.context, R.color.dpui_primary))
    }
}

/**
 * Change the text color of the button
 * @param textColor = Ext color or palette color
 */
@BindingAdapter("setTxtColor")
fun setTextColorString(textView: TextView, textColor: String?) {
    // A null or blank color leaves the current text color; nothing is reset.
    if (!textColor.isNullOrBlank()) {
        textView.setTextColor(textView.context.parseColorString(textColor))
    }
}

@BindingAdapter("buttonPadding")
fun setButtonPadding(textView: TextView, buttonPadding: DPUIButton.ButtonPadding?) {
    // A null value zeroes all four paddings, including any set in the layout XML.
    buttonPadding?.run {
        // Each dimension is truncated to whole pixels, e.g. 12.75 becomes 12. Only top and bottom
        // padding are set; left and right become 0.
        val paddingPx = when (this) {
            DPUIButton.ButtonPadding.Big -> textView.context.resources.getDimension(R.dimen.dpui_profile_button_padding_big)
            DPUIButton.ButtonPadding.Default -> textView.context.resources.getDimension(R.dimen.dpui_0dp)
            DPUIButton.ButtonPadding.Small -> textView.context.resources.getDimension(R.dimen.dpui_profile_button_padding_small)
        }.toInt()
        textView.setPadding(0, paddingPx, 0, paddingPx)
    } ?: textView.setPadding(0, 0, 0, 0)
}

@BindingAdapter("dpuiTextStyle")
fun applyTextStyle(textView: TextView, dpuiTextStyle: DPUITextStyle?) {
    dpuiTextStyle?.let {
        val layoutParams = textView.layoutParams

        // Width percent and bias apply only inside a ConstraintLayout; in any other parent, only
        // the gravity is set.
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.matchConstraintPercentWidth = it.widthPercentage.toFloat()
            // Left or start gravities, alone or with CENTER_VERTICAL, give bias 0, and right or
            // end ones give 1. Any other combination centers at 0.5, e.g. Gravity.LEFT or
            // Gravity.TOP is not listed and gives 0.5.
            layoutParams.horizontalBias = when (it.gravity) {
                Gravity.LEFT,
                Gravity.LEFT or Gravity.CENTER_VERTICAL,
                Gravity.START,
                Gravity.START or Gravity.CENTER_VERTICAL -> 0f
                Gravity.RIGHT,
                Gravity.RIGHT or Gravity.CENTER_VERTICAL,
                Gravity.END,
                Gravity.END or Gravity.CENTER_VERTICAL -> 1f
                else -> 0.5f
            }
            // Reassigning the layout params makes the view request a new layout, so the changed
            // percent and bias take effect.
            textView.layoutParams = layoutParams
        }
        textView.gravity = it.gravity
    }
}

/**
 * Convert a view to a circular text view with a dynamic background color
 * @param circleIconTextProps all the view properties are encapsulated in this object
 */
@BindingAdapter("setCircleIconText")
fun setCircleIconText(view: View, circleIconTextProps: CircleIconTextProps?) {
    circleIconTextProps?.run {
        // A relative corner size of 0.5 sets each corner radius to half the shorter side, so a
        // square view becomes a circle.
        val appearanceModel = ShapeAppearanceModel()
            .toBuilder()
            .setAllCorners(RoundedCornerTreatment())
            .setAllCornerSizes(RelativeCornerSize(0.5f))
            .build()

        val materialShapeDrawable = MaterialShapeDrawable()
        materialShapeDrawable.shapeAppearanceModel = appearanceModel
        // Without a palette value the drawable stays untinted. The default palette, or else
        // transparent, is used only when the value string is empty.
        backgroundColorPalette.get()?.let { value ->
            val defaultColor = defaultBackgroundColorPalette.get() ?: R.color.dpui_transparent
            val resolvedColor = value.resolveColor(defaultColor, view.context)
            materialShapeDrawable.setTint(resolvedColor)
            materialShapeDrawable.paintStyle = Paint.Style.FILL_AND_STROKE
            materialShapeDrawable.fillColor = ColorStateList.valueOf(resolvedColor)
        }
        (view as TextView).text = iconText.get()
        view.background = materialShapeDrawable
    }
}
