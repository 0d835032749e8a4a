package com.hp.pregnancy.lite.baby.images

/**
 * type is a var on a shared constant, so reassigning it changes it app-wide.
 */
enum class ImageViewType(var type: Int = 1) {

    /**
     * Show images in 2D view
     */
    SHOW_2D_IMAGES(1),

    /**
     * Show images in 3D view
     */
    SHOW_3D_IMAGES(2)
}
