/*
 * Design dimensions and stored screen sizes; zero sizes mean not set.
 */
package com.hp.bindings

object ScreenConstants {
    val DESIGN_WIDTH = 360
    val DESIGN_HEIGHT = 640
    var screenWidth = 0f
    var screenHeight = 0f
}
