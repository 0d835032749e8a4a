package com.hp.pregnancy.lite.community.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// ─────────────────────────────────────────────────────────────────────────────
// Helper class for the activityViewModels delegate
// ─────────────────────────────────────────────────────────────────────────────

/**
 * Provides the Activity's ViewModelStore for shared ViewModel scoping.
 */
internal class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so call this
     * only while it is attached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
