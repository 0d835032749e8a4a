package com.hp.pregnancy.util

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.lite.R
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm

/**
 * Custom [ClickableSpan] implementation used to handle the "Contact Us" link inside a TextView.
 *
 * This span:
 *  - Triggers analytics tracking when clicked
 *  - Opens the app's Customer Support screen
 *  - Renders the text without underline
 *
 * @property activity The current [FragmentActivity] used for navigating to the Customer Support screen.
 *
 * Analytics:
 *  - Logs analytics event `454`
 *  - Category: `POPUP`
 *  - Action: `CLICKED`
 *  - Parameter: `TYPE` → `CONTACT_US_EMAIL`
 */

class ContactUsClickableSpan(private val activity: FragmentActivity) : ClickableSpan() {
    override fun onClick(textView: View) {
        // Analytics event 454 is built before navigation, so it fires even if opening support
        // fails.
        PPAnalyticsEventKmm("454")
            .setCategory(AnalyticsCategory.POPUP)
            .setAction(AnalyticsAction.CLICKED)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.CONTACT_US_EMAIL)
            .getEventId()
        // Any failure here is caught and logged inside openCustomerSupport.
        openCustomerSupport(activity)
    }

    override fun updateDrawState(ds: TextPaint) {
        // super applies the link colour and an underline. The underline is then turned off, and
        // the colour is kept.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}

/**
 * The force-update screen's status line: the "Contact us" text as a [ContactUsClickableSpan]
 * link (the caller sets a LinkMovementMethod on its TextView). The span sends its own analytics
 * event (454), so analyticsUtil is not needed for it; the parameter keeps the caller's shape.
 */
@Suppress("UNUSED_PARAMETER")
fun getStatusLinkText(activity: FragmentActivity, analyticsUtil: AnalyticsUtil): CharSequence {
    val text = activity.getString(R.string.contact_us)
    return SpannableString(text).apply {
        setSpan(ContactUsClickableSpan(activity), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
