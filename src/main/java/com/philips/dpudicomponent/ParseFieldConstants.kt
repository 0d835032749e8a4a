package com.philips.dpudicomponent

/**
 * Column names of the Parse user that the identity flows read and write.
 */
object ParseFieldConstants {
    const val ME_SEGMENT = "relationship"
    const val givenName = "firstName"
    const val familyName = "lastName"

    fun firstNameKey() = givenName
    fun lastNameKey() = familyName
    fun relationshipKey() = ME_SEGMENT
}
