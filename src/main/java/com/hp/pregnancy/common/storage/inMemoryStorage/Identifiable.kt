/*
 * Marks a model as carrying a nullable identifier of any type.
 */
package com.hp.pregnancy.common.storage.inMemoryStorage

interface Identifiable {
    val id: Any?
}
