package com.hp.pregnancy.lite.coregistration

import android.os.Looper
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.hp.config.DPRemoteConfig
import com.hp.pregnancy.ServedRemoteConfig
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.clickText
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.goOnline
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.coregistration.list.CoRegPartnerItem
import com.hp.pregnancy.lite.coregistration.list.CoRegPartnerListItemViewHolder
import com.hp.pregnancy.lite.today.CardsFeedFragmentDirections
import com.hp.pregnancy.openMainScreenAsGuest
import com.hp.pregnancy.signUpVerified
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.hp.pregnancy.util.AlertDialogFragment
import com.hp.pregnancy.util.CRMManager
import com.hp.pregnancy.util.PreferencesManager
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import com.philips.hp.components.dpads.DeliveredAd
import com.philips.hp.components.dpads.DpAdTypes
import com.philips.hp.components.dpads.crmPopupAdUnitPath
import com.philips.hp.components.dpads.fetcher.DpAdRequest
import com.philips.hp.components.dpads.models.DpAdsFactory
import com.philips.hp.components.dpads.models.coreg.AdCoRegistrationModel
import java.time.Duration
import org.joda.time.DateTime
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A verified user opens her profile; the co-registration offer it shows lets her opt in to a partner: the opt-in is
 * sent to the Parse stand-in and kept on her user, and closing the offer stores the date that spaces the next one.
 */
@RunWith(RobolectricTestRunner::class)
class CoRegTest {

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Parse keeps its signed-in user across the tests of a class: each test starts signed out. */
    @After
    fun logOut() = ParseUser.logOut()

    @Test
    fun aPartnerChosenInTheProfileOfferIsSentAndTheOfferSpaced() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        val main = openMainScreenAsGuest(app)
        verifiedUserOfferedPartners("cora@example.com", "p1")

