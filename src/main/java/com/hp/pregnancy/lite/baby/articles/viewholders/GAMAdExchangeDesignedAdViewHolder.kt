package com.hp.pregnancy.lite.baby.articles.viewholders

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.hp.pregnancy.base.CrashlyticsHelper

/**
 * Puts a single ad view into the row's container, replacing whatever it held.
 */
class GAMAdExchangeDesignedAdViewHolder(
    private val container: LinearLayout
) : RecyclerView.ViewHolder(container) {

    /**
     * Inner UI components of this view holder may no longer be valid when the posted operation runs.
     * The operation is wrapped in a try-catch block so that even if UI components become invalid, app wont crash
     * */
    private fun post(
        pAdView: AdManagerAdView,
        operation: (View) -> Unit
    ) {
        container.post {
            try {
                operation(pAdView)
            } catch (e: Throwable) {
                CrashlyticsHelper.recordException(e)
            }
        }
    }

    /**
     * Runs on a posted callback. After this the container is empty, so the ad view has no parent
     * here.
     */
    private fun removeViews(it: View) {
        container.removeView(it)
        container.removeAllViews()
    }

    private fun addView(it: View) {
        // Index 0 places the ad first in the container.
        container.addView(it, 0)
    }

    fun bindGAEDesignedAd(publisherAdView: AdManagerAdView) {
        /**
         * Add layout params to center the ad in the container -> width=match and height=wrap_content
         * Add a generated id to the ad view
         * Remove the current views from the container, then add the ad view to it
         * */
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }.also {
            publisherAdView.layoutParams = it
        }
        // A fresh generated id on each bind, so the ad view does not keep the id of an earlier
        // row.
        publisherAdView.id = View.generateViewId()
        // The two posts run in this order on the container's queue. Removal must come first,
        // because addView throws if the ad view already has a parent.
        post(publisherAdView, ::removeViews)
        post(publisherAdView, ::addView)
    }
}
