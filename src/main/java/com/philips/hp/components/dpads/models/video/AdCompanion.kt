/*
 * Holds a companion's static resource and click URL, both starting empty.
 */
package com.philips.hp.components.dpads.models.video

class AdCompanion {
    var staticResource = ""
    var clickUrl = ""
}
