/*
 * Single-method callback that a ClickHandler runs with the clicked view.
 */
package com.hp.pregnancy.lite.profile.options.interactors

import android.view.View

fun interface Action {
    fun perform(view: View)
}
