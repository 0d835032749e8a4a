/*
 * Data-binding adapters that put images, tints and a hero video into image and player views. An
 * ImageRes is routed by its content. A non-empty byte array is decoded off the main thread through
 * CoroutineWrapper and then shown on the main thread. A bitmap is set directly. Otherwise
 * loadImageRes chooses between a drawable resource, a local file and a URL, and loads the file or
 * URL through Glide in a fit-center or center-crop variant. Fallback drawables set their scale
 * type through setScaleTypeUnlessCircle, which leaves CircleImageView alone. Fresco serves
 * SimpleDraweeView, and hero videos share one helper held in ThreeDVideoPlayer.
 */
package com.philips.uicomponent.bindings

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import android.widget.ImageView.ScaleType.CENTER_CROP
import android.widget.ImageView.ScaleType.FIT_CENTER
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.media3.ui.PlayerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.philips.uicomponent.R
import com.philips.uicomponent.customviews.CircleImageView
import com.philips.uicomponent.helpers.HeroCardVideoPlayerHelper
import com.philips.uicomponent.helpers.ThreeDVideoPlayer
import com.philips.uicomponent.interactor.IImageFetchDone
import com.philips.uicomponent.models.HeroCardModel
import com.philips.uicomponent.models.base.ImageRes
import com.philips.uicomponent.models.base.ObservableImageRes
import com.philips.uicomponent.utils.BitmapUtils
import com.philips.uicomponent.utils.CoroutineWrapper
import com.philips.uicomponent.utils.ImageRequestUtils
import com.philips.uicomponent.utils.gam.VideoControllerViewModel
import java.io.File
import java.lang.ref.WeakReference

@BindingAdapter("videoWithHeroCard")
fun showHeroVideo(playerView: PlayerView, heroCardModel: HeroCardModel?) {
    // The player is shown only when a video item exists and the 3D flag is set. Otherwise, and
    // without a model, visibility is left as it was, not hidden.
    if (heroCardModel != null && heroCardModel.observableCoverImageRes.videoMediaItem != null && heroCardModel.shouldPlay3DVideo) {
        playerView.visibility = View.VISIBLE
        // post defers the binding to a later main-thread message instead of running it inside the
        // binding pass.
        playerView.post { playerView.playHeroVideo(heroCardModel) }
    }
}

fun PlayerView.playHeroVideo(heroCardModel: HeroCardModel) {
    // A new helper is created only when none exists or the shared one reports its player released,
    // so every hero card otherwise reuses the same helper, which holds the context only weakly.
    if (ThreeDVideoPlayer.heroCardPlayerHelper == null || ThreeDVideoPlayer.heroCardPlayerHelper?.isPlayerReleased() == true) {
        ThreeDVideoPlayer.heroCardPlayerHelper = HeroCardVideoPlayerHelper(WeakReference(context))
    }
    ThreeDVideoPlayer.heroCardPlayerHelper?.bindHeroCard(heroCardModel, this)
}

@BindingAdapter("toggleVideoPlayback")
fun ImageView.setVideoClickListener(videoControllerViewModel: VideoControllerViewModel?) {
    if (videoControllerViewModel != null) {
        // Each click toggles playback with true; a null view model leaves any earlier listener in
        // place.
        setOnClickListener {
            videoControllerViewModel.togglePlayback(true)
        }
    }
}


/**
 * Only the drawable id, drawable string and byte array are passed on; bindObservableImage sets the
 * signature and scale type on the result itself.
 */
private fun ObservableImageRes.toImageRes() = ImageRes(iconDrawable, iconDrawableString, imageByteArray)


@BindingAdapter(value = ["app:frescoImageRes", "app:imageFetchDone"], requireAll = false)
fun loadFrescoImage(simpleDraweeView: SimpleDraweeView, imageRes: ImageRes?, imageFetchDone: IImageFetchDone?) {
    imageRes?.let {
        simpleDraweeView.scaleType = it.scaleType
        val uri = Uri.parse(it.imageURL)
        val imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
            .setRequestListener(ImageRequestUtils.createDraweeViewListener(uri.toString(), imageFetchDone))
        // Passing the current controller lets Fresco reuse it for this view, and the cast requires
        // the builder to be the pipeline type.
        val builder = Fresco.newDraweeControllerBuilder().setOldController(simpleDraweeView.controller)
            as PipelineDraweeControllerBuilder
        // Progressive rendering is tried first. If building throws, the same request is rebuilt
        // without it, and if that also throws, the previous controller stays.
        try {
            simpleDraweeView.controller = builder.setImageRequest(
                imageRequest.setProgressiveRenderingEnabled(true).build()
            ).build()
        } catch (exception: Exception) {
            try {
                simpleDraweeView.controller = builder.setImageRequest(
                    imageRequest.build()
                ).build()
            } catch (exception: Exception) {
                // Suppress this exception
            }
        }
    }

}

