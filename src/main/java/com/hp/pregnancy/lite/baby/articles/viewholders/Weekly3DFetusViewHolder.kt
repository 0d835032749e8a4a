/*
 * Shows one week's fetus image and week label in a RecyclerView row, with a close icon that
 * presses back on the landing activity. bindFetus forwards to bindFetusImage. bindFetusImage binds
 * either a placeholder drawable or the image URI. After each bind it clears the memory and disk
 * caches of the image loader taken from the app delegate.
 */
package com.hp.pregnancy.lite.baby.articles.viewholders

import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.Weekly3dImageLayoutBinding
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.philips.uicomponent.interactor.IImageFetchDone

class Weekly3DFetusViewHolder(weekly3dImageLayoutBinding: Weekly3dImageLayoutBinding) : RecyclerView.ViewHolder(weekly3dImageLayoutBinding.root) {

    val binding: Weekly3dImageLayoutBinding = weekly3dImageLayoutBinding
    private var imageLoader: ImageLoader
    private var imageOptions: DisplayImageOptions

    /**
     * The loader and options come from the app delegate once per holder, so every holder uses that
     * same loader instance.
     */
    init {
        val pregnancyAppDelegate = PregnancyAppDelegate.getInstance()
        imageLoader = pregnancyAppDelegate.imageLoader
        imageOptions = pregnancyAppDelegate.defaultImageOptions
    }

    fun bindFetus(imageUri: Uri?, weekNumber: String, activity: FragmentActivity?, imageFetchDone: IImageFetchDone?) {
        bindFetusImage(imageUri, weekNumber, activity, imageFetchDone)
    }

    fun bindFetusImage(imageUri: Uri?, weekNumber: String, activity: FragmentActivity?, imageFetchDone: IImageFetchDone?) {
        if (imageUri == null) {
            // With no URI, the default vector is set as the photo view's background.
            val drawable = VectorDrawableCompat.create(itemView.context.resources, R.drawable.default_image, null)
            binding.photoView.background = drawable

        } else {
            binding.setImageUri(imageUri)
            // The fetch-done listener is set only for a non-null callback and only when a URI is
            // present.
            if (null != imageFetchDone)
                binding.setFetchDoneListener(imageFetchDone)
        }

        binding.weekNumber.text = weekNumber
        binding.closeIcon.setOnClickListener {
            onFetusImageClick(activity, it)
        }

        // Runs on every bind and empties the caches of the delegate's shared loader for anything
        // else that uses it.
        imageLoader.clearMemoryCache()
        imageLoader.clearDiskCache()
    }

    private fun onFetusImageClick(activity: FragmentActivity?, view: View) {
        (activity as? LandingScreenPhoneActivity)?.let { it.onBackPressedDispatcher.onBackPressed() }
    }
}
