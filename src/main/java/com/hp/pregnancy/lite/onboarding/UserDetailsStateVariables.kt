/*
 * Holds name, contact and password strings that can be set only through the nested Builder, which
 * fills one instance and returns it.
 */
package com.hp.pregnancy.lite.onboarding

class UserDetailsStateVariables private constructor() {
    var firstName: String = ""
        private set
    var lastName: String = ""
        private set
    var phoneNumber: String = ""
        private set
    var email: String = ""
        private set
    var password: String = ""
        private set
    var middleName: String = ""
        private set

    class Builder {
        /**
         * build returns this same instance, so setter calls made after build still change it.
         */
        private val userDetails = UserDetailsStateVariables()

        fun build(): UserDetailsStateVariables = userDetails

        /**
         * A null argument is stored as an empty string; phone, password and middle name have no
         * setter here.
         */
        fun setFirstName(firstName: String?) = apply { this.userDetails.firstName = firstName?: "" }
        fun setLastName(lastName: String?) = apply { this.userDetails.lastName = lastName?: "" }
        fun setEmail(email: String?) = apply { this.userDetails.email = email?: "" }
    }
}
