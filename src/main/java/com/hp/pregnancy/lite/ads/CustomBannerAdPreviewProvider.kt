/*
 * Holds fixed sample values for every banner field and no ad container. Both bitmaps are decoded
 * from app drawables during construction, so it needs a Context with resources.
 */
package com.hp.pregnancy.lite.ads

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.hp.pregnancy.lite.R
import com.philips.hp.components.dpads.models.AdContainer
import kotlinx.coroutines.flow.MutableStateFlow

class CustomBannerAdPreviewProvider(context: Context) : CustomBannerAdProvider {
    override val adContainer: AdContainer? = null
    override val headline = MutableStateFlow("Stay Active in Comfort with Maternity Sportswear!")
    override val buttonText = MutableStateFlow("Buy now")
    override val image = MutableStateFlow<Bitmap?>(null)
    override val logo = MutableStateFlow<Bitmap?>(null)
    override val buttonColor = MutableStateFlow(0xFFFF0000.toInt())
    override val buttonTextColor = MutableStateFlow(0xFF00FF00.toInt())
    override val visible = MutableStateFlow(true)
    override val description = MutableStateFlow("")
    private val defaultText = ""

    /**
     * decodeResource runs on the constructing thread and can return null; the nullable flows
     * accept that, and the banner then skips the image.
     */
    init {
        image.value = BitmapFactory.decodeResource(
            context.resources,
            R.drawable.tell_a_friend_bg
        )
        logo.value = BitmapFactory.decodeResource(
            context.resources,
            R.drawable.logo
        )
    }
}
