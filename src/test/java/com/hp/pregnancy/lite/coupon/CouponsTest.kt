package com.hp.pregnancy.lite.coupon

import android.content.ClipboardManager
import android.os.Looper
import androidx.core.os.bundleOf
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.clickText
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.profile.options.ProfileActivityDeprecated
import com.hp.pregnancy.screenTexts
import com.philips.hp.components.dpads.coupon.CouponModel
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Coupons: one saved from its expanded screen is listed on the saved list, its code copied (redeemed)
 * and deleted from the list's expanded screen; an expired one is purged; one from a reward link names its partner and the days to its expiry.
 */
@RunWith(RobolectricTestRunner::class)
class CouponsTest {

    private fun coupon(id: Long, validTo: Long) = CouponModel(id, "10% off", "On prams", "https://shop.example/prams", 0, validTo,
        "ad", "set", "unit", "tpl", "", null, null, "Shop", "", false, "", "", "", "", 0, "", "", "PRAM$id", "")

    @Test
    fun aCouponIsSavedListedRedeemedAndDeletedAndExpiredOnesPurged() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        app.mainActivityComponent(Robolectric.buildActivity(LandingScreenPhoneActivity::class.java).get())
        val host = Robolectric.buildActivity(ProfileActivityDeprecated::class.java).setup().get()
        val fragments = host.supportFragmentManager
        val now = System.currentTimeMillis()

        val offer = ExpandedCouponFragment().apply { arguments = bundleOf("startedFrom" to "", "couponModel" to coupon(7, now + 86_400_000)) }
        fragments.beginTransaction().add(offer, "offer").commitNow()
        offer.onShareClicked() // its save button
        val db = offer.couponDependenciesHelper.couponDbManager
        db.saveCoupon(coupon(8, now - 86_400_000))
        val list = SavedCouponListFragment()
        fragments.beginTransaction().add(R.id.profileFragmentHolder, list, "saved").commitNow() // shown: its updates are posted to its views
        assertEquals(listOf(7L), list.binding.coupons.map { (it as CouponModel).uniqueId })

        // Opened from the list: the code is copied, then the coupon deleted after confirmation.
        val saved = ExpandedCouponFragment().apply { arguments = bundleOf("startedFrom" to "from_saved_coupon", "couponId" to 7L) }
        fragments.beginTransaction().add(saved, "coupon").commitNow()
        saved.onCouponSelected(list.binding.coupons[0] as CouponModel)
        assertEquals("PRAM7", app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        saved.onInfoClicked()
        fragments.executePendingTransactions()
        val confirm = fragments.findFragmentByTag(ExpandedCouponFragment::class.simpleName) as com.hp.pregnancy.util.AlertDialogFragment
        clickText(confirm.dialog!!.window!!.decorView, host.getString(R.string.yes))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(emptyList<Any>(), list.binding.coupons)

        db.deleteExpiredCoupons()
        db.pregnancyAppDbManager.database.rawQuery("SELECT COUNT(*) FROM my_saved_coupon", null).use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }

        // One that a reward link brings is listed with its partner's name and the days to its expiry.
        (app.appComponent as DaggerAppComponent.AppComponentImpl).rewardCouponParserProvider.get().processCoupon(host.getString(R.string.save_coupon_deeplink) +
            "?couponCode=BABY10&validTo=${LocalDate.now().plusDays(5)}&validFrom=2024-01-01&headline=Ten%20off&link=https://shop.example/&partnerName=Nappy%20Co&palette=FF809F&body=Nappies&campaignId=c-7")
        // One that ends today counts down its hours and minutes.
        (app.appComponent as DaggerAppComponent.AppComponentImpl).rewardCouponParserProvider.get().processCoupon(host.getString(R.string.save_coupon_deeplink) +
            "?couponCode=BABY11&validTo=${LocalDate.now()}&validFrom=2024-01-01&headline=Last%20day&link=https://shop.example/&partnerName=Nappy%20Co&palette=FF809F&body=Wipes&campaignId=c-8")
        val relisted = SavedCouponListFragment()
        fragments.beginTransaction().add(R.id.profileFragmentHolder, relisted, "relisted").commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(screenTexts(relisted.requireView()).toString(), host.getString(R.string.via, "Nappy Co") in screenTexts(relisted.requireView()))
        assertTrue(screenTexts(relisted.requireView()).toString(), "Expires in 5 days" in screenTexts(relisted.requireView()))
        assertTrue(screenTexts(relisted.requireView()).toString(), screenTexts(relisted.requireView()).any { it.matches(Regex("Expires in \\d+ hours? \\d+ minutes?")) })
    }

    /** The profile host's fragments, for a user past the app's start. */
    private fun profileFragments(): androidx.fragment.app.FragmentManager {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        app.mainActivityComponent(Robolectric.buildActivity(LandingScreenPhoneActivity::class.java).get())
        return Robolectric.buildActivity(ProfileActivityDeprecated::class.java).setup().get().supportFragmentManager
    }

    @Test
    fun aSavedCouponNoLongerStoredOpensNoScreen() {
        val gone = ExpandedCouponFragment().apply { arguments = bundleOf("startedFrom" to "from_saved_coupon", "couponId" to 99L) }
        profileFragments().beginTransaction().add(gone, "gone").commitNow()
    }

    @Test
    fun aShareResultForTheListBeforeAnyShareIsIgnored() {
        val list = SavedCouponListFragment()
        profileFragments().beginTransaction().add(R.id.profileFragmentHolder, list, "saved").commitNow()
        list.onActivityResult(222, 0, null) // the share sheet's answer after the list was rebuilt
    }
}
