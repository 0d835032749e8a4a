/*
 * Loads an image from a URL into an ImageView with Glide, or shows a bundled default drawable when
 * no URL is given.
 */
@file:JvmName("BindingsKt")

package com.philips.journeyapi.bindings

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.philips.journeyapi.R
import java.net.URL

fun setImageOrDefault(img: ImageView, uri: URL?) {
    img.let {
        val result = uri?.let {
            Glide.with(img.context).load(uri).into(img)
        }
        // Glide's into returns a target, so result is null only when uri is null.
        if (result == null) {
            img.setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.default_dynamic_popup))
        }
    }
}
