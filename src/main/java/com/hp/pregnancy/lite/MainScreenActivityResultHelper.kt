package com.hp.pregnancy.lite

import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment

/**
 * Helper class for dispatching activity results to fragments.
 */
@StabilityInferred(parameters = 0)
object MainScreenActivityResultHelper {

    /**
     * Dispatch activity result to the primary navigation fragment of each provided fragment's child fragment manager.
     *
     * @param requestCode the request code from onActivityResult
     * @param resultCode the result code from onActivityResult
     * @param data the intent data from onActivityResult
     * @param fragments list of fragments to dispatch results to
     */
    fun dispatchActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        fragments: List<Fragment?>?
    ) {
        // A null list is ignored, and null entries are skipped below.
        if (fragments == null) return

        for (fragment in fragments) {
            if (fragment == null) continue

            val fragmentManager = fragment.childFragmentManager
            if (fragmentManager != null) {
                // Only the primary navigation fragment of each child manager receives the result;
                // fragments without one are skipped.
                val primaryFragment: Fragment? = fragmentManager.primaryNavigationFragment
                if (primaryFragment != null) {
                    primaryFragment.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    /**
     * Dispatch activity result to all fragments safely, catching any exceptions.
     *
     * @param requestCode the request code from onActivityResult
     * @param resultCode the result code from onActivityResult
     * @param data the intent data from onActivityResult
     * @param fragments list of fragments to dispatch results to
     */
    fun dispatchActivityResultSafely(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        fragments: List<Fragment?>?
    ) {
        // An exception from any fragment stops delivery to the fragments after it in the list as
        // well, and is then discarded.
        try {
            dispatchActivityResult(requestCode, resultCode, data, fragments)
        } catch (ignored: Exception) {
            // Silently ignore exceptions during activity result dispatch
        }
    }
}
