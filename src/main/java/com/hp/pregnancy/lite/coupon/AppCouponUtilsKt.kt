/*
 * Provides top-level helpers for coupon ads. Save, share and click-through each log analytics
 * first and then act, by persisting through CouponDbManager, by sharing plain text, or by copying
 * the code and navigating to the link. Expiry helpers use daysBetween to turn an expiration
 * timestamp into day-count text, or into a countdown timer during the final day. Dialog builders
 * wrap AlertDialogFragment for delete confirmation and for an action list whose labels come from
 * getActionLabels. The JvmName makes these functions callable from Java as static methods of
 * AppCouponUtilsKt.
 */
@file:JvmName("AppCouponUtilsKt")

package com.hp.pregnancy.lite.coupon

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.text.SpannableString
import android.view.KeyEvent
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.hp.pregnancy.analytics.AnalyticsHelpers
import com.hp.pregnancy.analytics.AnalyticsHelpersDeprecated
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.util.AlertDialogFragment
import com.hp.pregnancy.util.SharingWrapper
import com.hp.pregnancy.util.WebLinkNavigationModel
import com.hp.pregnancy.util.copyToClipboard
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.hp.components.dpads.coupon.CouponModel
import com.philips.uicomponent.models.DPUICouponCardModel
import com.philips.uicomponent.utils.gam.coupon.CouponCountDownTimer

import java.lang.ref.WeakReference
import java.util.Calendar

import org.joda.time.DateTime

/**
 * The click is logged with the save label as type and SAVE as the CTA, then a SAVED event is
 * logged, and only then is the coupon stored. Both events are therefore recorded even if the
 * database call throws.
 */
fun saveCoupon(couponDbManager: CouponDbManager, couponModel: CouponModel) {
    trackCouponEvent(
        couponModel,
        couponModel.expCallToAction3,
        AnalyticsValue.SAVE.rawValue
    )
    trackCouponSaved(couponModel)
    couponDbManager.saveCoupon(couponModel)
}

/**
 * The share click is logged before the activity check, so a null activity still records the event
 * but shares nothing. With the default empty ctaParam, TYPE is the literal ExpCallToAction4.
 */
fun shareCoupon(activity: Activity?, couponModel: CouponModel, ctaParam: String = "") {
    trackCouponEvent(couponModel, "ExpCallToAction4", ctaParam)
    if (activity != null) {
        val couponText = couponModel.headline + '\n' +
                couponModel.body + '\n' +
                couponModel.couponCode + '\n' +
                couponModel.link
        val sharingWrapper = SharingWrapper(activity)
        sharingWrapper.sharePlainText(couponText, createShareParameters(couponModel))
    }
}

fun onCouponClicked(
    fragmentActivity: FragmentActivity?,
    couponModel: CouponModel,
    actionTag: String = "",
    linkNavigationController: LinkNavigationController,
    ctaValue: String = ""
) {
    // The shared enabled flag returns before any clipboard, navigation or analytics work.
    if (!enabled) return
    // All steps run in order inside one try. If copying or navigation throws, the click event is
    // never built, and the exception is recorded but not rethrown.
    try {
        if (fragmentActivity == null) return
        copyToClipboard(fragmentActivity, couponModel.couponCode)
        openWebLink(
            fragmentActivity,
            couponModel.link,
            couponModel.headline,
            couponModel.templateId,
            couponModel.adId,
            couponModel.adSetId,
            linkNavigationController
        )
        val ppPlusMetrics =
            PPAnalyticsEventKmm("408").setCategory(AnalyticsCategory.ADVERT)
                .setAction(AnalyticsAction.CLICKED)
        // This follows the same rule as trackCouponEvent: a non-empty ctaValue reports TYPE as
        // COUPON together with the CTA, otherwise actionTag alone becomes TYPE.
        if (ctaValue.isNotEmpty()) {
            ppPlusMetrics.setParameter(AnalyticsParam.TYPE, AnalyticsValue.COUPON)
            ppPlusMetrics.setParameter(AnalyticsParam.CTA, ctaValue)
        } else {
            ppPlusMetrics.setParameter(AnalyticsParam.TYPE, actionTag)
        }
        ppPlusMetrics.setParameter(AnalyticsParam.TEMPLATE_ID, couponModel.templateId)
            .setParameter(AnalyticsParam.AD_ID, couponModel.adId)
            .setParameter(AnalyticsParam.AD_SET_ID, couponModel.adSetId)
            .setParameter(AnalyticsParam.PLACEMENT_ID, couponModel.placementId)
            .getEventId()
    } catch (e: Exception) {
        CrashlyticsHelper.recordException(e)
    }

}

