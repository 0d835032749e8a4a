/*
 * Helpers for the ad components: they shorten ad unit paths, serialize retargeting placement
 * arrays to JSON, resolve and tint colors, load images into views and rewrite click links. They
 * also map video playback events to analytics actions and copy a DfpModel into an AdVideo. Most
 * helpers catch their own exceptions and return a fallback value or placeholder. Errors go to the
 * logger from AdsModule.dependencies, which may be null, in which case nothing is logged. The two
 * mutable format strings below are shared by logAdError, so reassigning them changes every later
 * message.
 */
@file:JvmName("GamUtilsKt")

package com.philips.hp.components.dpads.utils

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
import com.hp.util.getColorOrDefault
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.philips.hp.components.dpads.GamLogData
import com.philips.hp.components.dpads.R
import com.philips.hp.components.dpads.appdependencies.AdsModule
import com.philips.hp.components.dpads.models.AdContainer
import com.philips.hp.components.dpads.models.video.AdVideo
import com.philips.hp.components.dpads.retargetingads.RetargetingManager
import com.philips.uicomponent.bindings.pinkColorRes
import com.philips.uicomponent.utils.gam.DfpModel
import com.philips.uicomponent.utils.gam.VideoControllerCallback
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Six %s slots, filled by logAdError in the order adType, fieldName, adID, adSetID, adUnitID,
 * templateID; the escaped dollar is a literal character.
 */
@JvmField
var invalidAdFormat = "Invalid \$ : %s is empty: AdId: %s, AdSetId:%s, AdUnitID:%s, templateId:%s"

/**
 * One %s slot for fieldName, used only when adType is "PromotionModel".
 */
@JvmField
var invalidPromotionFormat = "Invalid Promotion Model : %s is empty"

/**
 * Splitting on "/" always yields at least one element, so "/123/app/home" gives "/home" and an
 * empty string gives "/". A trailing slash such as "a/b/" gives "/" (or "" without the slash); a
 * null receiver returns "".
 */
fun String?.lastPathSegment(includeLeadingSlash: Boolean = true): String {
    if (this == null) return ""
    try {
        val segments = split(Regex("/"))
        return if (segments.isNotEmpty()) {
            if (includeLeadingSlash) "/${segments.last()}" else segments.last()
        } else ""
    } catch (e: Exception) {
        AdsModule.dependencies?.getGamLogger()?.logException(e)
    }
    return ""
}

/**
 * For example, an ad unit ending in "crmpopup" with that template gives "/profiledot", and
 * "/123/app/home" with any other template gives "/home".
 */
internal fun resolveAdUnitId(adUnitId: String, templateId: String): String {
    return when {
        // The CRM popup with this template is reported as the profile dot placement
        adUnitId.contains("crmpopup") && "11924981" == templateId -> "/profiledot"
        else -> adUnitId.lastPathSegment()
    }
}

/**
 * The sequence card's placement id wins over the common ad data; "" when both are missing.
 */
internal fun getPlacementId(adContainer: AdContainer): String =
    adContainer.sequence?.cardData?.placementId ?: adContainer.adCommon?.placementId ?: ""

/**
 * "SPONSORED" becomes "Sponsored"; an empty string makes substring throw, so it is returned
 * unchanged.
 */
fun toSentenceCase(sponsoredText: String): String {
    return try {
        sponsoredText.substring(0, 1).uppercase(Locale.getDefault()) +
            sponsoredText.substring(1, sponsoredText.length).lowercase(Locale.getDefault())
    } catch (e: Exception) {
        sponsoredText
    }
}

/**
 * Each item becomes a one-key object: Custom items map the Custom label to their "AdId" key value,
 * or "" without key values. Every other type maps the Gam label to its ad unit.
 */
