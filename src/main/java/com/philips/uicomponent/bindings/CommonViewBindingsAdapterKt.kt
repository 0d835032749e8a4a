@file:JvmName("CommonViewBindingsAdapterKt")

package com.philips.uicomponent.bindings

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.philips.uicomponent.R
import com.philips.uicomponent.customviews.CustomMaterialSpinner
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Binds when the spinnerValues value is a String array. A null or empty array leaves the current adapter
 * in place.
 */
@BindingAdapter("spinnerValues")
fun CustomMaterialSpinner.setSpinnerItems(array: Array<String>?) {
    if (!array.isNullOrEmpty()) {
        if (showInUpperCase) {
            // Uppercases the caller's array in place. Locale.ROOT keeps the result the same
            // whatever the device locale is.
            array.forEachIndexed { index, value -> array[index] = value.uppercase(Locale.ROOT) }
        }
        // Unlike the resource overload, this one also sets the dropdown item layout explicitly.
        setAdapter(createSpinnerAdapter(context, array).apply {
            setDropDownViewResource(R.layout.dpui_layout_spinner_multiline_item)
        })
    }
}

/**
 * Binds when spinnerValues is a string-array resource id. -1 means unset and leaves the adapter as
 * it is.
 */
@BindingAdapter("spinnerValues")
fun CustomMaterialSpinner.setSpinnerItemsFromResource(resId: Int) {
    if (resId != -1) {
        val valuesArray = context.resources.getStringArray(resId)
        if (showInUpperCase) {
            valuesArray.forEachIndexed { index, value -> valuesArray[index] = value.uppercase(Locale.ROOT) }
        }
        setAdapter(createSpinnerAdapter(context, valuesArray))
    }
}

/**
 * Shows the item at position as the chosen value. A position outside the current items, such as
 * -1 for none, leaves the text as it is.
 */
@BindingAdapter("spinnerSelection")
fun setSpinnerSelection(spinner: CustomMaterialSpinner, position: Int) {
    val items = spinner.adapter ?: return
    if (position in 0 until items.count) {
        spinner.setText(items.getItem(position)?.toString(), false)
    }
}

@BindingAdapter("cardAspectRatio")
fun setCardAspectRatio(view: CardView, aspectRatio: String?) {
    val constraintLayout : ConstraintLayout? = view.parent as? ConstraintLayout
    val constraintSet = ConstraintSet()
    constraintSet.clone(constraintLayout)
    // A null or blank ratio falls back to 1:1.23.
    constraintSet.setDimensionRatio(view.id, aspectRatio?.takeIf { it.isNotBlank() } ?: "1:1.23")
    constraintSet.applyTo(constraintLayout)
}

@BindingAdapter("imageAspectRatio")
fun setImageAspectRatio(view: ImageView, aspectRatio: String?) {
    val constraintLayout : ConstraintLayout? = view.parent as? ConstraintLayout
    val constraintSet = ConstraintSet()
    constraintSet.clone(constraintLayout)
    // A null or blank ratio falls back to 1.675:1.
    constraintSet.setDimensionRatio(view.id, aspectRatio?.takeIf { it.isNotBlank() } ?: "1.675:1")
    constraintSet.applyTo(constraintLayout)
}

/**
 * Labels a cover image with the card's tracking name, which the cover bindings pass as their
 * imageUrl, so that tests and analytics can tell the images apart; a blank name leaves the label.
 */
fun bindImageUrl(view: ImageView, imageUrl: String?) {
    if (!imageUrl.isNullOrBlank()) {
        view.contentDescription = imageUrl
    }
}

/**
 * Fills the view's background with the colour a hex string such as "#FC81A2" names; null or blank
 * text leaves the background as it is.
 */
fun setHexColor(view: View, hexColor: String?) {
    if (!hexColor.isNullOrBlank()) {
        view.setBackgroundColor(parseColorOrDefault(view.context, hexColor))
    }
}

/**
 * Falls back to defColor only when getColor throws IllegalArgumentException.
 */
internal fun getColorOrDefault(context: Context, resId: Int, defColor: Int = R.color.dpui_primary): Int {
    return try {
        ContextCompat.getColor(context, resId)
    } catch (_: IllegalArgumentException) {
        ContextCompat.getColor(context, defColor)
    }
}

/**
 * An empty string, or text Color.parseColor rejects, yields defColor.
 */
internal fun parseColorOrDefault(context: Context, color: String, defColor: Int = R.color.dpui_primary): Int {
    return try {
        if (color.isEmpty()) {
            ContextCompat.getColor(context, defColor)
        } else {
            Color.parseColor(color)
        }
    } catch (_: IllegalArgumentException) {
        ContextCompat.getColor(context, defColor)
    }
}

/**
 * The colour a string such as "#FC81A2" names; empty or unparsable text gives dpui_primary.
 */
fun Context.parseColorString(color: String): Int = parseColorOrDefault(this, color)

/**
 * The colour of a colour resource; an id that is not a colour gives dpui_primary.
 */
fun Context.getColorFromRes(colorRes: Int): Int = getColorOrDefault(this, colorRes)

/**
 * @receiver Dimensions in Dp
 */
fun Int.dpToPx(context: Context?): Int {
    // The scale factor is the logical display density, so density 2 turns 10 dp into 20 px. A null context gives
    // factor 1.
    val density = context?.resources?.displayMetrics?.density ?: 1F
    return (this * density).roundToInt()
}

fun getDrawableCompat(context: Context, drawableRes: Int): Drawable? {
    val resources = context.resources
    val theme = context.theme
    var resourceDrawable : Drawable? = null
    try {
        // A null result means no vector drawable was created, so the generic loader is tried next.
        // The method can still return null.
        resourceDrawable = VectorDrawableCompat.create(resources, drawableRes, theme)
        if (resourceDrawable == null){
            resourceDrawable = ContextCompat.getDrawable(context, drawableRes)
        }
    } catch (e : Exception){
        // exception will be triggered in case an image is not a vector drawable
        resourceDrawable = when(e){
            // if invalid drawable id then load a transparent dot
            is Resources.NotFoundException -> ContextCompat.getDrawable(context, R.drawable.dpui_transparent_dot)
            else -> ContextCompat.getDrawable(context, drawableRes)
        }
    }
    return resourceDrawable
}

/**
 * Rows are inflated from the multiline item layout and bound to its itemText view.
 */
fun createSpinnerAdapter(context: Context, valuesArray: Array<out String>): ArrayAdapter<String> {
    return object : ArrayAdapter<String>(
        context,
        R.layout.dpui_layout_spinner_multiline_item,
        R.id.itemText,
        valuesArray
    ) {
        private fun allowMultilineText(view: android.view.View) {
            val textView = view.findViewById<android.view.View>(R.id.itemText)
            if (textView is TextView) {
                textView.setSingleLine(false)
            }
        }

        override fun getDropDownView(position: Int, convertView: android.view.View?, parent: android.view.ViewGroup): android.view.View {
            val view = super.getDropDownView(position, convertView, parent)
            // Posted to the view's queue, so the change runs after this row has been returned.
            view.post { allowMultilineText(view) }
            return view
        }
    }
}
