/*
 * Callbacks for profile edits: a dialog positive-button listener, birth date changes with
 * validity, clearing details, and row clicks or selections.
 */
package com.hp.pregnancy.lite.profile.options.view

import android.content.DialogInterface
import java.util.Date

interface ProfileDetailsChangeListener {
    fun getPositiveClickListener(): DialogInterface.OnClickListener
    fun onBirthDateChanged(isDateValid: Boolean, pickedDate: Date)
    fun onDetailsCleared()
    fun onItemClicked(position: Int)
    fun onItemSelected(position: Int)
}
