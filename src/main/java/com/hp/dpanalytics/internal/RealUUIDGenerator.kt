package com.hp.dpanalytics.internal

import java.util.Locale
import java.util.UUID

/** The platform implemented interface for generating random upper-case UUID strings. */
class RealUUIDGenerator: UUIDGenerator {

    /**
     * A methods that generates a UUID string
     */
    override fun generate(): String {
        return UUID.randomUUID().toString().uppercase(Locale.getDefault())
    }
}
