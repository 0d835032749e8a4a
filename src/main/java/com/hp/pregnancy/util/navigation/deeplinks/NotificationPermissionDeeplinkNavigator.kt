/*
 * Runs the base navigate and then registers a notification permission listener for the activity.
 * The handler is injected from the main activity subcomponent at construction unless it is already
 * set, and the activity is held only through a WeakReference.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import android.app.Activity
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.NotificationPermissionHandler
import com.hp.pregnancy.util.navigation.CommonNavUtils
import java.lang.ref.WeakReference
import java.util.ArrayList
import javax.inject.Inject

class NotificationPermissionDeeplinkNavigator :
    BaseSectionDeepLinkNavigator() {

    @Inject
    lateinit var notificationPermissionHandler: NotificationPermissionHandler
    init {
        if (!::notificationPermissionHandler.isInitialized) {
            PregnancyAppDelegate.getInstance().mainActivitySubComponent.injectNotificationPermissionDeeplinkNavigator(this)
        }
    }
    override fun navigate(
        commonNavUtils: CommonNavUtils,
        activity: Activity?,
        @IdRes fragmentContainerViewLayout: Int?,
        deepLinkData: DeepLinkDataModel,
        destinationalIdList: ArrayList<Int>
    ) {
        if (activity != null) {
            super.navigate(
                commonNavUtils,
                activity,
                fragmentContainerViewLayout,
                deepLinkData,
                destinationalIdList
            )

            // The cast requires a FragmentActivity. Any other Activity throws ClassCastException
            // here, after the base navigate has already run.
            notificationPermissionHandler.registerPermissionListener(WeakReference(activity as FragmentActivity))
        }
    }

    /**
     * Always true for this navigator.
     */
    override fun shouldSkipNavigation(): Boolean = true
}
