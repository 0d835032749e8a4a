/*
 * Trims a media carousel so it starts at the card for the user's current pregnancy week, capped at
 * week 42, returning a copy with the filtered card list.
 */
package com.hp.pregnancy.lite.discover.domain

import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.philips.hp.cms.model.premiumcontent.MediaCarouselContent

import javax.inject.Inject

class WeekByWeekFilterUseCase @Inject constructor(
    private val pregnancyWeekMonthUtils: PregnancyWeekMonthUtils
) {
    fun filterCarouselCards(mediaCarouselContent: MediaCarouselContent): MediaCarouselContent {
        val currentWeek = pregnancyWeekMonthUtils.currentWeekNumber
        val updatedContent = mediaCarouselContent.copy()
        // Week 50 gives end 42 and keeps cards from index 41, week 10 keeps from index 9, and week
        // 0 or below keeps every card.
        val end = if (currentWeek > 42) {
            42
        } else {
            currentWeek
        }
        // Keep only the cards from the current week onwards
        updatedContent.carouselCards = updatedContent.carouselCards
            .filterIndexed { index, _ -> index >= end - 1 }.toCollection(ArrayList())
        return updatedContent
    }
}
