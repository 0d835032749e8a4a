package com.hp.pregnancy.lite.community.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 *  A `() -> CreationExtras` that returns the extras of the optional `extrasProducer`,
 *  or else the fragment's activity's default [CreationExtras].
 */
class ActivityViewModelsCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // With no producer, this falls back to the activity's default extras, matching
        // activity-scoped view models.
        extrasProducer?.invoke()?.let { return it }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
