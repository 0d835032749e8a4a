/*
 * Card interaction callback that adds a click event carrying the clicked carousel card's indexed
 * model.
 */
package com.philips.uicomponent.interactor

import android.view.View
import com.philips.uicomponent.models.base.IndexedBaseCardModel

interface ICarouselCardInteractor : IBaseCardInteractor {
    fun onCarouselCardClick(interactee: View, indexedBaseCardModel: IndexedBaseCardModel)
}
