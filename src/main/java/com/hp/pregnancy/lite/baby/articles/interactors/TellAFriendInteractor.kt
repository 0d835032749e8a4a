/*
 * Opens the tell-a-friend popup on click by starting BottomSheetContainer with an "AppPopupType"
 * extra of "TellAFriend". The activity is held weakly, so the interactor does not keep the screen
 * alive.
 */
package com.hp.pregnancy.lite.baby.articles.interactors

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.compose.custom.bottomSheet.BottomSheetContainer
import com.hp.pregnancy.lite.baby.daily.ITellAFriendInteractor
import java.lang.ref.WeakReference

class TellAFriendInteractor(private val activityWeakReference: WeakReference<FragmentActivity?>) : ITellAFriendInteractor {

    override fun onTellAFriendClick(view: View) {
        // If the activity has been garbage-collected, the click does nothing.
        activityWeakReference.get()?.let { context ->
            val intent = Intent(context, BottomSheetContainer::class.java)
            // The container reads this key to pick which popup to show.
            intent.putExtra("AppPopupType", "TellAFriend")
            context.startActivity(intent)
        }
    }
}