/**
 * Builds an ADVERT CLICKED event. For example, type "ExpCallToAction4" with an empty ctaParam
 * gives TYPE=ExpCallToAction4, while ctaParam "x" gives TYPE=COUPON and CTA=x, and type is
 * dropped.
 */
fun trackCouponEvent(
    couponModel: CouponModel,
    type: String,
    ctaParam: String = ""
) {
    val ppPlusMetrics =
        PPAnalyticsEventKmm("40").setCategory(AnalyticsCategory.ADVERT)
            .setAction(AnalyticsAction.CLICKED)
    if (ctaParam.isNotEmpty()) {
        ppPlusMetrics.setParameter(AnalyticsParam.TYPE, AnalyticsValue.COUPON)
        ppPlusMetrics.setParameter(AnalyticsParam.CTA, ctaParam)
    } else {
        ppPlusMetrics.setParameter(AnalyticsParam.TYPE, type)
    }
    ppPlusMetrics.setParameter(AnalyticsParam.TEMPLATE_ID, couponModel.templateId)
        .setParameter(AnalyticsParam.AD_ID, couponModel.adId)
        .setParameter(AnalyticsParam.AD_SET_ID, couponModel.adSetId)
        .setParameter(AnalyticsParam.PLACEMENT_ID, couponModel.placementId)
        .getEventId()
}

/**
 * Share parameters are ADVERT/SHARED, keyed first by template id, with the ad and ad-set ids
 * appended as strings.
 */
fun createShareParameters(couponModel: CouponModel): AnalyticsHelpersDeprecated.AnalyticParameters {
    val parameters = AnalyticsHelpers.createParameters(
        AnalyticsCategory.ADVERT, AnalyticsAction.SHARED, AnalyticsParam.TEMPLATE_ID,
        couponModel.templateId
    )
    parameters.addParam(AnalyticsParam.AD_ID, couponModel.adId.toString() + "")
    parameters.addParam(AnalyticsParam.AD_SET_ID, couponModel.adSetId.toString() + "")
    return parameters
}


/**
 * Uses the same category, action and ids as createShareParameters, but marks the result CANCELLED
 * and leaves METHOD empty.
 */
fun createCancelledParameters(coupon: CouponModel): AnalyticsHelpersDeprecated.AnalyticParameters {
    val parameters =
        AnalyticsHelpersDeprecated.AnalyticParameters(AnalyticsCategory.ADVERT, AnalyticsAction.SHARED)
    parameters.addParam(AnalyticsParam.TEMPLATE_ID, coupon.templateId)
    parameters.addParam(AnalyticsParam.RESULT, AnalyticsValue.CANCELLED.rawValue)
    parameters.addParam(AnalyticsParam.METHOD, "")
    parameters.addParam(AnalyticsParam.AD_ID, "" + coupon.adId)
    parameters.addParam(AnalyticsParam.AD_SET_ID, "" + coupon.adSetId)
    return parameters
}

/**
 * Yes runs onPositiveButtonClick, while Cancel and a back-key release run onDismiss. Texts are
 * read through safe calls on context.resources, so a null Resources yields null strings.
 */
