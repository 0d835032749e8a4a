/*
 * Provides the ViewModelStore as a zero-argument function, reading it from the lazy owner, which
 * is first resolved at the first invocation.
 */
package com.hp.pregnancy.fetus3d

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class Fetus3DMainFragmentViewModelsStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
