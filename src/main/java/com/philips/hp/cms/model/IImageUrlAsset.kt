/*
 * Exposes a mutable image URL; ICard derives imageUri from it.
 */
package com.philips.hp.cms.model

interface IImageUrlAsset {
    var imageURL: String
}
