/*
 * Holds a cached file name alongside a file name for an image.
 */
package com.philips.uicomponent.models.base

class ImageFileSource(val cacheFileName:String, val fileName: String)
