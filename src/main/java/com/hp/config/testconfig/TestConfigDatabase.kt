/*
 * Declares checks for whether a test configuration store is populated or cleared.
 */
package com.hp.config.testconfig

interface TestConfigDatabase {
    fun isPopulated() : Boolean
    fun isCleared() : Boolean
}
