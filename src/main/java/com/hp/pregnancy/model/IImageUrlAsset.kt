/*
 * Supplies the asset URL that ICard turns into imageUri.
 */
package com.hp.pregnancy.model

interface IImageUrlAsset {
    var imageUrlAsset: String
}
