/*
 * Provides coupon ad helpers: a shared ads-enabled flag, saving, opening and sharing a coupon with
 * matching analytics events, option and delete dialogs, ad field to Uri parsing, and the expiry
 * display. trackAndOpenCoupon does nothing until updateAdsEnabled has set the flag to true.
 * startExpiryCountdown either writes a day count or the expired text itself, or returns a timer
 * that is not yet started. The caller then has to set its targetView and start it.
 */
package com.hp.pregnancy.lite.coupon

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.view.KeyEvent
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.hp.dpanalytics.DPAnalytics
import com.hp.pregnancy.analytics.AnalyticsHelpers
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.coupon.model.CouponModel
import com.hp.pregnancy.lite.coupon.model.getPromotionCta
import com.hp.pregnancy.util.AlertDialogFragment
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.SharingWrapper
import com.hp.pregnancy.util.daryl.logDfpFieldError

import java.util.Calendar

import org.joda.time.DateTime

/**
 * Counts as attached only when a host activity exists and isAdded is true.
 */
internal fun Fragment.isAttached() = (activity != null && isAdded)

/**
 * This file-level state is shared by every caller and is false until updateAdsEnabled runs.
 */
private var adsEnabled: Boolean = false

fun isAdsEnabled(): Boolean {
    return adsEnabled
}

fun updateAdsEnabled() {
    // Ads are enabled exactly when getPromotionCta returns non-blank text.
    adsEnabled = getPromotionCta().isNotBlank()
}

internal fun saveCouponLocally(
    couponDbManager: CouponDbManager,
    couponModel: CouponModel
) {
    // The save click is tracked before the coupon is handed to couponDbManager.
    DPAnalytics.getInstance().trackEventWithFourParameters(
        "Advert",
        "Clicked",
        "Type",
        "Save",
        "Template ID",
        couponModel.templateId,
        "Ad ID",
        couponModel.adId,
        "Ad Set ID",
        couponModel.adSetId
    )
    couponDbManager.saveCoupon(couponModel)
}

/**
 * Only the "PromotionModel" type is recorded, and any other adType is ignored.
 */
internal fun Throwable.logAdLoadError(adType: String) {
    if(adType == "PromotionModel"){
        CrashlyticsHelper.recordException(Exception("Failed to load Promotion Model Error : ${this.message}"))
    }
}

internal fun trackAndOpenCoupon(
    activity: Activity?,
    couponModel: CouponModel,
    actionTag: String
) {
    // Returns silently when ads are disabled or there is no activity.
    if (isAdsEnabled() && activity != null) {
        try {
            // The code is copied first, so it is already on the clipboard when the ad link opens.
            PregnancyAppUtils.copyToClipboard(activity, couponModel.couponCode)
            PregnancyAppUtils.openAdLink(
                activity,
                couponModel.link,
                couponModel.headline,
                couponModel.templateId,
                couponModel.adId,
                couponModel.adSetId
            )

            DPAnalytics.getInstance().trackEventWithFiveParameters(
                "Advert",
                "Clicked",
                "Type",
                actionTag,
                "Template ID",
                couponModel.templateId,
                "Ad ID",
                couponModel.adId,
                "Ad Set ID",
                couponModel.adSetId,
                "Placement ID",
                couponModel.placementID
            )
        } catch (ex: Exception) {
            // An exception from copying, opening or tracking is recorded and swallowed, and the
            // steps after the failing one do not run.
            CrashlyticsHelper.recordException(ex)
        }
    }
}

/**
 * Returns null for blank text or the word "null" in any letter case. If parsing throws, the field
 * and ad identifiers are logged and null is returned.
 */
internal fun String.toUri(
    fieldName: String,
    adID: String,
    adSetID: String,
    adUnitID: String,
    templateID: String
): Uri? {
    var uri: Uri? = null
    try {
        if (isNotBlank() && !equals("null", true)) {
            uri = Uri.parse(this)
        }
    } catch (ex: Exception) {
        logDfpFieldError(
            "DFPCoupon",
            fieldName,
            adID,
            adSetID,
            adUnitID,
            templateID
        )
    }
    return uri
}

internal fun shareCoupon(
    activity: Activity?,
    couponModel: CouponModel
) {
    // The message has four lines: headline, body, coupon code and link.
    val message =
        "${couponModel.headline}\n${couponModel.body}\n${couponModel.couponCode}\n${couponModel.link}"

    // Without an activity no wrapper is made and nothing is shared.
    val sharingWrapper = activity?.let { SharingWrapper(it) }
    sharingWrapper?.shareText(
        message,
        createShareAnalytics(couponModel)
    )
}

