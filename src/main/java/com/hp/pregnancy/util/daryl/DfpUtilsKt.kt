/*
 * Helpers for ad views: resolving palette colors with a pink fallback, mapping ad unit IDs to a
 * type number, setting tinted icons and Glide-loaded images on nullable ImageViews, and reporting
 * invalid ad fields to Crashlytics. Color parse failures go through logInvalidAdData, which builds
 * the exception message from the ad type and IDs. The image and icon helpers catch their own
 * failures and only log them, so callers are not interrupted.
 */
@file:JvmName("DfpUtilsKt")

package com.hp.pregnancy.util.daryl

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.hp.cmsuilib.R
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.util.DFPLogData
import com.hp.util.getColorOrDefault

/**
 * A palette color of 0 is treated as unset and replaced by the default resource color, pink unless
 * one is given; a fully transparent black, which is also 0, resolves to the default too.
 */
@ColorInt
fun resolveColor(
    context: Context,
    @ColorInt paletteColor: Int,
    @ColorRes defaultColor: Int = R.color.pink
): Int {
    return if (paletteColor == 0) ContextCompat.getColor(context, defaultColor) else paletteColor
}

@JvmOverloads
@ColorInt
fun getPaletteColor(context:Context,palette:String?,@ColorRes defaultResourceId:Int, adType:String,dfpLogData : DFPLogData):Int{
    // On a parse failure this logs invalid Palette data with the IDs, records a second exception
    // naming the palette string, and returns the default resource color.
    return try {
        getColorOrDefault(palette,context,defaultResourceId)
    } catch (exception:Exception){
        logInvalidAdData(adType, "Palette",dfpLogData.adId,dfpLogData.adSetId,dfpLogData.adUnitId,dfpLogData.templateId)
        CrashlyticsHelper.recordException(Exception("Failed to parse color : getColorFromPallet: palette = $palette"))
        Logger.error("CommonDfpBinding", "getColorFromPallet: " + exception.localizedMessage)
        ContextCompat.getColor(context, defaultResourceId)
    }
}

@ColorInt
 fun getPaletteColorWithIds(
    context: Context,
    palette: String?,
    @ColorRes defaultResourceId: Int = R.color.pink,
    adType: String = "",
    adID : String = "",
    adSetID : String = "",
    adUnitID : String = "",
    templateID : String = "",
): Int = kotlin.run {
    // Works like getPaletteColor but takes the IDs one by one with defaults; with a blank adType
    // only the generic palette exception is recorded, otherwise only the invalid-data one.
    try {
        getColorOrDefault(palette, context, defaultResourceId)
    } catch (exception: Exception) {
        if (adType.isNotBlank()) {
            logInvalidAdData(adType, "Palette", adID, adSetID, adUnitID, templateID)
        } else {
            CrashlyticsHelper.recordException(Exception("Failed to parse color : getColorFromPallet: palette = $palette"))
        }
        Logger.error("CommonDfpBinding", "getColorFromPallet: " + exception.localizedMessage)
        ContextCompat.getColor(context, defaultResourceId)
    }
}

fun getAdTypeForUnit(adUnitID:String):Int{
    // Returns 1, 2 or 3 by prefix of the ad unit ID, tested in order: "today_content" before
    // "today", which it also starts with. Any other ID gives 3.
    return when {
        adUnitID.startsWith("today_content") -> {
            2
        }
        adUnitID.startsWith("today") -> {
            1
        }
        else -> {
            3
        }
    }
}

fun ImageView?.setHornIcon(@ColorInt tintColor: Int) {
    // A null receiver passes a null drawable to setDrawableWithTint, which then does nothing; any
    // failure while getting the drawable is only logged at debug level.
    try {
        this.setDrawableWithTint(
            this?.let {
                ContextCompat.getDrawable(
                    it.context,
                    com.hp.pregnancy.lite.R.drawable.ic_horn
                )
            }, tintColor
        )
    } catch (illegalState: Throwable) {
        Logger.debug("CommonDfpBinding", illegalState.localizedMessage)
    }
}

fun ImageView?.setDrawableWithTint(source: Drawable?, @ColorInt paletteImageColor: Int) {
    if (this != null) {
        // The old filter is cleared first, then the tint is applied with SRC_IN, which keeps the
        // drawable's shape and alpha but replaces its colors; a tint of 0 becomes pink through
        // resolveColor.
        clearColorFilter()
        setImageDrawable(source)
        setColorFilter(
            resolveColor(context, paletteImageColor),
            PorterDuff.Mode.SRC_IN
        )
    }
}

fun ImageView?.loadImageInto(imageUrl: Uri?, callBack: RequestListener<Drawable>?) {
    if (this != null) {
        // When a listener is given it is attached before loading; if starting the load throws, the
        // horn icon is shown in its place and the message is logged.
        try {
            if (callBack != null) {
                Glide.with(this)
                    .load(imageUrl)
                    .listener(callBack)
                    .into(this) ?: Glide.with(this).load(imageUrl).into(this)
            } else {
                Glide.with(this).load(imageUrl).into(this)
            }
        } catch (imageLoad: Throwable) {
            setHornIcon(R.color.pink)
            Logger.debug(
                "CommonDfpBinding",
                imageLoad.localizedMessage
            )
        }
    }
}

fun logInvalidAdData(
    adType: String,
    fieldName: String,
    adID: String,
    adSetID: String,
    adUnitID: String,
    templateID: String
) {
    // PromotionModel messages name only the field; any other type gets a message with its IDs, so
    // adType "DFPCoupon" with field "Palette" gives "Invalid DFPCoupon : Palette is empty: AdId:
    // ..." followed by the rest of the IDs.
    if (adType == "PromotionModel") {
        CrashlyticsHelper.recordException(
            Exception(String.format("Invalid Promotion Model : %s is empty", fieldName))
        )
    } else {
        CrashlyticsHelper.recordException(
            Exception(
                String.format(
                    "Invalid %s : %s is empty: AdId: %s, AdSetId:%s, AdUnitID:%s, templateId:%s",
                    adType, fieldName, adID, adSetID, adUnitID, templateID
                )
            )
        )
    }
}
