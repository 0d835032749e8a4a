/*
 * Declares an empty singleton object with no members in the constants package.
 */
package com.hp.pregnancy.constants

object ParseUserConstants {
}
