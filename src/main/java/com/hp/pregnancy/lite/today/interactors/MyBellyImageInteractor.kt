/*
 * Opens the My Belly screen for the month given at construction when a today card is tapped, after
 * logging the tapped view's tag.
 */
package com.hp.pregnancy.lite.today.interactors

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.util.navigation.MyBellyNavUtil
import com.philips.uicomponent.interactor.IBaseCardInteractor
import java.lang.ref.WeakReference

class MyBellyImageInteractor constructor(
    private  val monthNumber: Int,
    private var weakAppCompatActivity: WeakReference<AppCompatActivity>,
    private val analyticsUtil: AnalyticsUtil,
    private val myBellyNavUtil: MyBellyNavUtil
) : IBaseCardInteractor {
    override fun onCardInteraction(view: View) {
        analyticsUtil.trackViewTagClick(view)
        // Navigation uses the tapped view and the stored month.
        myBellyNavUtil.navigateToMyBellyFromToday(view, monthNumber)
    }
}
