/*
 * Provides a blur view whose background comes from the blur_outline XML attribute, falling back to
 * a bundled outline drawable, and which clips its content to that outline.
 */
package com.philips.uicomponent.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.philips.uicomponent.R
import eightbitlab.com.blurview.BlurView

class DPUIBlurView(context: Context?, attrs: AttributeSet?) : BlurView(context, attrs) {

    init {
        context?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DPUIBlurView)
            val background = typedArray.getDrawable(R.styleable.DPUIBlurView_blur_outline) ?: ContextCompat.getDrawable(context,
                R.drawable.dpui_hero_card_blur_outline)
            setBackground(background)
            typedArray.recycle()
        }
        // Clipping is enabled even when no context was given.
        clipToOutline = true
    }
}