internal fun appendAdvertsToArray(entry: Map.Entry<String, RetargetingManager.AdvertPlacementArray>, array: JSONArray) {
    for (advertItem in entry.value.items) {
        if (advertItem.type.toString() == RetargetingManager.RetargetedAdvertType.Custom.label) {
            val adId = advertItem.keyValues?.getString("AdId") ?: ""
            val advert = JSONObject().put(RetargetingManager.RetargetedAdvertType.Custom.label, adId)
            array.put(advert)
        } else {
            val advert = JSONObject().put(RetargetingManager.RetargetedAdvertType.Gam.label, advertItem.adUnit)
            array.put(advert)
        }
    }
}

/**
 * Builds an object whose keys are the placement keys and whose values are the arrays of adverts.
 * Key order follows HashMap iteration, an empty map gives "{}", and any exception is logged and
 * yields "".
 */
internal fun buildPlacementArraysJson(placementArrayMap: HashMap<String, RetargetingManager.AdvertPlacementArray>): String {
    var result = ""

    try {
        val json = JSONObject()
        for (placementArray in placementArrayMap) {
            val placementArrayJson = JSONArray()
            appendAdvertsToArray(placementArray, placementArrayJson)
            json.put(placementArray.key, placementArrayJson)
        }
        result = json.toString()
    } catch (e: Exception) {
        AdsModule.dependencies?.getGamLogger()?.logEvent("getUserJourneyForAnalytics", e.localizedMessage)
    }

    return result
}

/**
 * A color of 0 counts as unset and is replaced by the fallback resource, so fully transparent
 * black can't be requested this way.
 */
internal fun resolveColor(context: Context, @ColorInt color: Int, @ColorRes fallbackColorRes: Int = pinkColorRes): Int {
    return if (color == 0) ContextCompat.getColor(context, fallbackColorRes) else color
}

internal fun showHornIcon(
        view: ImageView?,
        fallbackColor: Int
) {
    try {
        // With a null view no drawable is loaded, and setTintedDrawable then returns immediately.
        val hornDrawable = view?.let { ContextCompat.getDrawable(it.context, R.drawable.dpui_ic_horn) }
        setTintedDrawable(view, hornDrawable, fallbackColor)
    } catch (e: Exception) {
        AdsModule.dependencies?.getGamLogger()?.logException(e)
    }
}

internal fun setTintedDrawable(view: ImageView?, drawable: Drawable?, fallbackColor: Int) {
    if (view == null) return
    // The old filter is cleared before the new drawable is set; SRC_IN then paints the resolved
    // color over the drawable's opaque pixels only.
    view.clearColorFilter()
    view.setImageDrawable(drawable)
    val color = resolveColor(view.context, fallbackColor)
    view.setColorFilter(color, PorterDuff.Mode.SRC_IN)
}

internal fun loadImage(
    view: ImageView?,
    uri: Uri?,
    listener: RequestListener<Drawable>?,
) {
    try {
        // With a listener, the request carrying it runs inside this condition, and the plain load
        // below runs only if that call returns null. Without a listener, only the plain load runs;
        // a null view loads nothing.
        if (view != null && (listener == null || Glide.with(view).load(uri).listener(listener).into(view) == null)) {
            Glide.with(view).load(uri).into(view)
        }
    } catch (e: Exception) {
        // Show the horn placeholder when the image can't be loaded
        showHornIcon(view, pinkColorRes)
    }
}

internal fun logAdError(adType: String, fieldName: String, adID: String, adSetID: String, adUnitID: String, templateID: String) {
    // Promotion models log only the field name; every other ad type logs the full identifiers.
    if (adType == "PromotionModel") {
        AdsModule.dependencies?.getGamLogger()?.logException(Exception(invalidPromotionFormat.format(fieldName)))
    } else {
        AdsModule.dependencies?.getGamLogger()?.logException(Exception(invalidAdFormat.format(adType, fieldName, adID, adSetID, adUnitID, templateID)))
    }
}

