/*
 * Supplies string items to a drop-down list and styles both the closed view and each drop-down row
 * by screenType. In the drop-down, the first item is collapsed.
 */
package com.hp.pregnancy.util

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.hp.bindings.setScaledTextSize
import com.hp.pregnancy.lite.R

/**
 * screenType 1 and 2 get their own text size and styling; any other value keeps the layout's
 * defaults.
 */
class CustomArrayAdapter(context: Context, val layoutResId: Int, array: Array<String>, val screenType: Int) :
    ArrayAdapter<String>(context, layoutResId, array)  {

    companion object {}
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
        // A fresh view is inflated for every row and convertView is not reused.
        val view =
            LayoutInflater.from(context).inflate(layoutResId, parent, false) as TextView
        view.text = getItem(position)
        if (screenType == 1){
            setScaledTextSize(view, 14)
        }else if(screenType == 2){
            setScaledTextSize(view, 15)
        }
        view.maxLines = 2
        view.ellipsize=null
        val params = view.layoutParams

        // Row 0 is squeezed to 1 pixel tall; every other row gets a 96-pixel minimum height and
        // wraps to fit up to two lines of text.
        if (position == 0) {
            params.height = 1  // Hide first label
        } else {
            view.minHeight = 96
            params.height = WRAP_CONTENT
        }
        view.layoutParams = params

        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView

        if (screenType == 1) {
            setScaledTextSize(view, 14)
        } else if (screenType == 2) {

            // For screenType 2 the selected text fills the width, is centered in white, and gets
            // 34 dp of padding on both sides, converted to pixels.
            val lp = view.layoutParams
            lp.height = WRAP_CONTENT
            lp.width = MATCH_PARENT

            view.layoutParams = lp
            view.setTextAppearance(R.style.TextStyleMedium_Black_16)
            view.maxLines = 2
            view.textAlignment = View.TEXT_ALIGNMENT_CENTER
            view.gravity = Gravity.CENTER
            val txtColor = ContextCompat.getColor(context, com.hp.cmsuilib.R.color.white)
            view.setTextColor(txtColor)
            view.setPadding(PregnancyAppUtilsDeprecating.dpToPx( 34), view.paddingTop, PregnancyAppUtilsDeprecating.dpToPx( 34), view.paddingBottom)
            view.ellipsize=null
        }
        return view
    }
}
