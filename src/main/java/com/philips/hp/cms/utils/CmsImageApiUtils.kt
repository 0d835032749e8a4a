/*
 * Makes image URLs absolute https ones and adds fixed format and size query strings for square
 * webp images and progressive jpg carousel frames.
 */
package com.philips.hp.cms.utils

object CmsImageApiUtils {

    fun ensureScheme(icon: String): String =
        when {
            icon.isNotEmpty() && !icon.contains("https:") ->
                if (icon.contains("images."))
                    "https://$icon"
                else
                    "https:$icon"
            else -> icon
        }

    fun appendWebpSquare800(imageUrl: String): String {
        return "$imageUrl?fm=webp&w=800&h=800&q=80&fit=fill"
    }

    fun appendJpgCarousel(imageUrl: String): String {
        return "$imageUrl?fm=jpg&w=1080&h=635&q=80&fit=fill&fl=progressive"
    }

    fun appendWebpSquare400(imageUrl: String): String {
        return "$imageUrl?fm=webp&w=400&h=400&q=80&fit=fill"
    }
}
