/*
 * Holds the MemoryTrimmable objects passed to register in a linked list and removes them on
 * unregister; a repeated registration is stored twice, and each unregister removes only the first
 * match.
 */
package com.philips.uicomponent.utils.fresco

import com.facebook.common.memory.MemoryTrimmable
import com.facebook.common.memory.MemoryTrimmableRegistry
import java.util.LinkedList

class FrescoMemoryTrimmableRegistry : MemoryTrimmableRegistry {
    private val trimmables: MutableList<MemoryTrimmable> = LinkedList()

    /**
     * Adds item to registered list
     */
    override fun registerMemoryTrimmable(trimmable: MemoryTrimmable) {
        trimmables.add(trimmable)
    }

    /**
     * Removes item from registered list
     */
    override fun unregisterMemoryTrimmable(trimmable: MemoryTrimmable) {
        trimmables.remove(trimmable)
    }

}
