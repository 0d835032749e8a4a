/*
 * Carries one ad request's ad unit, accepted ad types and optional sequence, targeting bundle and
 * content URL.
 */
package com.philips.hp.components.dpads.fetcher

import android.os.Bundle
import com.hp.pregnancy.dpfeedcomponent.model.Sequence
import com.philips.hp.components.dpads.DpAdTypes

public data class DpAdRequest
    /**
     * Optional values default to null, and forceNativeStyleAdsOnCombinedFailure defaults to false.
     */
    constructor(val adUnit: String,
                val allowedAdTypes: ArrayList<DpAdTypes>,
                val sequence: Sequence? = null,
                val targetingParams: Bundle? = null,
                val contentURL: String? = null,
                val forceNativeStyleAdsOnCombinedFailure: Boolean = false)
