/*
 * Extends a material spinner so its text shows on one ellipsized line, optionally upper-cased,
 * with an italic placeholder when empty, and reports each text change to an OnSpinnerTextChanged
 * listener. Construction first reads XML attributes into the public fields and then applies them
 * as style, so later changes to colors or drawables appear only after applyCustomStyle runs again.
 * A text-view mode ignores touches and shows no dropdown arrow.
 */
package com.philips.uicomponent.customviews

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.philips.uicomponent.R
import com.philips.uicomponent.bindings.getDrawableCompat
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner
import java.util.Locale

@Suppress("unused", "UNUSED_VARIABLE")
class CustomMaterialSpinner(context: Context, attrs: AttributeSet) : MaterialBetterSpinner(context, attrs) {

    /**
     * Receives the final displayed string from both setText overloads; while null, no one is told
     * of changes.
     */
    var spinnerTextChanged: OnSpinnerTextChanged? = null

    /**
     * Starts as a color resource id, which readAttributes replaces with the resolved color int
     * that applyCustomStyle then applies.
     */
    @ColorInt
    var customTextColor = R.color.Tertiary_Bombay_LB

    @ColorInt
    var customHintTextColor = R.color.Tertiary_Bombay_LB

    var showInUpperCase = false

    var dropDownDrawable: Drawable? = null

    var customBackgroundDrawable: Drawable? = null

    /**
     * When true, touches are not handled and no dropdown drawable is loaded.
     */
    private var showAsTextView = false

    var defaultText: String? = ""

    /**
     * The property initializers above run first, so readAttributes can overwrite their defaults
     * before applyCustomStyle uses them.
     */
    init {
        readAttributes(context, attrs)
        applyCustomStyle()
    }

    override fun performFiltering(text: CharSequence?, keyCode: Int) {
        // Override this function to avoid filtered list display
    }

    override fun setText(newText: CharSequence?, doNotAttemptCompletion: Boolean) {
        // The listener receives the text after upper-casing, so "kg" arrives as "KG" when
        // showInUpperCase is set.
        val text = applyUpperCase(newText)
        super.setText(text, doNotAttemptCompletion)
        applySingleLineStyle()
        spinnerTextChanged?.let {
            it.onTextChanged(text.toString())
        }
    }

    override fun setText(newText: CharSequence?, type: TextView.BufferType?) {
        var text = applyUpperCase(newText)
        // Only empty input shows the placeholder; upper-casing turns it into a plain String, so
        // the italic span survives only when showInUpperCase is false.
        if (newText.toString().isEmpty() && !TextUtils.isEmpty(defaultText)) {
            val spannableString = SpannableString(defaultText)
            val italicSpan = StyleSpan(Typeface.ITALIC)
            spannableString.setSpan(italicSpan, 0, spannableString.length, 0)
            text = applyUpperCase(spannableString)
        }

        super.setText(text, type)
        applySingleLineStyle()
        spinnerTextChanged?.let {
            it.onTextChanged(text.toString())
        }
    }

    /**
     * Reapplied after every setText; any error while setting these properties is swallowed.
     */
    fun applySingleLineStyle() {
        try {
            maxLines = 1
            setSingleLine(true)
            setHorizontallyScrolling(true)
            ellipsize = TextUtils.TruncateAt.END
        } catch (_: Throwable) {
        }
    }

    fun loadDrawable(typedArray: TypedArray, index: Int): Drawable? {
        // -1 marks an attribute that was not set, which yields a null drawable.
        val id = typedArray.getResourceId(index, -1)
        if (id != -1) {
            return getDrawableCompat(context, id)
        }
        return null
    }

    fun applyUpperCase(text: CharSequence?): CharSequence {
        // Null becomes an empty string, and Locale.ROOT keeps the case mapping independent of the
        // device language.
        var newText: CharSequence = text ?: ""
        if (showInUpperCase) {
            newText = newText.toString().uppercase(Locale.ROOT)
        }

        return newText
    }

    fun applyCustomStyle() {
        setHideUnderline(true)
        setHintTextColor(customHintTextColor)
        setTextColor(customTextColor)
        applySingleLineStyle()
        // Re-sets the current text so upper-casing and the single-line style also reach text
        // supplied in XML.
        setText(text, false)
        customBackgroundDrawable?.let { background = it }
        // Without a dropdown drawable, all compound drawables are cleared, which removes any
        // arrow.
        dropDownDrawable?.let { setCompoundDrawablesWithIntrinsicBounds(null, null, dropDownDrawable, null) } ?: setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    fun readAttributes(context: Context, attrs: AttributeSet): AttributeSet {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomMaterialSpinner, 0, 0)
        try {
            showInUpperCase = typedArray.getBoolean(R.styleable.CustomMaterialSpinner_showInUpperCase, false)
            showAsTextView = typedArray.getBoolean(R.styleable.CustomMaterialSpinner_isShowAsTextView, false)
            // In text-view mode the arrow is never loaded, so applyCustomStyle ends up clearing
            // it.
            if (!showAsTextView) {
                dropDownDrawable = loadDrawable(typedArray, R.styleable.CustomMaterialSpinner_dropdown_drawable)
            }
            defaultText = typedArray.getString(R.styleable.CustomMaterialSpinner_defaultText)
            customBackgroundDrawable = loadDrawable(typedArray, R.styleable.CustomMaterialSpinner_background_drawable)
            customTextColor = ContextCompat.getColor(context, customTextColor)
            customHintTextColor = ContextCompat.getColor(context, customHintTextColor)
        } catch (_: Exception) {
        } finally {
            // The array is recycled even when reading fails; a failure part way leaves the
            // remaining fields at their defaults.
            typedArray.recycle()
        }

        return attrs
    }

    override fun onSaveInstanceState(): Parcelable? {
        // Discard the saved state
        super.onSaveInstanceState()
        // Returning null means the view saves no state of its own across recreation.
        return null
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (!showAsTextView) {
            super.onTouchEvent(event)
        } else {
            // False leaves the event unconsumed, so tapping does nothing in text-view mode.
            false
        }
    }

    override fun setCompoundDrawablesWithIntrinsicBounds(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {

        // Each drawable gets bounds of its intrinsic size before being placed.
        left?.setBounds(0, 0, left.intrinsicWidth, left.intrinsicHeight)
        right?.setBounds(0, 0, right.intrinsicWidth, right.intrinsicHeight)
        top?.setBounds(0, 0, top.intrinsicWidth, top.intrinsicHeight)
        bottom?.setBounds(0, 0, bottom.intrinsicWidth, bottom.intrinsicHeight)
        setCompoundDrawables(left, top, right, bottom)
    }

    fun setUnitTextWithoutCallback(unit: String?) {
        // The listener is detached around setText so setting a unit fires no callback, then
        // restored, even if it was null.
        val temp = spinnerTextChanged
        spinnerTextChanged = null
        setText(unit)
        spinnerTextChanged = temp
    }
}
