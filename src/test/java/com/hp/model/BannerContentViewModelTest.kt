/*
 * Tests the BannerContentViewModel factories. createForWeek builds a model from a CardModel whose
 * linked content is keyed by section name, while createForDay with a null card gives an
 * unavailable model and logs an error. Logged throwables are collected so each test can check
 * what, if anything, was reported.
 */
package com.hp.model

import com.hp.contentuilib.util.IContentUiLogger
import com.philips.hp.cms.model.CardModel
import com.philips.hp.cms.model.LinkedContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BannerContentViewModelTest {
    private val errors = mutableListOf<Throwable>()
    private val logger = object : IContentUiLogger {
        override fun logError(throwable: Throwable) { errors.add(throwable) }
    }

    private fun linked(body: String) = LinkedContent().apply { bodyText = body }

    @Test
    fun weeklyBannerIsBuiltFromTheCmsCard() {
        val card = CardModel().apply {
            id = "week-20"
            title = "Week 20"
            bodyText = "Halfway there"
            sequenceNumber = 20
            // The factory reads these keys: headline for the headline, bannercontent for
            // linkedContent, and the remaining keys for the summary.
            linkedContentList = hashMapOf(
                "headline" to linked("Your baby is the size of a banana"),
                "bannercontent" to linked("Banner"),
                "parenting" to linked("For both of you"),
                "singleparenting" to linked("For you"),
                "summarysection" to linked("This week"),
                "closingcontent" to linked("See you next week")
            )
        }

        val vm = BannerContentViewModel.createForWeek(card, true, true, logger, 20)

        assertTrue(vm.available.get()!!)
        assertEquals("Week 20", vm.title.get())
        assertEquals("Halfway there", vm.description.get())
        // With these arguments the summary joins the singleparenting, summarysection and
        // closingcontent texts in that order, separated by newlines; the parenting text is not
        // included.
        assertEquals("\n\nFor you\n\n\nThis week\n\n\nSee you next week\n", vm.summary.get())
        assertEquals("Your baby is the size of a banana", vm.headline.toString())
        assertEquals("Banner", vm.linkedContent?.bodyText)
        assertEquals(20, vm.sequenceNumber)
        assertTrue(errors.isEmpty())
    }

    @Test
    fun missingCardGivesAnUnavailableBannerAndIsLogged() {
        val vm = BannerContentViewModel.createForDay(null, false, logger, 3)

        assertFalse(vm.available.get()!!)
        assertFalse(vm.networkAvailable.get()!!)
        // The logged message carries the day number passed to createForDay, here 3.
        assertEquals("Card not available for 3", errors.single().message)
    }
}
