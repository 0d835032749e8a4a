/*
 * Defines a three-state article feedback exposed as an observable field, with handlers for like
 * and dislike toggle changes.
 */
package com.hp.model

import android.widget.CompoundButton
import androidx.databinding.ObservableField

interface ILikeDislikeViewModelInteractor {
    enum class ArticleFeedbackStatus {
        DEFAULT,
        LIKE,
        DISLIKE
    }

    fun getFeedbackStatus(): ObservableField<ArticleFeedbackStatus>

    fun onLikeCheckedChanged(buttonView: CompoundButton, isChecked: Boolean)

    fun onDislikeCheckedChanged(buttonView: CompoundButton, isChecked: Boolean)
}
