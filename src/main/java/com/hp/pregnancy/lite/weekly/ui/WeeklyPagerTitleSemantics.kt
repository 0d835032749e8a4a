/*
 * Semantics block for the weekly page title. It sets a fixed test tag and opts that tag in to
 * being exposed as a resource id, which needs the experimental Compose UI opt-in.
 */
package com.hp.pregnancy.lite.weekly.ui

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.semantics.testTag

object WeeklyPagerTitleSemantics : (SemanticsPropertyReceiver) -> Unit {

    @OptIn(ExperimentalComposeUiApi::class)
    private fun applyTitleSemantics(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "weekly_page_title"
        semantics.testTagsAsResourceId = true
    }

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        applyTitleSemantics(receiver)
    }
}