        // She opens her profile from the Today screen (its profile icon's direction); the profile shows the offer.
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment)
        nav.navigate(CardsFeedFragmentDirections.toProfileNavGraph())
        waitFor { nav.currentDestination?.id == R.id.coRegExpandedFragmentPregnancy }
        assertEquals(R.id.coRegExpandedFragmentPregnancy, nav.currentDestination?.id)

        val list = main.findViewById<RecyclerView>(R.id.co_reg_expanded_recyclerview)!!
        val partner = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filterIsInstance<CoRegPartnerListItemViewHolder>().single()
        partner.binding.toggleBinding!!.optionSwitch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(clickText(main.window.decorView, "Join our partners")) // the sign-up button
        val done = { main.supportFragmentManager.findFragmentByTag(CoRegExpandedFragmentPregnancy::class.java.simpleName) as? AlertDialogFragment }
        waitFor { done()?.dialog?.isShowing == true }
        assertEquals(listOf("p1"), ParseUser.getCurrentUser().getList<String>("optInPartner"))
        assertTrue(CRMManager.isOptedIn()) // p1 is the app maker's own partner: her marketing opt-in is kept too
        val sent = ParseQuery.getQuery<ParseObject>("CoRegistrationOptIn").find().single()
        assertEquals(listOf("p1", "I agree to the terms", "app", "GB"),
            listOf(sent.getString("partnerId"), sent.getString("consentText"), sent.getString("source"), sent.getString("country")))

        // "Okay" on the done dialog: no partner is left to offer, the offer closes and its date is kept.
        assertTrue(clickText(done()!!.dialog!!.window!!.decorView, app.getString(R.string.co_reg_sign_up_complete_okay)))
        waitFor { nav.currentDestination?.id != R.id.coRegExpandedFragmentPregnancy }
        val shown = PreferencesManager.getStringWithDefault(StringPreferencesKey.PARTNER_CRM_CADENCE_POPUP, "")
        assertTrue(shown, shown.isNotEmpty() && DateTime(shown).isAfter(DateTime.now().minusMinutes(5)))
        assertTrue(nav.currentDestination?.id != R.id.coRegExpandedFragmentPregnancy)
    }

    /**
     * A signed-up user with a verified e-mail; the remote config turns co-registration on for the profile pop-up with
     * these partners (the first is the app maker's own, a 7-day cadence); the ad server's answer for the pop-up's
     * placement (the ads stand-in delivers none) offers them, parsed by the app and kept as the profile badge keeps it.
     */
    private fun verifiedUserOfferedPartners(email: String, vararg ids: String) {
        goOnline(RuntimeEnvironment.getApplication())
        signUpVerified(email)
        val quoted = ids.joinToString(",") { "\"$it\"" }
        DPRemoteConfig.getInstance().setPlatform(ServedRemoteConfig(mapOf("CoregEnabled" to
            """{"AvailablePartners":[{"adunit":"crmpopup","ids":[$quoted]}],"ButtonPosition":"top","ExperimentValue":"",
               "Name":"coreg","Country":"GB","PhilipsPartnerId":"${ids[0]}","OptinButtonDesign":"toggle",
               "ActiveDaysSinceFirstLaunch":0,"Cadence":7}""")))
        DPRemoteConfig.getInstance().fetch()
        val texts = mutableMapOf("NumEntries" to "${ids.size}", "Headline" to "Join our partners", "AdId" to "ad-5")
        val images = mutableMapOf<String, String>()
        ids.forEachIndexed { i, id ->
            texts += mapOf("ID_Entry${i + 1}" to id, "Headline_Entry${i + 1}" to "Club $id", "Body_Entry${i + 1}" to "Offers",
                "LinkedText_Entry${i + 1}" to "I agree to the terms", "Source_Entry${i + 1}" to "app")
            images["Image_Entry${i + 1}"] = "https://img.example/$id.png"
        }
        val unit = crmPopupAdUnitPath()
        val delivered = DpAdsFactory.buildAdContainer(DeliveredAd(texts, images), unit, DpAdTypes.CO_REGISTRATION, "crmpopup",
            DpAdRequest(unit, arrayListOf(DpAdTypes.CO_REGISTRATION)))
        AdCoRegistrationModel.putModel("crmpopup", delivered.adCommon as AdCoRegistrationModel)
    }

    /** The offer waits its cadence after it was last closed, and leaves out partners she already joined. */
    @Test
    fun theOfferKeepsItsCadenceAndDropsJoinedPartners() {
        awaitAppStart(RuntimeEnvironment.getApplication() as PregnancyAppDelegate)
        verifiedUserOfferedPartners("dana@example.com", "p1", "p2")
        assertTrue(CoRegistrationHelper.shouldShowCoRegPopup(0))

        PreferencesManager.putString(StringPreferencesKey.PARTNER_CRM_CADENCE_POPUP, DateTime.now().minusDays(3).toString())
        assertFalse(CoRegistrationHelper.shouldShowCoRegPopup(0))
        PreferencesManager.putString(StringPreferencesKey.PARTNER_CRM_CADENCE_POPUP, DateTime.now().minusDays(8).toString())
        assertTrue(CoRegistrationHelper.shouldShowCoRegPopup(0))

        val user = ParseUser.getCurrentUser()
        user.addAllUnique("optInPartner", listOf("p1"))
        val offered = CoRegistrationExpandedViewModel().apply { modelId = "crmpopup" }.getItems()
        assertEquals(listOf("p2"), offered.filterIsInstance<CoRegPartnerItem>().map { it.coRegPartnerModel.partnerID })
        user.addAllUnique("optInPartner", listOf("p2"))
        assertFalse(CoRegistrationHelper.shouldShowCoRegPopup(0))
    }

    /** An opt-in the server refuses (her session has ended) is reported as failed, and nothing is kept on her user. */
    @Test
    fun aRefusedOptInIsReportedAsFailed() {
        awaitAppStart(RuntimeEnvironment.getApplication() as PregnancyAppDelegate)
        verifiedUserOfferedPartners("erin@example.com", "p1")
        val offer = CoRegistrationExpandedViewModel().apply { modelId = "crmpopup" }
        offer.setPartnerSelected(true, offer.getItems().filterIsInstance<CoRegPartnerItem>().single())
        val user = ParseUser.getCurrentUser()
        ParseUser.logOut()

        offer.submitSignUp()
        waitFor { offer.signUpState.value == CoRegSignUpState.SIGN_UP_FAILED }
        assertEquals(CoRegSignUpState.SIGN_UP_FAILED, offer.signUpState.value)
        assertEquals(null, user.getList<String>("optInPartner"))
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
