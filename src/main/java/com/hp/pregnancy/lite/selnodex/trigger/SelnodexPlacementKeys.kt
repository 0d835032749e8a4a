/*
 * Holds no constants or members; it only declares the SelnodexPlacementKeys object.
 */
package com.hp.pregnancy.lite.selnodex.trigger

object SelnodexPlacementKeys
