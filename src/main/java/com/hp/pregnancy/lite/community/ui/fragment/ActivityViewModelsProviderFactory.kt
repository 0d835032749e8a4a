package com.hp.pregnancy.lite.community.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * A `() -> ViewModelProvider.Factory` that returns the default factory
 * of the fragment's activity.
 */
class ActivityViewModelsProviderFactory(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity() throws if the fragment is not attached, so call this only after
        // attach.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
