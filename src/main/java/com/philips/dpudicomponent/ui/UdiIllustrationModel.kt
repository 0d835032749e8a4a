/*
 * Holds the resource ids and consent switch state for one illustration screen, and can travel in
 * an intent as a Parcelable. Resource ids default to a stock drawable and an empty string. The
 * click callback is left out of parceling, so a receiver must set it again after reading the
 * model.
 */
package com.philips.dpudicomponent.ui

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import com.philips.dpudicomponent.ParseUDIFlow
import com.philips.dpudicomponent.R
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class UdiIllustrationModel(
    @DrawableRes val bannerImageDrawableResId: Int = R.drawable.udi_signup_illustration,
    @StringRes val titleResId: Int = R.string.empty_string,
    @StringRes val contentResId: Int = R.string.empty_string,
    @StringRes val ctaOneResId: Int = R.string.empty_string,
    var dataConsentSwitchState: ObservableField<Boolean> = ObservableField(false),
    var parseUdiFlowId: Int = ParseUDIFlow.UNKNOWN.flowId,
    @StringRes val ctaTwoResId: Int = R.string.empty_string,
    @StringRes val topCtaResId: Int = R.string.empty_string
) : Parcelable {

    @IgnoredOnParcel
    var onCTAClick: ((View) -> Unit)? = null
    /**
     * Forwards a click to the callback. A click before a callback is set does nothing.
     */
    fun onCTAClick(view: View) {
        onCTAClick?.invoke(view)
    }

}