@BindingAdapter("setGradientBackgroundColor")
fun setGradientBackgroundColor(imageView: ImageView, iconDrawableColor: String) {
    (imageView.background as? GradientDrawable)?.mutate()?.let {
        (it as? GradientDrawable)?.apply {
            setColor(
                if (iconDrawableColor.isNotBlank()) {
                    parseColorOrDefault(imageView.context, iconDrawableColor, R.color.dpui_white)
                } else {
                    Color.TRANSPARENT
                }
            )
        }
    }
}

/**
 * Glide image resource loader with optional placeholder image
 */
@BindingAdapter(value = ["app:glideImageRes", "app:imageFetchDone"], requireAll = false)
fun loadImage(imageView: ImageView, imageRes: ImageRes?, imageFetchDone: IImageFetchDone?) {
    imageRes?.run {
        // Priority is a non-empty byte array, then a non-null bitmap, then loadImageRes. Only the
        // last path receives imageFetchDone.
        if (iconDrawableAsByteArray.isNotEmpty()) {
            setBytesImage(imageView, iconDrawableAsByteArray, iconDrawableResId)
        } else if (bitmap !== null) {
            setBitmapOrPlaceholder(imageView, bitmap, iconDrawableResId)
        } else loadImageRes(imageView, this, imageFetchDone)

    }
}

@BindingAdapter("setIconColorTint")
fun setIconColorFilter(imageView: ImageView, iconDrawableColor: String) {
    // A blank color removes any earlier tint, so rebinding with an empty string undoes a previous
    // one. SRC_IN keeps the icon's alpha shape and replaces its color.
    if (iconDrawableColor.isNotBlank()) {
        val finalColor = imageView.context.parseColorString(iconDrawableColor)
        imageView.setColorFilter(finalColor, PorterDuff.Mode.SRC_IN)
    } else {
        imageView.clearColorFilter()
    }
}

@BindingAdapter("imageResourceId")
fun ImageView.setImageResourceId(id: Int) {
    setImageResource(id)
}

@BindingAdapter("glideImageTintRes")
fun bindImageWithTint(imageView: ImageView, imageRes: ImageRes?) {
    imageRes?.run {
        // The image loads asynchronously, but the tint is set on the view at once, so it also
        // colors the placeholder.
        loadImageRes(imageView, this)
        setIconColorFilter(imageView, iconDrawableColor)
    }
}

@BindingAdapter("glideImageWithBackgroundTint")
fun bindImageWithBackgroundTint(imageView: ImageView, imageRes: ImageRes?) {
    // A null input becomes a default ImageRes, so the image load and the background color still
    // run with the default's values.
    val res = imageRes ?: ImageRes()
    loadImageRes(imageView, res, animate = true)
    setGradientBackgroundColor(imageView, res.iconDrawableColor)
}


fun loadImageRes(
    imageView: ImageView,
    imageRes: ImageRes,
    imageFetchDone: IImageFetchDone? = null,
    animate: Boolean = false
) {
    val imageFile = imageRes.getImageFile()
    // With no URL and no file, only a non-zero resource id is shown; when that id is zero, the
    // view keeps its previous image.
    if (imageRes.imageURL.isBlank() && imageFile == null) {
        if (imageRes.iconDrawableResId != 0) {
            imageView.setImageDrawable(getDrawableCompat(imageView.context, imageRes.iconDrawableResId))
            setScaleTypeUnlessCircle(imageView, imageRes.scaleType)
        }
    } else {
        try {
            // FIT_CENTER goes to loadFitCenterImage, which honours animate. Every other scale type
            // is loaded center-cropped, and animate is ignored.
            when (imageRes.scaleType) {
                FIT_CENTER -> loadFitCenterImage(imageFile, imageRes, imageView, imageFetchDone, animate)
                else -> loadGlideImage(imageFile, imageRes, imageView, imageFetchDone)
            }
        } catch (exception: Exception) {
            // Any exception from building the Glide request is caught and only its message is
            // read, so the view keeps its current content.
            exception.localizedMessage
        }
    }
}

