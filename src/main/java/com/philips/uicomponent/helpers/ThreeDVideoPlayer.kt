/*
 * Global holder for the shared hero card player helper and its error listener.
 */
package com.philips.uicomponent.helpers

object ThreeDVideoPlayer {
    var heroCardPlayerHelper: HeroCardVideoPlayerHelper? = null
    var listener: ThreeDVideoPlayerListener? = null
}
