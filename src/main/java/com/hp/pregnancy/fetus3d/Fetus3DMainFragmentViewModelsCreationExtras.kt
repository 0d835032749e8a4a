/*
 * Supplies CreationExtras for a view model lookup as a zero-argument function. The producer's
 * result wins when it is non-null. Otherwise the owner's default extras are used, or
 * CreationExtras.Empty when the owner has no default factory.
 */
package com.hp.pregnancy.fetus3d

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class Fetus3DMainFragmentViewModelsCreationExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // The lazy owner is resolved only here, after the producer gave nothing.
        val owner: ViewModelStoreOwner = ownerDelegate.value
        val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
        return if (hasDefaultViewModelProviderFactory != null) hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
