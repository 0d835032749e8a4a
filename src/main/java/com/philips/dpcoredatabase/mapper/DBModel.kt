/*
 * Declares a contract for models that expose a single string key.
 */
package com.philips.dpcoredatabase.mapper

interface DBModel {
    val key : String
}
