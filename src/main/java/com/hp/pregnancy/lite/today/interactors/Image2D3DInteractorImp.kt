/*
 * Opens the weekly 2D or 3D scan images for the pregnancy week given at construction when the card
 * is tapped, after logging the click.
 */
package com.hp.pregnancy.lite.today.interactors

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.util.navigation.WeeklyImagesNavUtils
import com.philips.uicomponent.interactor.IBaseCardInteractor
import java.lang.ref.WeakReference
import javax.inject.Inject

class Image2D3DInteractorImp @Inject constructor(
    private val cardType: String,
    private val appCompatActivity: AppCompatActivity,
    private val weekNumber: Int,
    private val analyticsUtil: AnalyticsUtil,
    private val weeklyImagesNavUtils: WeeklyImagesNavUtils
) : IBaseCardInteractor {
    private var activityRef = WeakReference(appCompatActivity)
    override fun onCardInteraction(view: View) {
        analyticsUtil.trackViewTagClick(view)
        // Only the exact type "Image_2D" selects "2dScan"; any other value, including an
        // unexpected string, falls back to "3dScan".
        val view2D3D = if (cardType == "Image_2D") "2dScan" else "3dScan"
        weeklyImagesNavUtils.navigateToTodayTwoDThreeDImages(
            view = view,
            pregnancyWeek = weekNumber,
            type = view2D3D

        )
    }
}