fun loadImageBytes(
    imageBytes: ByteArray?,
    imageView: ImageView,
    resId: Int,
    imageFetchDone: IImageFetchDone? = null
) {
    // A null or empty array skips decoding and shows resId at once. A resId of zero leaves the
    // view as it was.
    if (imageBytes?.isNotEmpty() == true) {
        // decodeBitmap runs off the main thread. The bitmap or exception is then handed to
        // onBitmapLoaded on the main thread.
        CoroutineWrapper<Bitmap>().launchAsyncWithResultOnMainThread(
            { decodeBitmap(imageBytes) },
            { bitmap, exception ->
                onBitmapLoaded(imageView, resId, bitmap, exception)
            })
    } else {
        if (resId != 0) {
            imageView.setImageDrawable(getDrawableCompat(imageView.context, resId))
            setScaleTypeUnlessCircle(imageView, FIT_CENTER)
        }
    }
}

fun decodeBitmap(imageBytes: ByteArray) =
    BitmapFactory.decodeByteArray(
        imageBytes,
        0,
        imageBytes.size,
        BitmapUtils.createDecodeOptions()
    )

fun onBitmapLoaded(
    imageView: ImageView,
    resId: Int,
    bitmap: Bitmap?,
    exception: Exception?
) {
    // A decoded bitmap is shown CENTER_CROP, set directly so it applies even to CircleImageView.
    // On an exception the resource is shown FIT_CENTER instead. If both values are non-null, both
    // branches run and the resource wins.
    bitmap?.run {
        imageView.setImageBitmap(this)
        imageView.scaleType = CENTER_CROP
    }
    exception?.run {
        printStackTrace()
        imageView.run {
            if (resId != 0) {
                setImageDrawable(getDrawableCompat(context, resId))
                setScaleTypeUnlessCircle(this, FIT_CENTER)
            }
        }
    }
}

fun setBitmapOrPlaceholder(
    imageView: ImageView,
    bitmap: Bitmap?,
    resId: Int
) {
    // run returns Unit, which is never null, so the elvis branch runs only when bitmap is null. A
    // bitmap keeps the view's current scale type.
    bitmap?.run { imageView.setImageBitmap(this) }
        ?: imageView.run {
            if (resId != 0) {
                setImageDrawable(getDrawableCompat(context, resId))
                setScaleTypeUnlessCircle(this, FIT_CENTER)
            }
        }
}

fun setBytesImage(imageView: ImageView, imageBytes: ByteArray?, resId: Int) {
    loadImageBytes(imageBytes, imageView, resId)
}

fun loadGlideImage(imageFile: File?, res: ImageRes, view: ImageView, imageFetchDone: IImageFetchDone?) {
    // A local file takes precedence over the URL. With a signature, Glide keys its cache on it, so
    // a changed signature reloads the same file. into returns a non-null target, so the function
    // returns here whenever a file exists.
    imageFile?.run {
        (res.signature?.let {
            Glide.with(view.context)
                .load(this)
                .centerCrop()
                .placeholder(R.drawable.dpui_transparent_dot)
                .apply(RequestOptions.signatureOf(it))
                .into(view)
        } ?: Glide.with(view.context)
            .load(this)
            .centerCrop()
            .placeholder(R.drawable.dpui_transparent_dot)
            .into(view))?.run { return@loadGlideImage }
    }

    // URL loads cache both original and transformed data. The listener is attached only when
    // imageFetchDone is given, and file loads never get one.
    val builder = Glide.with(view.context)
        .load(res.imageURL)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .apply { imageFetchDone?.let { listener(ImageRequestUtils.createGlideListener(res.imageURL, it)) } }
    // Rounded cards are center-cropped first and then given corners of dpui_card_radius, truncated
    // to whole pixels.
    if (res.isRoundedCorner) {
        builder
            .transform(
                CenterCrop(),
                RoundedCorners(
                    view.resources.getDimension(R.dimen.dpui_card_radius).toInt()
                )
            )
            .placeholder(R.drawable.dpui_transparent_dot)
            .into(view)
    } else {
        builder
            .centerCrop()
            .placeholder(R.drawable.dpui_transparent_dot)
            .into(view)
    }

}

