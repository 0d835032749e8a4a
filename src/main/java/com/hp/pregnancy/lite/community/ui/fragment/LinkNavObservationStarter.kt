/*
 * Runs the fragment's link-nav state observation when invoked, from its own launched coroutine.
 */
package com.hp.pregnancy.lite.community.ui.fragment

internal class LinkNavObservationStarter(private val fragment: CommunityFragment) {
    suspend operator fun invoke() = fragment.observeLinkNavState()
}
