/*
 * Groups two marker objects, Article and Ads, under one name; neither holds any data.
 */
package com.hp.pregnancy.lite.today.providers

object JSONType {
    object Article
    object Ads
}
