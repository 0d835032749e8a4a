/*
 * Declares a source that produces a new UUID as a string.
 */
package com.hp.dpanalytics.internal

interface UUIDGenerator {

    fun generate(): String
    
}