@BindingAdapter("glideImageTintToRes")
fun setColorFilterFromRes(imageView: ImageView, resId: Int?) {
    // A null id does nothing. An id that getColor cannot resolve throws, and the exception is
    // caught so the existing filter stays.
    resId?.run {
        val color: Int
        try {
            color = ContextCompat.getColor(imageView.context, this)
            imageView.setColorFilter(color)
        } catch (e: Exception) {
        }
    }
}

fun loadFitCenterImage(
    imageFile: File?, imageRes: ImageRes,
    imageView: ImageView,
    imageFetchDone: IImageFetchDone?,
    animate: Boolean
) {
    // This is the same file-first rule as loadGlideImage, but the file is fitted inside the view
    // instead of cropped.
    imageFile?.run {
        (imageRes.signature?.let {
            Glide.with(imageView.context)
                .load(this)
                .fitCenter()
                .placeholder(R.drawable.dpui_transparent_dot)
                .apply(RequestOptions.signatureOf(it))
                .into(imageView)
        } ?: Glide.with(imageView.context)
            .load(this)
            .fitCenter()
            .placeholder(R.drawable.dpui_transparent_dot)
            .into(imageView)
                )?.run { return@loadFitCenterImage }
    }
    val builder = Glide.with(imageView.context)
        .load(imageRes.imageURL)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .apply { imageFetchDone?.let { listener(ImageRequestUtils.createGlideListener(imageRes.imageURL, it)) } }

    // The two branches differ only by the centerInside call. Both show iconDrawableResId if the
    // URL load fails.
    if (animate) {
        builder
            .fitCenter()
            .error(imageRes.iconDrawableResId)
            .placeholder(R.drawable.dpui_transparent_dot)
            .centerInside()
            .into(imageView)
    } else {
        builder
            .fitCenter()
            .error(imageRes.iconDrawableResId)
            .placeholder(R.drawable.dpui_transparent_dot)
            .into(imageView)
    }
}

@BindingAdapter("imageUri")
fun loadUriImage(imageView: ImageView, imageUri: Uri) {
    // Exceptions from starting the load are caught, and the view keeps its content.
    try {
        Glide.with(imageView.context)
            .load(imageUri)
            .into(imageView)
    } catch (exception: Exception) {
        exception.localizedMessage
    }
}

//region ImageViewBindingsAdapter
@BindingAdapter("imageResourceId")
fun setImageResourceIfValid(imageView: ImageView, imageResourceId: Int) {
    // Only -1 is skipped; any other value, including 0, reaches setImageResource.
    if (imageResourceId != -1) {
        imageView.setImageResource(imageResourceId)
    }
}

private fun setScaleTypeUnlessCircle(
    view: ImageView,
    scaleType: ScaleType
) {
    // CircleImageView keeps its own scale type, and every other view takes the requested one.
    if (view !is CircleImageView) {
        view.scaleType = scaleType
    }
}

@BindingAdapter("glideImageRes")
fun bindObservableImage(imageView: ImageView, observableImageRes: ObservableImageRes?) {
    // The order is: byte array, then a non-empty URI, then the ImageRes path forced to
    // CENTER_CROP. The signature is copied because toImageRes does not carry it. Without an image
    // the view keeps what it shows.
    if (observableImageRes == null) return
    if (observableImageRes.imageByteArray.isNotEmpty()) {
        setBytesImage(imageView, observableImageRes.imageByteArray, observableImageRes.iconDrawable)
    } else {
        val imageUri = observableImageRes.imageURI
        if (imageUri != null && imageUri != Uri.EMPTY) {
            loadUriImage(imageView, imageUri)
            return
        }
        val imageRes = observableImageRes.toImageRes()
        imageRes.signature = observableImageRes.signature
        imageRes.scaleType = CENTER_CROP
        loadImageRes(imageView, imageRes)
    }
}
//endregion
