// Stand-in for the video analytics SDK's player monitor (not served): an analytics service that is
// not rebuilt. Monitoring a player sends nothing; release ends it.
package com.mux.stats.sdk.muxstats

import android.content.Context
import android.view.View
import com.mux.stats.sdk.core.model.CustomerData

class MuxStatsSdkMedia3<P> {
    fun release() {
    }
}

fun <P> P.monitorWithMuxData(
    context: Context,
    envKey: String,
    customerData: CustomerData,
    playerView: View? = null
): MuxStatsSdkMedia3<P> = MuxStatsSdkMedia3()
