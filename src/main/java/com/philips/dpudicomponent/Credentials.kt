/*
 * Immutable holder grouping a token, subject and email, all non-null strings.
 */
package com.philips.dpudicomponent

class Credentials(val token: String, val subject: String, val email: String)