fun createDeleteDialog(
    context: Context,
    onDismiss: () -> Unit,
    onPositiveButtonClick: () -> Unit
): AlertDialogFragment {
    return AlertDialogFragment.newDialog(
        context,
        context.resources?.getString(R.string.delete_coupon_pop_up_title),
        context.resources?.getString(R.string.coupon_delete_desc),
        context.resources?.getString(R.string.yes),
        { dialog, which -> onPositiveButtonClick() },
        context.resources?.getString(R.string.cancel),
        { dialog, which -> onDismiss.invoke() },
        { dialog, keyCode, event ->
            run {
                // Releasing the back key counts as a dismissal
                if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.action == android.view.KeyEvent.ACTION_UP) {
                    onDismiss.invoke()
                    true
                } else {
                    // Back key-down and every other key return false, so this listener does not
                    // consume them.
                    false
                }
            }
        }
    )
}

/**
 * Picks one of three outcomes from the time left. An expiry 36 h ahead gives daysDiff 1, so the
 * subtitle shows the one-day text and null is returned. An expiry 20 h ahead gives daysDiff 0 and
 * a 72,000,000 ms timer. A past time sets the expired text. A null context leaves empty subtitles
 * and no weak reference.
 */
fun startExpiryTimer(
    dpuiCouponCardModel: DPUICouponCardModel,
    expirationTimestamp: Long,
    context: Context?
): CouponCountDownTimer? {
    val expiryTime = DateTime.now().millis
    // expiryTime holds the current time, and daysBetween truncates, so any part of a day beyond
    // the whole days is dropped.
    val daysDiff: Long = daysBetween(expiryTime, expirationTimestamp)
    if (daysDiff > 0) {
        val days = context?.resources?.getQuantityString(
            R.plurals.innerMsgDayPlural,
            daysDiff.toInt(),
            daysDiff.toInt()
        ) ?: ""
        dpuiCouponCardModel.cardTextModel.titleSubtitleModel.subTitle =
            SpannableString(context?.resources?.getString(R.string.expires_in_days_new, days) ?: "")
        return null
    } else {
        // The remaining milliseconds are measured from the clock again, because only whole days
        // survive the division.
        val diffInExpiration = expirationTimestamp - Calendar.getInstance().time.time
        if (diffInExpiration > 0) {
            val wContext = context?.let { WeakReference(it) }
            // The caller owns the returned timer, which gets the remaining time, a 1000 ms
            // interval, and the expired and hours/minutes resources.
            return CouponCountDownTimer(
                diffInExpiration,
                1000,
                wContext,
                R.string.expired,
                R.string.expires_in_hours_minutes,
                R.plurals.hour,
                R.plurals.minute,
                false
            )
        } else {
            dpuiCouponCardModel.cardTextModel.titleSubtitleModel.subTitle =
                SpannableString(context?.getString(R.string.expired) ?: "")
            return null
        }
    }
}

/**
 * Applies the same three-way rule as startExpiryTimer but writes into the TextView. Because it
 * uses the view's own resources and context, there is no null-context case.
 */
fun bindExpiry(expiryDay: TextView, expirationTimestamp: Long): CouponCountDownTimer? {
    val expiryTime = DateTime.now().millis
    val daysDiff: Long = daysBetween(expiryTime, expirationTimestamp)
    if (daysDiff > 0) {
        val daysRemain = expiryDay.resources
            .getQuantityString(
                R.plurals.innerMsgDayPlural,
                daysDiff.toInt(),
                daysDiff.toInt()
            )
        expiryDay.text = expiryDay.resources.getString(R.string.expires_in_days_new, daysRemain)
        return null
    } else {
        val diffInExpiration = expirationTimestamp - Calendar.getInstance().time.time
        if (diffInExpiration > 0) {
            val wContext = WeakReference(expiryDay.context)
            return CouponCountDownTimer(
                diffInExpiration,
                1000,
                wContext,
                R.string.expired,
                R.string.expires_in_hours_minutes,
                R.plurals.hour,
                R.plurals.minute,
                false
            )
        } else {
            expiryDay.text = expiryDay.resources.getString(R.string.expired)
            return null
        }
    }
}

/**
 * Returns whole days from time1 to time2, truncated toward zero: 129,600,000 ms (1.5 days) gives
 * 1, -129,600,000 gives -1, and anything under 86,400,000 ms gives 0. The divisor is an Int that
 * fits, and the result is a Long.
 */
