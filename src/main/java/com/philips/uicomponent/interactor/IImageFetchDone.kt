/*
 * Callback invoked with the resulting image data once an image fetch completes.
 */
package com.philips.uicomponent.interactor

import com.philips.uicomponent.composeui.model.ImageData

interface IImageFetchDone {
    fun onImageFetched(imageData: ImageData)
}
