/*
 * Keeps the Fresco memory-trimmable objects registered with it and can ask all of them to trim at
 * once. Registering adds to a linked list, and unregistering removes the first matching entry;
 * trimAll walks the list in registration order.
 */
package com.hp.pregnancy.customfresco

import com.facebook.common.memory.MemoryTrimType
import com.facebook.common.memory.MemoryTrimmable
import com.facebook.common.memory.MemoryTrimmableRegistry
import com.hp.pregnancy.base.CrashlyticsHelper
import java.util.LinkedList

class FrescoMemoryTrimmableRegistry : MemoryTrimmableRegistry {
    private val trimmables = LinkedList<MemoryTrimmable>()

    @Synchronized
    fun trimAll(trimType: MemoryTrimType) {
        for (trimmable in trimmables) {
            try {
                // An exception from one trimmable is sent to Crashlytics, and the loop goes on to
                // the rest.
                trimmable.trim(trimType)
            } catch (e: Exception) {
                CrashlyticsHelper.recordException(e)
            }
        }
    }

    override fun registerMemoryTrimmable(trimmable: MemoryTrimmable) {
        trimmables.add(trimmable)
    }

    override fun unregisterMemoryTrimmable(trimmable: MemoryTrimmable) {
        trimmables.remove(trimmable)
    }
}
