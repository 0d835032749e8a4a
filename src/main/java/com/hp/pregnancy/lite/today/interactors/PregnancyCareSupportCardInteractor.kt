/*
 * Opens the expanded pregnancy care screen for a single CMS id from the today feed.
 * createItemClickHandler returns a lambda for list clicks that sends a resource directory
 * navigation event with the partner id, the CMS id and the card position. onCardInteraction tracks
 * the tapped view's tag instead. Both paths then call navigateToPregnancyCare, which does nothing
 * once the weakly held activity has been collected.
 */
package com.hp.pregnancy.lite.today.interactors

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.lite.today.CardsFeedFragmentDirections
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.uicomponent.interactor.IBaseCardInteractor
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import java.lang.ref.WeakReference

class PregnancyCareSupportCardInteractor(
    private val weakActivity: WeakReference<FragmentActivity>,
    private val analyticsUtil: AnalyticsUtil,
    private val commonNavUtils: CommonNavUtils,
    private val partnerId:String,
    private val cmsId:String
) : IBaseCardInteractor {

    fun createItemClickHandler(): ((IndexedBaseCardModel) -> Unit) {
        return { itemClick: IndexedBaseCardModel ->
            analyticsUtil.sendNavigationEvent(AnalyticsValue.RESOURCE_DIRECTORY.rawValue, AnalyticsParam.PARTNER_ID, partnerId,
                AnalyticsParam.CMS_ID, cmsId, itemClick.cardPosition)
            navigateToPregnancyCare()
        }
    }



    private fun navigateToPregnancyCare() {
        weakActivity.get()?.let {
            val directions = CardsFeedFragmentDirections.toPregnancyCareExpanded()
                // The CMS id is set on the generated directions before navigating, so the
                // destination receives the content to show.
                directions.setCmsId(cmsId)
                commonNavUtils.navigateToDirections(it, directions)
            }

    }


     override fun onCardInteraction(view: View) {
        analyticsUtil.trackViewTagClick(view)
        navigateToPregnancyCare()
    }

}
