/*
 * Holds one companion tile's image, text, link and mode; invokeClick passes its link and text to
 * the listener given at construction.
 */
package com.hp.pregnancy.lite.videoad

import android.net.Uri
import com.philips.uicomponent.utils.gam.VideoDataModel

class CompanionGridItem(
    val imageUrl: Uri,
    val text: String,
    val link: String,
    val mode: VideoDataModel.Mode,
    private val onClickListener: OnClickListener) {

    fun invokeClick() {
        onClickListener.onItemClick(link, text)
    }

    interface OnClickListener {
        fun onItemClick(link: String, title: String)
    }
}
