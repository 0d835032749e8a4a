/*
 * Opens the baby names screen from the today feed, either when a list item is tapped or when the
 * card itself is tapped. Both paths send analytics first and then call openBabyNames. The activity
 * is held through a WeakReference, so the navigation helper receives null once the activity has
 * been collected.
 */
package com.hp.pregnancy.lite.today.interactors

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.base.injections.scopes.MainActivityScope
import com.hp.pregnancy.util.navigation.BabyNamesNavUtil
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.uicomponent.interactor.IBaseCardInteractor
import com.philips.uicomponent.models.base.DPUIListItem
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import java.lang.ref.WeakReference
import javax.inject.Inject

@MainActivityScope
class BabyNamesCardInteractor @Inject constructor(appCompatActivity: AppCompatActivity,
                                                  private val analyticsUtil: AnalyticsUtil,
                                                  private val babyNamesNavUtil: BabyNamesNavUtil
): IBaseCardInteractor {
    private var activityRef: WeakReference<AppCompatActivity>? = WeakReference(appCompatActivity)
    fun onItemClicked(item: DPUIListItem?, cardModel: IndexedBaseCardModel){
        // The card's position is reported as the feed rank of the navigation event.
        analyticsUtil.sendNavigationEvent(AnalyticsValue.BABY_NAMES.rawValue,
            feedRank = cardModel.cardPosition)

        openBabyNames()
    }
    fun openBabyNames(){
        babyNamesNavUtil.navigateToBabyNamesFromToday(activityRef?.get())
    }

    override fun onCardInteraction(view: View) {
        analyticsUtil.trackViewTagClick(view)
        openBabyNames()
    }
}
