/*
 * Sealed mapping error with a single case, MissingField, whose message names the absent required
 * field.
 */
package com.hp.pregnancy.common.contentData.errors

/**
 * Custom error types for ContentViewEntry mapping
 */
sealed class ContentViewMapperError : Exception() {
    data class MissingField(val field: String) : ContentViewMapperError() {
        override val message: String
            get() = "Missing required field: ${this.field}"
    }

}
