/*
 * Observable holder for a card's media, which may be a drawable id, a string, raw bytes, a content
 * Uri or a Media3 video item, plus an optional Glide signature.
 */
package com.philips.uicomponent.models.base

import android.net.Uri

import androidx.databinding.BaseObservable
import androidx.media3.common.MediaItem

import com.bumptech.glide.signature.ObjectKey

class ObservableImageRes @JvmOverloads constructor(
    var iconDrawable: Int = -1,
    var iconDrawableString: String = "",
    val signature: ObjectKey? = null,
    var imageByteArray: ByteArray = ByteArray(size = 0),
    var imageURI: Uri? = Uri.EMPTY,
    var videoMediaItem: MediaItem? = null
) : BaseObservable()
