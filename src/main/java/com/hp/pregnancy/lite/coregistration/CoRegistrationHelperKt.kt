/*
 * Shows a co-registration confirmation dialog whose one button dismisses it and then runs an
 * optional callback.
 */
@file:JvmName("CoRegistrationHelperKt")

package com.hp.pregnancy.lite.coregistration

import android.text.Spanned
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.util.AlertDialogFragment

fun showCoRegDialog(
    activity: FragmentActivity,
    todaySpanned: Spanned?,
    body: String,
    logo: Int = -1,
    buttonClick: (() -> Unit)?
) {
    val cancelDialog = AlertDialogFragment.newDialogWithDismissListenerAndTextColor(
        activity,
        todaySpanned,
        body,
        activity.getString(R.string.co_reg_sign_up_complete_okay),
        { dialog, _ ->
            dialog?.dismiss()
            // The callback runs after the dismiss and is skipped when null.
            buttonClick?.invoke()
        },
        null,
        null,
        { _, _, _ -> true },
        null,
        logo
    )
    // Tagged in the activity's fragment manager with CoRegExpandedFragmentPregnancy's simple class
    // name.
    cancelDialog.show(activity.supportFragmentManager, CoRegExpandedFragmentPregnancy::class.java.simpleName)
}
