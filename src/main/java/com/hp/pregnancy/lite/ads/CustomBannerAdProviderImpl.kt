/*
 * Loads one custom native banner ad through the repository, copies its text and colours into state
 * flows, downloads its main image and logo, and turns visible on once all outstanding work has
 * finished and the ad has a headline, body and image. loadAd clears the old state, counts the ad
 * request and fetches on ioDispatcher. bindAd adds one count per image via loadImage. Every
 * completion path ends in onRequestDone, which lowers the shared counter and checks whether the
 * banner can be shown. A new loadAd is ignored while that counter is above zero.
 */
package com.hp.pregnancy.lite.ads

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.target.Target

import com.philips.hp.components.dpads.DpAdTypes
import com.philips.hp.components.dpads.models.AdContainer
import com.philips.hp.components.dpads.models.NativeBannerAd
import com.philips.hp.components.dpads.utils.getColorFromPalette

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CustomBannerAdProviderImpl(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val gamAdsRepository: GamAdsRepository,
    private val imageLoader: ImageLoader = ImageLoader(context),

    ): ViewModel(), CustomBannerAdProvider {

    override val image = MutableStateFlow<Bitmap?>(null)
    override val headline: MutableStateFlow<String> = MutableStateFlow("")
    override val description : MutableStateFlow<String> = MutableStateFlow("")
    override val buttonText: MutableStateFlow<String> = MutableStateFlow("")
    override val buttonColor = MutableStateFlow(Color.BLACK)
    override val buttonTextColor = MutableStateFlow(Color.WHITE)
    override val logo = MutableStateFlow<Bitmap?>(null)
    override val visible = MutableStateFlow(false)

    /**
     * Rises once per ad fetch and once per image enqueued, and falls in onRequestDone, so it is
     * zero only when nothing is still loading.
     */
    private var pendingRequests = 0 // Tracks pending ad and image requests
    private var container:AdContainer? = null
    override val adContainer: AdContainer?
        get() = container

    private var adUnitId: String? = null

    fun loadAd(adUnitID: String){
        // A call made while an earlier load is still in flight is dropped rather than queued.
        if(pendingRequests > 0) return
        this.reset()
        this.setAdUnitId(adUnitID)
        pendingRequests++ // Track API call
        viewModelScope.launch(ioDispatcher){
            // Only the custom native banner template is requested; the repository may answer from
            // its cache without a network call.
            val ad = gamAdsRepository.fetchAd(adUnitID, null, null, arrayListOf(DpAdTypes.CUSTOM_NATIVE_BANNER))
            if (ad != null) {
                bindAd(ad)
            }else{
                // A null ad must still lower the count, or every later loadAd would return early.
                onRequestDone()
            }
        }
    }

    /**
     * Each accepted uri adds one to the counter before enqueueing, and both onSuccess and onError
     * subtract one, so the count goes back to where it was however the load ends. A null or empty
     * uri changes nothing and never calls onBitmap.
     */
    fun loadImage(uri: Uri?, onBitmap: (Bitmap) -> Unit) {
        if (uri == null || uri.toString().isEmpty()) return // Skip if URI is empty

        synchronized(this) { pendingRequests++ } // Track each image load request
        val request = ImageRequest.Builder(context)
            .data(uri)
            .allowHardware(false)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .target(object : Target {
                override fun onSuccess(result: Drawable) {
                    onBitmap((result as BitmapDrawable).bitmap)
                    onRequestDone() //  Mark image load as complete
                }

                override fun onStart(drawable: Drawable?) {
                }
                override fun onError(drawable: Drawable?) {
                    onRequestDone()  //  Ensure it doesn't block forever
                }
            })
            .build()
        imageLoader.enqueue(request) // Enqueue image request
    }

    fun bindAd(gamCommon: AdContainer?) {
        setContainer(gamCommon)
        // Any other ad type leaves the text and images at their reset values, so visible stays
        // false.
        val data = gamCommon?.adCommon as? NativeBannerAd

        if (data != null) {
            headline.value = data.headline ?: ""
            description.value = data.body ?: ""
            buttonText.value = data.callToAction ?: ""
            buttonColor.value = getColorFromPalette(context, data.palette)
            buttonTextColor.value = getColorFromPalette(context, data.palette2)
            // Both image loads raise the counter before this method's own onRequestDone runs, so
            // it cannot reach zero early. Example: fetch gives 1, two images give 3, the ad's done
            // gives 2, and the images bring it to 1 and then 0.
            loadImage(data.imageUri) { bitmap: Bitmap ->
                image.value = bitmap
            }
            loadImage(data.icon) { bitmap: Bitmap ->
                logo.value = bitmap
            }
        }

        // Marks the ad request itself as done; image loads complete on their own
        onRequestDone()
    }

    @Synchronized
    private fun onRequestDone() {
        pendingRequests-- // Reduce pending requests count
        if (pendingRequests <= 0 && headline.value.length > 0 && description.value.length > 0 && image.value != null ) {
            visible.value = true // update your UI
        }
    }

    /**
     * Returns the flows to their defaults so a previous ad's content cannot satisfy the visibility
     * check for the next one.
     */
    private fun reset(){
        headline.value = ""
        description.value = ""
        image.value = null
        logo.value = null
        buttonColor.value = Color.BLACK
        buttonTextColor.value = Color.WHITE
        visible.value = false
        setAdUnitId(null)
    }
    private fun setContainer(c: AdContainer?){
        this.container = c
    }
    private  fun setAdUnitId(adUnitID: String?){
        this.adUnitId = adUnitID
    }

    companion object
}
