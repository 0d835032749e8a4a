/*
 * Callback for reporting that a user interacted with a card view.
 */
package com.philips.uicomponent.interactor

import android.view.View

interface IBaseCardInteractor {
    fun onCardInteraction(interactee: View)
}
