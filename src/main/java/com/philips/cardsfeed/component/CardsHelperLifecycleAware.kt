/*
 * Lifecycle observer holding a lifecycle and an Int-to-String map, declaring no callbacks of its
 * own.
 */
package com.philips.cardsfeed.component

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import java.util.HashMap

class CardsHelperLifecycleAware internal constructor(
        private val lifecycle: Lifecycle,
        private val cardsMap: HashMap<Int, String>
) : LifecycleObserver {

}
