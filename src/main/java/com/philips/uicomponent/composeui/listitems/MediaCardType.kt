/*
 * Enumerates the media card variants, DEFAULT and LARGE.
 */
package com.philips.uicomponent.composeui.listitems

enum class MediaCardType {
    DEFAULT,
    LARGE
}
