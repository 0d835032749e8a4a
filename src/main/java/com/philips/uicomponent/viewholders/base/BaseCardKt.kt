/*
 * Plays a card's press animation, then after the press duration calls the card's interactor and
 * re-enables its view. startPressAnimation resets the shared duration that postDelayedReset reads,
 * so it runs first.
 */
@file:JvmName("BaseCardKt")

package com.philips.uicomponent.viewholders.base

import android.view.View
import android.view.animation.AnimationUtils
import com.philips.uicomponent.R
import com.philips.uicomponent.models.base.BaseCardModel

private var pressDuration = 300L

fun View.startPressAnimation(cardModel: BaseCardModel) {
    pressDuration = 300L // default animation duration.
    startAnimation(AnimationUtils.loadAnimation(context, R.anim.dpui_card_click_press))
}
fun BaseCard<*>.postDelayedReset(view: View) {
    view.postDelayed({ restoreCard(view) }, pressDuration)
}

private fun BaseCard<*>.restoreCard(view: View) {
    this.triggerInteractor(view)
    this.itemView.isEnabled = true
}
