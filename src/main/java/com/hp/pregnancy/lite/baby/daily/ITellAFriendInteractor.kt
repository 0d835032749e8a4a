package com.hp.pregnancy.lite.baby.daily

import android.view.View

/**
 * Handles a tap on the tell-a-friend view.
 */
interface ITellAFriendInteractor {
    fun onTellAFriendClick(view: View)
}
