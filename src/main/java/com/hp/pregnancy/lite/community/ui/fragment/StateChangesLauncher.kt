/*
 * Starts the bottom-nav and link-nav observations as two separate coroutines in the given scope,
 * so neither waits for the other.
 */
package com.hp.pregnancy.lite.community.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// ─────────────────────────────────────────────────────────────────────────────
// Helper classes for handleStateChanges()
// ─────────────────────────────────────────────────────────────────────────────

internal class StateChangesLauncher(private val fragment: CommunityFragment) {
    /**
     * Returns right after both launches; the jobs belong to the scope and end when it is
     * cancelled.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch { BottomNavObservationStarter(fragment).invoke() }
        scope.launch { LinkNavObservationStarter(fragment).invoke() }
    }
}
