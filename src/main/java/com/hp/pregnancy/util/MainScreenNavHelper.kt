/*
 * A lifecycle observer for the landing screen activity. It holds weak references to the activity
 * and its binding, caches the current Parse user, and releases both references when the activity
 * is destroyed. The constructor registers it on the activity's lifecycle. After that, onStart
 * refreshes the user, onStop clears the activity intent's data, and onDestroy unregisters and
 * drops the references.
 */
package com.hp.pregnancy.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.DisableDeepLinkNavigation
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.databinding.LandingScreenActivityWithNavHostBinding
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.parse.ParseUser
import java.lang.ref.WeakReference

class MainScreenNavHelper(
    landingScreenActivity: LandingScreenPhoneActivity?,
    landingScreenActivityBinding: LandingScreenActivityWithNavHostBinding,
    disableDeepLinkNavigation: DisableDeepLinkNavigation,
    linkNavigationController: LinkNavigationController
) : DefaultLifecycleObserver {
    /**
     * Weak references let the activity and binding be collected even while this helper is still
     * reachable.
     */
    private var activityRef: WeakReference<LandingScreenPhoneActivity>? = null
    private var bindingRef: WeakReference<LandingScreenActivityWithNavHostBinding>? = null
    private var currentUser: ParseUser? = null

    init {
        getActivity()?.let {
            PregnancyAppDelegate.getInstance().mainActivityComponent(it)
                .injectMainScreenNavHelper(this)
        }

        activityRef = WeakReference(landingScreenActivity)
        bindingRef = WeakReference(landingScreenActivityBinding)
        // Registration relies on activityRef being set just above. If the lifecycle is already
        // past created, catch-up callbacks such as onStart arrive at once.
        registerLifecycleObserver()
        fetchCurrentUser()
    }

    private fun getActivity(): LandingScreenPhoneActivity? {
        return activityRef?.get()
    }

    fun clearReferences() {
        activityRef?.clear()
        activityRef = null

        bindingRef?.clear()
        bindingRef = null
    }

    fun registerLifecycleObserver() {
        activityRef?.get()?.lifecycle?.addObserver(this)
    }

    fun fetchCurrentUser() {
        currentUser = ParseUser.getCurrentUser()
    }

    fun unregisterLifecycleObserver() {
        activityRef?.get()?.lifecycle?.removeObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Unregistering comes first because it reaches the lifecycle through activityRef, which
        // clearReferences then sets to null.
        unregisterLifecycleObserver()
        clearReferences()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        fetchCurrentUser()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Sets the intent's data URI to null on every stop, so later reads of intent.data on this
        // activity return null.
        activityRef?.get()?.intent?.data = null
    }
}
