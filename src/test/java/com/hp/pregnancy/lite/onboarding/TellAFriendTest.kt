/*
 * Opens the tell-a-friend bottom sheet directly, with the extras that the profile row's intent
 * carries. It checks the sheet's title and taps its share action, then inspects the chooser intent
 * Robolectric recorded as started. The wrapped intent must be a plain-text send whose text is the
 * app's share string, a line break, and the profile link.
 */
package com.hp.pregnancy.lite.onboarding

import android.content.Intent
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.clickText
import com.hp.pregnancy.compose.custom.bottomSheet.BottomSheetContainer
import com.hp.pregnancy.launch
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.screenTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Tell a friend: the sheet the profile's row opens (WebScreenActivityTest) shares the app's text and link through a chooser. */
@RunWith(RobolectricTestRunner::class)
class TellAFriendTest {

    @Test
    fun shareTheJourneyOpensTheChooserWithTheTextAndTheProfileLink() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        // The intent ProfileMenuSectionInteractor.tellFriendClickListener starts.
        val sheet = launch(Intent(app, BottomSheetContainer::class.java).putExtra("AppPopupType", "TellAFriend").putExtra("FromScreen", "Profile"))
        val root = sheet.window.decorView
        assertTrue(screenTexts(root).toString(), app.getString(R.string.label_tell_a_friend) in screenTexts(root))

        assertTrue(clickText(root, app.getString(R.string.label_share_the_journey)))
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // This class-typed getParcelableExtra is the platform's newer overload. The !! fails the
        // test if the chooser wraps no intent.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND to "text/plain", share.action to share.type)
        // The text must match exactly, so any change to the order or the separator fails here.
        assertEquals(app.getString(R.string.edit_text_pregnancy) + "\nhttps://share-link.example/profile", share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
