/*
 * Refreshes the bottom-navigation menu when a CHANGED event arrives, using a binding that must be
 * supplied beforehand through setBinding.
 */
package com.hp.pregnancy.util.navigation.bottomnavigation

import androidx.appcompat.app.AppCompatActivity
import com.hp.pregnancy.base.injections.scopes.MainActivityScope
import com.hp.pregnancy.lite.databinding.LandingScreenActivityWithNavHostBinding
import com.hp.pregnancy.util.navigation.NavControllerProvider
import javax.inject.Inject

@MainActivityScope
class BottomNavigationRelationshipChangeObserver @Inject constructor(
    private val appCompatActivity: AppCompatActivity,
    private val navControllerProvider: NavControllerProvider,
    private val bottomNavigationViewController: BottomNavigationViewController
): BottomNavStateChangeObserver {

    private var binding : LandingScreenActivityWithNavHostBinding? = null

    override fun onBottomNavStateChanged(event: BottomNavStateChangeEvent) {
        // Skips the refresh while the activity is finishing or destroyed, for any event type other
        // than CHANGED, or when no nav controller is found; a null binding also makes it a no-op.
        if (
            !appCompatActivity.isFinishing &&
            !appCompatActivity.isDestroyed &&
            event.eventMetadata.eventType == BottomNavStateChangeEventType.CHANGED &&
            navControllerProvider.findNavController(appCompatActivity) != null
        ) {
            binding?.apply {
                bottomNavigationViewController.refreshMenuOnRelationChange(this)
            }
        }
    }

    /**
     * Passing null disables refreshes until a binding is set again.
     */
    fun setBinding(binding: LandingScreenActivityWithNavHostBinding?) {
        this.binding = binding
    }
}
