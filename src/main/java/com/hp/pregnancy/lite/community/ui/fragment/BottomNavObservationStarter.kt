/*
 * Runs the fragment's bottom-nav state observation when invoked, from its own launched coroutine.
 */
package com.hp.pregnancy.lite.community.ui.fragment

internal class BottomNavObservationStarter(private val fragment: CommunityFragment) {
    suspend operator fun invoke() = fragment.observeBottomNavState()
}
