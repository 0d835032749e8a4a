/*
 * A Glide listener that applies a tint itself when an image request finishes. It tints imageView,
 * which may be a different view from the target's view. The tint color is the integer parsed from
 * the target view's tag stored under the R.string.app_name key. When no such tag exists,
 * paletteColor is used. On failure it tints the drawable already in imageView. On success it tints
 * the loaded resource.
 */
package com.hp.pregnancy.util.daryl

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.Target
import com.hp.config.R
import com.hp.pregnancy.lite.core.Logger
import com.philips.hp.components.dpads.utils.setTintedDrawable

class GlideRequestListener(private val imageView: ImageView?, private val paletteColor: Int) :
    RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        try {
            // Assumes the target is a DrawableImageViewTarget. Any other target, or a tag that is
            // not an integer, throws, and the exception is swallowed here.
            if ((target as DrawableImageViewTarget).view.getTag(R.string.app_name) != null) {
                setTintedDrawable(
                    imageView, imageView?.drawable,
                    Integer.parseInt(
                        (target as DrawableImageViewTarget).view.getTag(R.string.app_name)
                            .toString()
                    )
                )
            } else {
                setTintedDrawable(imageView, imageView?.drawable, paletteColor)
            }
        } catch (ignored: Throwable) {
        }
        // Returning false leaves Glide's own failure handling, such as an error placeholder, to
        // run.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        try {
            // A tag whose string is "42" tints with 42. When no tag is set, paletteColor is used
            // instead.
            if ((target as DrawableImageViewTarget).view.getTag(R.string.app_name) != null) {
                setTintedDrawable(
                    imageView, resource,
                    Integer.parseInt(
                        (target as DrawableImageViewTarget).view.getTag(R.string.app_name)
                            .toString()
                    )
                )
            } else {
                setTintedDrawable(imageView, resource, paletteColor)
            }
        } catch (e: Throwable) {
            // If the cast or parse fails, for example with a tag of "abc", the current drawable is
            // tinted with paletteColor instead. The loaded resource is not used in this case.
            setTintedDrawable(imageView, imageView?.drawable, paletteColor)
            Logger.error(GlideRequestListener::class.java.simpleName, e.message)
        }
        // Returning true stops Glide from setting the drawable on the target, because
        // setTintedDrawable has already done it on imageView.
        return true
    }
}
