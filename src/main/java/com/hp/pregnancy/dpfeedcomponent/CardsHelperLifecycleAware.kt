/*
 * Pairs a Lifecycle with a map from integers to strings; no lifecycle callbacks are declared.
 */
package com.hp.pregnancy.dpfeedcomponent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import java.util.HashMap

internal class CardsHelperLifecycleAware(val lifecycle: Lifecycle, val cardsMap: HashMap<Int, String>) : LifecycleObserver
