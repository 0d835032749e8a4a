/*
 * Routes taps on the weight card to either the My Weight screen or the Add Weight screen. The list
 * item path sends a navigation event with the card position, and the card path tracks the view
 * tag; both then call navigateToWeight. The activity is held weakly, so nothing happens once it
 * has been collected. The class is open, so its behaviour can be extended by subclasses.
 */
package com.hp.pregnancy.lite.today.interactors

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.dbops.repository.UserMyWeightRepository
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.hp.pregnancy.util.navigation.WeightNavUtil
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.uicomponent.interactor.IBaseCardInteractor
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import java.lang.ref.WeakReference
import javax.inject.Inject

open class MyWeightInteractor @Inject constructor(
    appCompatActivity: AppCompatActivity,
    private val userMyWeightRepository: UserMyWeightRepository,
    private val preferencesManager: PreferencesManager,
    private val analyticsUtil: AnalyticsUtil,
    private val weightNavUtil: WeightNavUtil,
    private val commonNavUtils: CommonNavUtils
) : IBaseCardInteractor {

    private var activityRef: WeakReference<AppCompatActivity>? = WeakReference(appCompatActivity)


    private fun navigateToWeight() {
        activityRef?.get()?.let {
            val screenName = weightNavUtil.getWeightScreenName(it)
            // Only the exact name "My_Weight" opens My Weight; any other name returned by
            // weightNavUtil opens Add Weight.
            if (screenName == "My_Weight") {
                weightNavUtil.navigateToMyWeightFromToday(it)
            } else {
                weightNavUtil.navigateToAddWeightFromToday(it)
            }
        }
    }

    fun onItemClicked(cardModel: IndexedBaseCardModel) {
        analyticsUtil.sendNavigationEvent(AnalyticsValue.MY_WEIGHT.rawValue,
        feedRank = cardModel.cardPosition)
        navigateToWeight()
    }

    override fun onCardInteraction(view: View) {
        analyticsUtil.trackViewTagClick(view)
        navigateToWeight()
    }
}
