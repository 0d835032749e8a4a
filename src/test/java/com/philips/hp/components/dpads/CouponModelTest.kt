/*
 * Checks the coupon model converted from an ad coupon. It must survive being written to
 * ContentValues and read back from a cursor, and isValid must reject coupons that are expired or
 * that lack both a link and an expanded body. The test host is installed in AdsModule for every
 * test, so exceptions logged during conversion land in its list.
 */
package com.philips.hp.components.dpads

import android.database.MatrixCursor
import android.net.Uri
import com.philips.hp.components.dpads.appdependencies.AdsModule
import com.philips.hp.components.dpads.coupon.fromAdCoupon
import com.philips.hp.components.dpads.coupon.fromCursor
import com.philips.hp.components.dpads.coupon.isValid
import com.philips.hp.components.dpads.coupon.toContentValues
import com.philips.hp.components.dpads.models.coupon.AdCoupon
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CouponModelTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a new instance per test, so this installs the host afresh before each test;
     * tearDown clears it again.
     */
    private val host = TestAdDependencies(context).also { AdsModule.dependencies = it.dependencies }

    @After
    fun tearDown() {
        AdsModule.dependencies = null
    }

    /**
     * A fully filled ad coupon; only the expiry varies between cases.
     */
    private fun adCoupon(validTo: Long) = AdCoupon().apply {
        uniqueId = 77
        headline = "Free sample"
        body = "Pick one up in store"
        link = "https://shop.example/sample"
        this.validTo = validTo
        adId = "c-2"; adSetId = "s-2"; adUnitId = "/6499/pplus/today"; templateId = "11925122"
        palette = "#FC81A2"
        icon = Uri.parse("https://img.example/icon.png")
        isExpandable = "true"
        expBody = "Show this code at the till"
        expCallToAction = "Save"
        couponCode = "FREE1"
        placementId = "/today"
    }

    @Test
    fun savedCouponReadsBackAsTheSameCoupon() {
        val coupon = adCoupon(DateTime.now().plusDays(3).millis).fromAdCoupon(context)
        assertEquals("Headline", coupon.dfpCtaKey)
        // The string "true" in isExpandable becomes the boolean true.
        assertTrue(coupon.isExpandable)

        val values = coupon.toContentValues()
        val columns = values.keySet().toTypedArray()
        // A one-row cursor with exactly the columns and values the model wrote, positioned on its
        // row before reading.
        val cursor = MatrixCursor(columns).apply { addRow(columns.map { values.get(it) }) }
        cursor.moveToFirst()

        // Reading the row back must give a model equal to the one written, so a column lost in
        // either direction fails here.
        assertEquals(coupon, cursor.fromCursor(null, context))
    }

    @Test
    fun couponIsInvalidWhenExpiredOrMissingWhatItShows() {
        assertTrue(adCoupon(DateTime.now().plusDays(3).millis).fromAdCoupon(context).isValid())
        // An expiry of now is already past by the time isValid runs, so the coupon is invalid.
        assertFalse(adCoupon(DateTime.now().millis).fromAdCoupon(context).isValid())
        // Expiry alone logs nothing.
        assertTrue(host.loggedExceptions.isEmpty())

        val noLink = adCoupon(DateTime.now().plusDays(3).millis).apply { link = ""; expBody = "" }
        assertFalse(noLink.fromAdCoupon(context).isValid())
        // With link and expBody emptied the coupon is invalid, and exactly two exceptions reach
        // the test logger; all of them come from this case, since none were logged before.
        assertEquals(2, host.loggedExceptions.size)
    }
}
