/*
 * Adapts an owner-producing function into a function object; each invocation calls the producer
 * again rather than caching its result.
 */
package com.hp.pregnancy.fetus3d

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class Fetus3DMainFragmentViewModelsStoreOwner(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
