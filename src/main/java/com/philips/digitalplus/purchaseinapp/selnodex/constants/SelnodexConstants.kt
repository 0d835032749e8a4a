package com.philips.digitalplus.purchaseinapp.selnodex.constants

/**
 * Declares no members; anything added here is referenced as SelnodexConstants.NAME.
 */
object SelnodexConstants {

}