internal fun createShareAnalytics(couponModel: CouponModel): AnalyticsHelpers.AnalyticParameters? {
    return AnalyticsHelpers.getAnalyticParameters(
        "Advert",
        "Shared",
        "Template ID",
        couponModel.templateId
    ).apply {
        // The template ID comes from getAnalyticParameters, and the two ad IDs are appended as
        // strings.
        add("Ad ID", "${couponModel.adId}")
        add("Ad Set ID", "${couponModel.adSetId}")
    }
}

private fun createDeleteDialog(
    context: Context,
    onDismiss: () -> Unit,
    onPositiveButtonClick: () -> Unit
): AlertDialogFragment {
    return AlertDialogFragment.newDialog(
        context,
        context.resources?.getString(R.string.delete_coupon_pop_up_title),
        context.resources?.getString(R.string.coupon_delete_desc),
        context.resources?.getString(R.string.yes),
        DialogInterface.OnClickListener { _, _ -> onPositiveButtonClick() },
        context.resources?.getString(R.string.cancel),
        DialogInterface.OnClickListener { _, _ -> onDismiss() },
        DialogInterface.OnKeyListener { _, keyCode, event ->
            if ((keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP)) {
                // Only the back key's release dismisses, like the cancel button. Returning true
                // consumes it, and other keys pass through.
                onDismiss()
                true
            } else false
        })
}

/**
 * Describes a cancelled share, with Result "Cancelled" and an empty Method.
 */
internal fun createCancelShareAnalytics(coupon: CouponModel): AnalyticsHelpers.AnalyticParameters? {
    return AnalyticsHelpers.AnalyticParameters("Advert", "Shared")
        .apply {
            add(
                "Template ID",
                coupon.templateId
            )
            add(
                "Result",
                "Cancelled"
            )
            add(
                "Method",
                ""
            )
            add("Ad ID", "${coupon.adId}")
            add("Ad Set ID", "${coupon.adSetId}")
        }
}

internal fun createOptionsDialog(
    context: Context,
    alertDialogItems: Array<String>,
    onDismiss: () -> Unit,
    onOptionSelected: (Int) -> Unit
): AlertDialogFragment {
    // The dialog's single button is labelled cancel and dismisses. A tapped list item passes its
    // index to onOptionSelected, so the caller must map indices in the same order as the array it
    // supplied.
    return AlertDialogFragment.newDialog(
        context,
        context.getString(R.string.dfp_coupon_dialog_title),
        null,
        context.getString(R.string.cancel),
        DialogInterface.OnClickListener { _, _ -> onDismiss() },
        null,
        null,
        alertDialogItems,
        DialogInterface.OnClickListener { _, which -> onOptionSelected(which) },
        DialogInterface.OnKeyListener { _, keyCode, event ->
            if ((keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP)) {
                onDismiss()
                true
            } else
                false
        })
}

internal fun startExpiryCountdown(expiryDay: TextView, daysInMilli: Long) : CouponCountDownTimer? {
    val today = DateTime.now()
    // Division truncates, so an expiry 36 h away gives 1 and shows the day text, while 20 h away
    // gives 0 and falls through to the countdown.
    val daysBetween = daysBetween(today.millis, daysInMilli)
    if (daysBetween > 0) {
        expiryDay.text = expiryDay.resources.getString(R.string.expires_in_days, daysBetween )
    } else {
        val calendar = Calendar.getInstance()
        val remaining = daysInMilli - calendar.time.time
        return when {
            // The timer ticks every second for the remaining milliseconds. A past expiry shows the
            // expired text and returns null.
            remaining > 0 -> CouponCountDownTimer(remaining, 1000)
            else -> {
                expiryDay.text = expiryDay.resources.getString(R.string.expired)
                null
            }
        }
    }
    return null
}

private fun daysBetween(d1: Long, d2: Long): Long {
    // Truncating division means any gap under a full day, including negative gaps under a day,
    // returns 0.
    return (d2 - d1) / (1000 * 60 * 60 * 24)
}

/**
 * Array order matters, because the options dialog reports the chosen index. A blank call-to-action
 * falls back to the default string.
 */
internal fun getSaveMenuItems(context: Context, couponModel: CouponModel): Array<String> {
    return arrayOf(
        couponModel.expCallToAction2.ifBlank { context.getString(R.string.dfp_coupon_philips_store) },
        couponModel.expCallToAction3.ifBlank { context.getString(R.string.dfp_coupon_save_coupon_later) },
        couponModel.expCallToAction4.ifBlank { context.getString(R.string.share_coupon) }
    )
}

/**
 * Differs from the save menu only at index 1, which here is always the fixed delete text.
 */
fun getDeleteMenuItems(context: Context, couponModel: CouponModel): Array<String> {
    return arrayOf(
        couponModel.expCallToAction2.ifBlank { context.getString(R.string.dfp_coupon_philips_store) },
        context.getString(R.string.dfp_coupon_delete_coupon),
        couponModel.expCallToAction4.ifBlank { context.getString(R.string.share_coupon) }
    )
}
