/*
 * Sends taps on the to-do card, and clicks on single to-do items, to the same Today to-do screen
 * through the injected activity; the two paths differ only in which analytics call they make.
 */
package com.hp.pregnancy.lite.today.interactors

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.util.navigation.TodoNavUtils
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.uicomponent.interactor.IBaseCardInteractor
import com.philips.uicomponent.models.base.DPUIListItem
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import java.lang.ref.WeakReference
import javax.inject.Inject

class TodoInteractor @Inject constructor(
    private val appCompatActivity: AppCompatActivity,
    private val analyticsUtil: AnalyticsUtil,
    private val todoNavUtils: TodoNavUtils
) : IBaseCardInteractor {
    private var activityRef: WeakReference<AppCompatActivity> = WeakReference(appCompatActivity)

    /**
     * Sends a to-do navigation event whose feed rank is the card's position, or 0 when the model
     * or its position is null, then opens the to-do screen.
     */
    fun onTodoItemClicked(item: DPUIListItem?, indexedBaseCardModel: IndexedBaseCardModel?) {
        analyticsUtil.sendNavigationEvent(
            AnalyticsValue.TO_DO.rawValue,
            feedRank = indexedBaseCardModel?.cardPosition ?: 0

        )
        todoNavUtils.navigateToTodayTodoScreen(appCompatActivity)
    }

    /**
     * A whole-card tap logs the view's tag click instead of a navigation event, but opens the same
     * screen.
     */
    override fun onCardInteraction(view: View) {
        analyticsUtil.trackViewTagClick(view)
        todoNavUtils.navigateToTodayTodoScreen(appCompatActivity)
    }
}