fun daysBetween(time1: Long, time2: Long): Long {
    val difference = time2 - time1
    return difference / (1000 * 60 * 60 * 24)
}

/**
 * Returns labels in the order CTA2, CTA3, CTA4. A blank CTA, meaning empty or whitespace only,
 * falls back to its string resource; for example, expCallToAction3 "  " yields the save-for-later
 * string.
 */
fun getActionLabels(context: Context, couponModel: CouponModel): Array<String> {
    val firstButton: String =
        if (couponModel.expCallToAction2.isBlank()) {
            context.getString(R.string.dfp_coupon_philips_store)
        } else {
            couponModel.expCallToAction2
        }
    val secondButton: String =
        if (couponModel.expCallToAction3.isBlank()) {
            context.getString(R.string.dfp_coupon_save_coupon_later)
        } else {
            couponModel.expCallToAction3
        }
    val thirdButton: String =
        if (couponModel.expCallToAction4.isBlank()) {
            context.getString(R.string.share_coupon)
        } else {
            couponModel.expCallToAction4
        }
    return arrayOf(firstButton, secondButton, thirdButton)
}

/**
 * The context must be a FragmentActivity, because the cast is unconditional and throws otherwise.
 * Items are set after creation, and a tap passes its position to onOptionSelected, so with
 * getActionLabels, position 1 is the save label.
 */
fun showActionDialog(
    context: Context,
    alertDialogItems: Array<String>,
    onDismiss: () -> Unit,
    onOptionSelected: (Int) -> Unit
): AlertDialogFragment {
    val alertDialog = DialogUtils.SINGLE_INSTANCE.displayAlertDialog(
        context as FragmentActivity,
        context.getString(R.string.actions),
        null,
        context.getString(R.string.cancel),
        { dialog, which -> onDismiss.invoke() },
        null, null,
        { dialog, which, event ->
            run {
                // On a back-key release this listener dismisses the dialog itself before calling
                // onDismiss.
                if (which == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    dialog.dismiss()
                    onDismiss.invoke()
                    true
                } else {
                    false
                }
            }
        }
    )
    alertDialog.items = alertDialogItems
    alertDialog.itemClickListener =
        DialogInterface.OnClickListener { dialog, which -> onOptionSelected.invoke(which) }
    return alertDialog
}

/**
 * Packs the link, title, CTA url type and ad ids into a WebLinkNavigationModel, then passes the
 * raw link, the activity and the Gam source to the controller. The activity may be null and is
 * passed on as is.
 */
fun openWebLink(
    activity: FragmentActivity?,
    link: String,
    headline: String,
    templateId: String,
    adId: String,
    adSetID: String,
    linkNavigationController: LinkNavigationController
) {
    val webLinkModel: WebLinkNavigationModel = WebLinkNavigationModel.Builder()
        .setUrl(link)
        .setTitle(headline)
        .setUrlType(AnalyticsValue.CTA.rawValue)
        .setTemplateId(templateId)
        .setAdId(adId)
        .setAdSetId(adSetID)
        .build()

    linkNavigationController.navigateToLink(
        link,
        activity,
        DeeplinkSource.Gam.source,
        null,
        webLinkModel
    )
}

/**
 * Logs a separate ADVERT SAVED event, built with no id argument and without a placement id.
 */
fun trackCouponSaved(couponModel: CouponModel) {
    PPAnalyticsEventKmm().setCategory(AnalyticsCategory.ADVERT)
        .setAction(AnalyticsAction.SAVED)
        .setParameter(AnalyticsParam.TEMPLATE_ID, couponModel.templateId)
        .setParameter(AnalyticsParam.AD_ID, couponModel.adId)
        .setParameter(AnalyticsParam.AD_SET_ID, couponModel.adSetId)
        .getEventId()
}


/**
 * This is a process-wide mutable switch. Within this file only onCouponClicked reads it, and it
 * returns immediately when the flag is false.
 */
var enabled: Boolean = true
