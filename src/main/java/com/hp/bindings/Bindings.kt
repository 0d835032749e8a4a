/*
 * Data-binding adapters that turn layout attributes into view changes, plus screen-size helpers
 * used for scaling. The scaled width and height adapters call scaleHeight and scaleWidth. These
 * read the sizes stored in ScreenConstants, fall back to display metrics when those are zero, and
 * divide by the design dimensions.
 */
package com.hp.bindings

import android.content.Context
import android.net.Uri
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.android.material.textfield.TextInputEditText
import com.hp.cmsuilib.R
import com.hp.model.BannerContentViewModel
import com.philips.uicomponent.interactor.IImageFetchDone
import com.philips.uicomponent.markdown.MarkDownComponent
import com.philips.uicomponent.utils.ImageRequestUtils
import java.lang.ref.WeakReference

@BindingAdapter(value = ["setVisibility"])
fun setVisibleIf(view: View, isVisible: Boolean?) {
    // Null counts as false, so an unset value hides the view and frees its layout space.
    view.visibility = if (isVisible == true) View.VISIBLE else View.GONE
}

/**
 * Casts to TextView, so it throws on other views. The pixel size is (size + font_scale) × density;
 * for example, size 14, font_scale 2 and density 3 give 48px.
 */
@BindingAdapter("androidTextSize")
fun setScaledTextSize(self: View, size: Int) {
    (self as TextView).setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        (size + self.context.resources.getInteger(R.integer.font_scale)) * self.context.resources.displayMetrics.density
    )
}

/**
 * The width comes from scaleHeight; for example, a stored height of 720 and a width of 100 give
 * 72000 / 360 = 200px.
 */
@BindingAdapter("scaledWidth")
fun setScaledWidth(self: View, width: Int) {
    val layoutParams = self.layoutParams
    layoutParams.width =
        scaleHeight(self.context, width)

    // Reassigning the params makes the view lay out again with the new width.
    self.layoutParams = layoutParams
}

@BindingAdapter("scaledHeight")
fun setScaledHeight(view: View?, height: Int) {
    view?.let {
        if (it.context != null) {
            val layoutParams = it.layoutParams
            // The height comes from scaleWidth; for example, a stored width of 1080 and a height
            // of 100 give 108000 / 640 = 168px.
            layoutParams.height = scaleWidth(it.context, height)

            it.layoutParams = layoutParams
        }
    }
}

/**
 * True masks the text. False removes the mask and switches the input type to the email address
 * variation.
 */
@BindingAdapter("setPasswordVisible")
fun setPasswordVisible(textView: TextInputEditText, isVisible: Boolean) {
    if (isVisible) {
        textView.transformationMethod = PasswordTransformationMethod()
    } else {
        textView.transformationMethod = null
        textView.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }
}

/**
 * Casts to SimpleDraweeView; a null URI leaves the current image in place.
 */
@BindingAdapter("loadImage")
fun loadImage(self: View, imageUri: Uri?, callback: IImageFetchDone?) {
    val view = self as SimpleDraweeView
    imageUri?.let {

        // Creating Image Request from the Uri
        val builder = ImageRequestBuilder.newBuilderWithSource(it)

        // Creating a listener for image
        callback?.let {
            // The URI string is the message the listener is created with.
            val logMessage = imageUri.toString()
            builder.setRequestListener(ImageRequestUtils.createDraweeViewListener(logMessage, it))
        }
        // Passing the view's current controller lets Fresco reuse it instead of building a fresh
        // one.
        val controllerBuilder =
            Fresco.newDraweeControllerBuilder()
                .setOldController(view.controller)

        try {
            view.setController(
                // Try to load with progressive rendering first
                controllerBuilder.setImageRequest(
                    builder.setProgressiveRenderingEnabled(
                        true
                    ).build()
                ).build()
            )
        } catch (e: Exception) {
            // An exception from this retry is caught and goes no further.
            try {
                view.setController(
                    // If it fails, load without progressive rendering
                    controllerBuilder.setImageRequest(builder.build()).build()
                )
            } catch (exception: Exception) {
                exception.toString()
            }
        }
    }
}

/**
 * Convenience wrapper that sets the image resource for the ImageView.
 * If image resource corresponds to ic_back_icon_white, then color is additionaly set.
 */
@BindingAdapter("android:src")
fun setImageResourceWithTint(imageView: ImageView, @DrawableRes imageResId: Int) {
    if (imageResId == R.drawable.ic_back_icon_white) {
        imageView.setColorFilter(
            ContextCompat.getColor(imageView.context, R.color.grey5_838387)
        )
    }
    imageView.setImageResource(imageResId)
}

@BindingAdapter("android:srcIfValidResId")
fun setImageResourceIfValid(imageView: ImageView, @DrawableRes imageResId: Int) {
    // View.NO_ID means no image was given, so the current drawable stays.
    if (imageResId != View.NO_ID) {
        imageView.setImageResource(imageResId)
    }
}

@BindingAdapter("markdownText")
fun setMarkdownText(textView: TextView, text: String?, isMD: Boolean) {
    // The markdown component is used only when isMD is false and the text is non-null; otherwise
    // the view is untouched.
    if (text != null && !isMD) {
        MarkDownComponent.bindTextView(WeakReference(textView))
            .setCustomMarkdown(text)
    }
}

/**
 * Shows the content-not-available view only while the view model reports its card as not
 * available; without a view model it stays hidden.
 */
@BindingAdapter("contentState")
fun bindContentState(view: View, viewModel: BannerContentViewModel?) {
    // An available value of null or true also hides the view.
    view.visibility = if (viewModel?.available?.get() == false) View.VISIBLE else View.GONE
}

// Without a stored value, falls back to 16/9 of the display width.
fun getScreenWidth(context: Context): Float {
    // For example, with no stored width, a 1080px-wide display gives 1920.0.
    return if (ScreenConstants.screenWidth == 0f) {
        (
            context
                .resources.displayMetrics.widthPixels
                .times(16)
                .toFloat() / 9.toFloat()
            )
    } else {
        (ScreenConstants.screenWidth)
    }
}

fun getScreenHeight(context: Context): Float {
    // With nothing stored, a 1080px-wide display gives 1920 × 9 / 16 = 1080.
    return if (ScreenConstants.screenHeight == 0f) {
        getScreenWidth(context) * 9 / 16
    } else {
        (ScreenConstants.screenHeight)
    }
}

fun scaleHeight(context: Context, value: Int): Int {
    // The product is truncated to Int before integer division, so fractions are dropped twice.
    return (getScreenHeight(context) * value).toInt() / ScreenConstants.DESIGN_WIDTH
}

fun scaleWidth(context: Context, value: Int): Int {
    // Divides by DESIGN_HEIGHT (640) after truncating, so the result rounds down.
    return (getScreenWidth(context) * value).toInt() / ScreenConstants.DESIGN_HEIGHT
}
