/*
 * Asks the Play review manager for review info and, when that request succeeds, launches the
 * in-app review flow on the given activity. Throwables from either step are caught and logged.
 */
package com.hp.pregnancy.util

import android.app.Activity

import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.hp.pregnancy.lite.core.Logger

object InAppReviewHelper {

    fun requestInAppReview(activity: Activity) {
        try {
            val reviewManager = ReviewManagerFactory.create(activity.applicationContext)
            reviewManager?.requestReviewFlow()?.addOnCompleteListener { task: Task<ReviewInfo> ->
                try {
                    // An unsuccessful task is ignored without logging.
                    if (task.isSuccessful) {
                        reviewManager.launchReviewFlow(activity, task.result)
                        Logger.debug(InAppReviewHelper::class.java.simpleName, "In-app review flow launched")
                    }
                } catch (e: Throwable) {
                    logException(e)
                }
            }
        } catch (e: Throwable) {
            logException(e)
        }
    }
}
