/*
 * Lets the due-date screen finish its host activity, doing nothing if that activity was already
 * collected.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding

import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference

class DueDateScreenHelper (
    private val weakActivity: WeakReference<AppCompatActivity>
) {

    fun finishActivity() {
        weakActivity.get()?.finish()
    }
}
