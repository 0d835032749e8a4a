/*
 * Holds constant groups; its nested ErrorMessages object declares no members.
 */
package com.philips.journeyapi

object JourneyConstants {

    object ErrorMessages

}