internal fun getColorFromPaletteOrLog(context: Context, palette: String?, colorToUse: Int, adType: String, gamLogData: GamLogData): Int {
    return try {
        // A null palette becomes "", and colorToUse is a resource id passed to the lookup as its
        // default.
        getColorOrDefault(palette?.trim() ?: "", context, colorToUse)
    } catch (e: Exception) {
        // On a parse failure both the field-level error and the generic parse message are logged
        // before falling back to the resource color.
        logAdError(adType, "Palette", gamLogData.adId, gamLogData.adSetId, gamLogData.adUnitId, gamLogData.templateId)
        AdsModule.dependencies?.getGamLogger()?.logException(Exception("Failed to parse color : getColorFromPallet: palette = $palette"))
        ContextCompat.getColor(context, colorToUse)
    }
}

/**
 * Same lookup as above without the field-level error log, defaulting to the pink resource.
 */
internal fun getColorFromPalette(context: Context, palette: String?, colorToUse: Int = pinkColorRes): Int {
    return try {
        getColorOrDefault(palette?.trim() ?: "", context, colorToUse)
    } catch (e: Exception) {
        AdsModule.dependencies?.getGamLogger()?.logException(Exception("Failed to parse color : getColorFromPallet: palette = $palette"))
        ContextCompat.getColor(context, colorToUse)
    }
}

internal fun appendLinkParams(urlLink: String, linkETC: String, linkID: String): String {
    // Only the text between the first and second "#" is kept as the anchor, so "a#b#c" loses "#c".
    val urlAnchorSplit = urlLink.split("#")
    val linkAnchorTag = when {
        urlAnchorSplit.size > 1 -> urlAnchorSplit[1]
        else -> ""
    }

    val urlWithoutAnchorTag = urlAnchorSplit[0]
    val linkExtraParams = when {
        // Example: "page?x=1#top" with "etc=2" and "id=3" becomes "page?x=1&etc=2&id=3#top";
        // without a "?" the params are joined with "?" instead.
        linkETC.isNotBlank() && linkID.isNotBlank() -> linkETC.plus("&").plus(linkID)
        // When linkETC is blank, linkID is used alone even if it is blank too; the isNotBlank
        // check below then leaves the URL unchanged.
        linkETC.isBlank() -> linkID
        else -> linkETC
    }

    val fullUrlWithoutAnchorTag = when {
        linkExtraParams.isNotBlank() -> {
            if (urlWithoutAnchorTag.contains('?')) {
                urlWithoutAnchorTag.plus("&").plus(linkExtraParams)
            } else {
                urlWithoutAnchorTag.plus("?").plus(linkExtraParams)
            }
        }
        else -> urlWithoutAnchorTag
    }

    val fullUrl = when {
        linkAnchorTag.isNotBlank() -> fullUrlWithoutAnchorTag.plus("#").plus(linkAnchorTag)
        else -> fullUrlWithoutAnchorTag
    }

    // All whitespace is stripped, including any inside the added params and the anchor.
    return fullUrl.filterNot { it.isWhitespace() }
}

internal fun VideoControllerCallback.PlaybackEvent.playbackEventToAnalytics(): Pair<AnalyticsAction, String> {
    // The when has no else branch, so adding a PlaybackEvent value won't compile until it is
    // mapped here.
    return when (this) {
        VideoControllerCallback.PlaybackEvent.Play -> Pair(AnalyticsAction.STARTED, "363")
        VideoControllerCallback.PlaybackEvent.Pause -> Pair(AnalyticsAction.PAUSED, "375")
        VideoControllerCallback.PlaybackEvent.End -> Pair(AnalyticsAction.ENDED, "1")
    }
}

fun toAdVideo(dfpModel: DfpModel): AdVideo {
    // Only these ten fields are copied; every other AdVideo property keeps its default.
    return AdVideo().apply {
        adWrapper = dfpModel.adWrapper
        adId = dfpModel.adId
        adSetId = dfpModel.adSetId
        templateId = dfpModel.templateId
        imageUri = dfpModel.imageUri
        link = dfpModel.link
        headline = dfpModel.headline
        palette = dfpModel.palette
        videoLength = dfpModel.videoLength
        aspectRatio = dfpModel.aspectRatio
    }
}
