package com.philips.hp.components.dpads.models

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.hp.pregnancy.dpfeedcomponent.model.Sequence

/**
 * All three parts are optional. The factory fills only sequence and adCommon, so adView
 * stays null there.
 */
class AdContainer(
    val sequence: Sequence? = null,
    val adCommon: AdCommon? = null,
    val adView: AdManagerAdView? = null
)
