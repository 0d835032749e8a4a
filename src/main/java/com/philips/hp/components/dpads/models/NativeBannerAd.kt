/*
 * Native banner model that adds banner text and a second palette to AdCommon.
 */
package com.philips.hp.components.dpads.models

class NativeBannerAd : AdCommon() {
    var bannerText:String = ""
    var palette2 = ""
}
