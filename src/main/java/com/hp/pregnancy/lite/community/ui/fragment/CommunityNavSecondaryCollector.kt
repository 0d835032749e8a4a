/*
 * Flow collector that ignores each emitted Unit and opens terms and conditions through the
 * fragment's navigation utilities, passing the nullable activity as is.
 */
package com.hp.pregnancy.lite.community.ui.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class CommunityNavSecondaryCollector(private val fragment: CommunityFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.communityNavUtils.openTermsAndConditions(fragment.activity)
    }
}
