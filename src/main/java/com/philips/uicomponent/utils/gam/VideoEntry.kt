/*
 * Reads one slot's image, title and body from a native custom format ad. A missing ad or asset
 * leaves a null image or empty text.
 */
package com.philips.uicomponent.utils.gam

import android.net.Uri
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

class VideoEntry(index: Int, dfpAd: NativeCustomFormatAd?) : Entry {
    override var image: Uri? = null
    override var title: String = ""
    override var body: String = ""

    init {
        // Keys come from the index; e.g. slot 2 reads Image_Entry2 and Body_Entry2.
        image = dfpAd?.getImage(String.format("Image_Entry%d", index))?.getUri()
        title = dfpAd?.getText(DfpModel.titleKey(index))?.toString() ?: ""
        body = dfpAd?.getText(String.format("Body_Entry%d", index))?.toString() ?: ""
    }
}
