/*
 * Opens deeplinks from premium screens through LinkNavigationController, tagged with the article
 * deeplink source and a slide up/down animation. The activity is held weakly, so openDeeplink does
 * nothing once the activity has been collected.
 */
package com.hp.pregnancy.lite.premium.premiumfeed

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.util.navigation.AnimationType
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.createNavOptions
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource
import java.lang.ref.WeakReference
import javax.inject.Inject

class PremiumScreenNavigationHelper @Inject constructor(
    private val weakActivity: WeakReference<FragmentActivity>,
    private val linkNavigationController: LinkNavigationController
) {

    fun openDeeplink(destinationDeeplink: String) {
        // The held activity must be an AppCompatActivity, because this cast requires it.
        weakActivity.get()?.let { activity ->
            navigateToDeeplink(destinationDeeplink, activity as AppCompatActivity)
        }
    }

    /**
     * Can be called directly by code that already holds an activity, which skips the weak
     * reference.
     */
    fun navigateToDeeplink(
        deeplink: String,
        activity: AppCompatActivity
    ) {
        linkNavigationController.navigateToLink(
            deeplink,
            activity,
            DeeplinkSource.Article.source,
            navOptions = createNavOptions(AnimationType.SLIDE_UP_DOWN),
        )
    }
}
