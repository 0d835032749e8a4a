/*
 * Drives a retargeting journey through RetargetingManager. Its one placement, today, has a custom
 * coupon step followed by a GAM step. The test moves the host's ad position to show that the
 * manager repeats the current step until it has been marked seen and the position has moved past
 * it. It also shows that progress carries over to a new manager restored from the same journey and
 * version.
 */
package com.philips.hp.components.dpads

import com.philips.hp.components.dpads.appdependencies.AdsModule
import com.philips.hp.components.dpads.models.coupon.AdCoupon
import com.philips.hp.components.dpads.retargetingads.RetargetingManager
import com.philips.hp.components.dpads.retargetingads.RetargetingManager.RetargetedAdvertType
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RetargetingJourneyTest {
    /**
     * Installed at construction, so the manager finds the host's dates, position and preferences.
     */
    private val host = TestAdDependencies(RuntimeEnvironment.getApplication()).also { AdsModule.dependencies = it.dependencies }

    /**
     * Dates are in the dd-MM-yyyy form that the test host's getAdDuration parses; LinkID is empty,
     * so only LinkETC is added to the link.
     */
    private val journey = JSONObject(
        """{"today": [
             {"Type": "Custom", "TemplateID": "11925122", "KeyValues": {
                "ID": "501", "Headline": "10% off nappies", "Body": "This week only",
                "Link": "https://shop.example/nappies", "LinkETC": "utm_source=journey", "LinkID": "",
                "ValidFrom": "01-03-2030", "ValidTo": "31-03-2030",
                "Text_1": "Shop", "Text_2": "Save now", "Text_3": "NAPPY10", "AdId": "c-1", "AdSetId": "s-1"}},
             {"Type": "Gam", "AdUnit": "/6499/pplus/journey_2", "TargetingParams": {"stage": "second"}}
           ]}"""
    )

    @After
    fun tearDown() {
        AdsModule.dependencies = null
    }

    @Test
    fun journeyGivesItsCouponThenMovesOnOnceSeenAtAnEarlierPosition() {
        val manager = RetargetingManager()
        manager.loadJourneys(journey, 1, "v1")

        host.adPosition = 2
        val first = manager.nextAdvert("today", "/6499/pplus/today")!!
        assertEquals(RetargetedAdvertType.Custom, first.type)
        val coupon = first.adCommon as AdCoupon
        assertEquals(501L, coupon.uniqueId)
        assertEquals("10% off nappies", coupon.headline)
        // The empty LinkID adds nothing, leaving utm_source=journey as the only query.
        assertEquals("https://shop.example/nappies?utm_source=journey", coupon.link)
        // Text_1, Text_2 and Text_3 fill the sponsor name, promo text and coupon code, in that
        // order.
        assertEquals(listOf("Shop", "Save now", "NAPPY10"), listOf(coupon.sponsorName, coupon.promoText, coupon.couponCode))
        // Both dates are UTC midnight of the given day; the two values lie 2,592,000,000 ms apart,
        // the 30 days from 1 to 31 March.
        assertEquals(1_898_553_600_000L, coupon.validFrom)
        assertEquals(1_901_145_600_000L, coupon.validTo)
        assertEquals("today", coupon.placementId)

        // Marked seen while the position is 2.
        manager.markSeen("today")
        // Asked again at the same position, the same advert comes back.
        assertEquals(RetargetedAdvertType.Custom, manager.nextAdvert("today", "/6499/pplus/today")!!.type)

        // Once the position is past the one where the coupon was seen, the journey moves to its
        // next step.
        host.adPosition = 5
        val second = manager.nextAdvert("today", "/6499/pplus/today")!!
        assertEquals(RetargetedAdvertType.Gam, second.type)
        assertEquals("/6499/pplus/journey_2", second.adUnit)
        // The step's TargetingParams become the advert's extras.
        assertEquals("second", second.extras!!.getString("stage"))

        // Progress is kept across a restart of the app.
        val restored = RetargetingManager()
        // A fresh manager with the same journey and version picks up at the GAM step, so progress
        // was kept outside the first manager; both managers read the same host preferences file.
        restored.restoreJourneys(journey, 1, "v1")
        assertEquals(RetargetedAdvertType.Gam, restored.nextAdvert("today", "/6499/pplus/today")!!.type)
        assertNull(restored.nextAdvert("elsewhere", "/6499/pplus/today"))
    }

    @Test
    fun unknownJourneyVersionHasNoAdverts() {
        val manager = RetargetingManager()
        // Version 2 with v2 gives no advert for today.
        manager.loadJourneys(journey, 2, "v2")
        assertNull(manager.nextAdvert("today", "/6499/pplus/today"))
    }
}
