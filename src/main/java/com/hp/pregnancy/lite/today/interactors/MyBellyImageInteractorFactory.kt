/*
 * Builds MyBellyImageInteractor instances that share one weak activity reference and the injected
 * analytics and navigation helpers, differing only by month.
 */
package com.hp.pregnancy.lite.today.interactors

import androidx.appcompat.app.AppCompatActivity
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.util.navigation.MyBellyNavUtil
import java.lang.ref.WeakReference
import javax.inject.Inject

class MyBellyImageInteractorFactory @Inject constructor(
    appCompatActivity: AppCompatActivity,
    private val analyticsUtil: AnalyticsUtil,
    private val myBellyNavUtil: MyBellyNavUtil
) {
    private var activityRef: WeakReference<AppCompatActivity>? = WeakReference(appCompatActivity)

    /**
     * activityRef is set once and never cleared in this class, so each call returns a new
     * interactor; the activity it points to may still have been collected.
     */
    fun createInteractor(monthNumber: Int): MyBellyImageInteractor? =
        activityRef?.let {
            MyBellyImageInteractor(
                monthNumber = monthNumber,
                weakAppCompatActivity = it,
                analyticsUtil = analyticsUtil,
                myBellyNavUtil = myBellyNavUtil
            )
        }
}
