/*
 * Declares a singleton object that holds no members.
 */
package com.philips.dpudicomponent

object ParseSessionConstants {
}
