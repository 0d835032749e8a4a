/*
 * Keeps one article card's like/dislike state in an observable field and saves it in the key-value
 * store, under a key built from the card id. The constructor loads the stored ordinal into the
 * field. A change callback then writes every later change back, so the field drives storage. The
 * checkbox handlers recolour the two heart backgrounds on every check change. Only a real button
 * press changes the status, sends the clear events or plays the like effects. The companion
 * functions share the same key rule, including a bulk write from daily articles.
 */
package com.hp.pregnancy.lite.baby.daily.model

import android.widget.CompoundButton
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.hp.cmsuilib.databinding.LayoutLikeDislikeBinding
import com.hp.dpanalytics.DPAnalytics
import com.hp.dpanalytics.DPAnalyticsEvent
import com.hp.model.ILikeDislikeViewModelInteractor
import com.hp.model.ILikeDislikeViewModelInteractor.ArticleFeedbackStatus
import com.hp.pregnancy.DBKeyValueStore.DBKeyValueStoreKeys
import com.hp.pregnancy.DBKeyValueStore.DatabaseKeyValueStore
import com.hp.pregnancy.Effects.EffectHelpers
import com.philips.hp.cms.model.DailyArticle

internal class LikeDislikeViewModel(
    private val dayNumber: Int, private val binding: LayoutLikeDislikeBinding?,
    val cardId: String, private val version: String, private val analyticsScreen: String
) : ViewModel(), ILikeDislikeViewModelInteractor {

    /**
     * Stays null when no stored value is in the enum's range. The callback below saves a null
     * value as ordinal 0.
     */
    private val feedbackStatus = ObservableField<ArticleFeedbackStatus>()

    override fun getFeedbackStatus(): ObservableField<ArticleFeedbackStatus> = feedbackStatus

    init {
        // Set initial values for observable fields
        val likeDislike: Int = Companion.getLikeStatus(cardId)
        // A missing key reads as 0, which selects the first constant. A stored value equal to or
        // above the number of constants leaves the field unset, so the card starts with no
        // selection.
        if (likeDislike < ArticleFeedbackStatus.values().size) {
            feedbackStatus.set(ArticleFeedbackStatus.values()[likeDislike])
        }

        // Persist the status whenever it changes
        feedbackStatus.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            // This callback is registered after the initial set, so loading the stored value does
            // not write it back. ObservableField only notifies when the value differs from the old
            // one, so setting the same status twice saves once.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                saveStatus(this@LikeDislikeViewModel.cardId, feedbackStatus.get()?.ordinal ?: 0)
            }
        })
    }

    companion object {

        /**
         * Returns the stored ordinal for this card, or 0 when no entry exists.
         */
        fun getLikeStatus(cardId: String): Int {
            return DatabaseKeyValueStore.getInstance()
                .getInt(buildStatusKey(cardId), 0)
        }

        private fun buildStatusKey(cardId: String): String {
            // The key is the fixed prefix followed by the raw card id, e.g. card "abc" maps to
            // "ArticleLikeStatusabc". The read and both writes use this one rule.
            return "ArticleLikeStatus$cardId"
        }

        fun saveStatus(cardId: String, likeDislike: Int) {
            // The ordinal is stored as its decimal string, e.g. 2 is stored as "2".
            val key: String = buildStatusKey(cardId)
            DatabaseKeyValueStore.getInstance()
                .putStringWithFlush(key, likeDislike.toString(), false)
        }

        /**
         * Writes each article's likeStatus under the same key and overwrites whatever was there.
         * Duplicate card ids end with the last entry's value, and an empty list writes nothing.
         */
        fun saveStatuses(dailyArticleList: List<DailyArticle>) {
            for (dailyArticle in dailyArticleList) {
                val key = buildStatusKey(dailyArticle.cardId)
                DatabaseKeyValueStore.getInstance()
                    .putStringWithFlush(key, dailyArticle.likeStatus.toString(), false)
            }
        }
    }

    private fun onDislikeUnchecked(compoundButton: CompoundButton) {
        // The heart is greyed on every uncheck, whether it comes from a press or from code. Only a
        // press logs the clear and resets the status to DEFAULT, which the callback then saves.
        binding?.dislikeCheckBox?.setBackgroundResource(com.hp.pregnancy.lite.R.drawable.dislike_grey_heart)
        if (compoundButton.isPressed) {
            trackEvent("Cleared", "Disliked")
            feedbackStatus.set(ArticleFeedbackStatus.DEFAULT)
        }
    }

    private fun onDislikeChecked(compoundButton: CompoundButton) {
        // Checking dislike also greys the like heart, because the two choices exclude each other
        // visually.
        binding?.dislikeCheckBox?.setBackgroundResource(com.hp.pregnancy.lite.R.drawable.dislike_heart_pink)
        binding?.likeCheckBox?.setBackgroundResource(com.hp.pregnancy.lite.R.drawable.gray_heart)
        if (compoundButton.isPressed) {
            feedbackStatus.set(ArticleFeedbackStatus.DISLIKE)
        }
    }

    private fun onLikeUnchecked(buttonView: CompoundButton) {
        binding?.likeCheckBox?.setBackgroundResource(com.hp.pregnancy.lite.R.drawable.gray_heart)
        // Same press rule as the dislike path: a programmatic uncheck only recolours.
        if (buttonView.isPressed) {
            trackEvent("Cleared", "Liked")
            feedbackStatus.set(ArticleFeedbackStatus.DEFAULT)
        }
    }

    private fun onLikeChecked(compoundButton: CompoundButton) {
        binding?.likeCheckBox?.setBackgroundResource(com.hp.pregnancy.lite.R.drawable.like_heart_pink)
        binding?.dislikeCheckBox?.setBackgroundResource(com.hp.pregnancy.lite.R.drawable.dislike_grey_heart)
        // On a press the status changes and the particle effect and sound run from the button's
        // context. Programmatic checks only swap backgrounds.
        if (compoundButton.isPressed) {
            feedbackStatus.set(ArticleFeedbackStatus.LIKE)
            EffectHelpers.startParticleEffect(
                compoundButton, com.hp.pregnancy.lite.R.drawable.like_heart_pink,
                compoundButton.context
            )
            EffectHelpers.playSound(compoundButton.context, com.hp.pregnancy.lite.R.raw.marker07)
        }
    }

    private fun trackEvent(action: String, parameterType: String) {
        // dayNumber fills both the Sequence Number and the Placement Number parameters.
        DPAnalyticsEvent().setCategory("Articles").setAction(action)
            .addParameter("Type", parameterType)
            .addParameter("Sequence Number", Integer.toString(dayNumber))
            .addParameter("CMS ID", cardId)
            .addParameter("Revision", version)
            .addParameter("Placement Number", Integer.toString(dayNumber))
            .send()
    }

    override fun onDislikeCheckedChanged(compoundButton: CompoundButton, checked: Boolean) {
        if (checked) {
            // The Disliked event uses the screen name as its Type and is sent on every check,
            // pressed or not, before the visual handler runs.
            trackEvent("Disliked", analyticsScreen)
            onDislikeChecked(compoundButton)
        } else {
            onDislikeUnchecked(compoundButton)
        }
    }

    override fun onLikeCheckedChanged(compoundButton: CompoundButton, checked: Boolean) {
        if (checked) {
            trackEvent("Liked", analyticsScreen)
            // Only on the Daily screen, this writes the fixed value 1 to the total daily likes key
            // rather than adding to it.
            if (analyticsScreen == "Daily") {
                DatabaseKeyValueStore.getInstance().putIntWithFlush(DBKeyValueStoreKeys.totalDailyLikes, 1, false)
            }
            onLikeChecked(compoundButton)
        } else {
            onLikeUnchecked(compoundButton)
        }
    }
}
