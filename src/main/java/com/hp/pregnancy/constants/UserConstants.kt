/*
 * Declares a class whose only member is an empty, unnamed companion object.
 */
package com.hp.pregnancy.constants

class UserConstants {
    companion object
}
