/*
 * Shows community error dialogs: a network-error dialog with a retry callback, built by
 * ErrorDialogUtil on a weakly held activity, and a one-button alert that closes on OK or on
 * back-key release. The companion's static listeners are handed to AlertDialogFragment as the
 * dialog's click and key handlers.
 */
package com.hp.pregnancy.lite.community.ui.error

import android.content.Context
import android.content.DialogInterface
import android.util.Log
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.util.AlertDialogFragment
import com.hp.pregnancy.util.ErrorDialogUtil
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import java.lang.ref.WeakReference
import javax.inject.Inject

class CommunityErrorHandler @Inject constructor(
    private val errorDialogUtil: ErrorDialogUtil,
    val weakActivity : WeakReference<FragmentActivity>
){
    val logTag = "Community_ErrorHandler"
        fun showTryAgainDialog(onTryAgainClick: () -> Unit) {
            // If the activity has already been collected, no dialog appears and onTryAgainClick is
            // never called.
            weakActivity.get()?.let {
                errorDialogUtil.showNetworkErrorDialog(
                    it,
                    AnalyticsValue.COMMUNITY,
                    onTryAgainSuccess = onTryAgainClick
                )
            }
        } // showTryAgainDialog

    fun showErrorDialog(context: Context, messageId: Int = R.string.failure_alert_body) {
        Log.i(logTag, "Show Error Dialog")
        val fragment = AlertDialogFragment.newDialog(
            context,
            null,
            context.resources.getString(messageId),
            context.resources.getString(R.string.ok_button),
            { dialog, which -> dismissDialog(dialog, which) },
            null,
            null
        ) { dialog, keyCode, event -> dismissOnBackKey(dialog, keyCode, event) }
        // The cast throws ClassCastException unless the context is an AppCompatActivity.
        val fragmentManager = (context as AppCompatActivity).getSupportFragmentManager()
        // logTag also serves as the fragment tag.
        fragment.show(fragmentManager, logTag)
    } // showErrorDialog

    companion object{

        /**
         * Dismiss listener for the error dialog
         *
         * @param dialog
         * @param which
         */
        @JvmStatic
        fun dismissDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        /**
         * Dismiss This Dialog on Back Key press
         *
         * @param dialog
         * @param keyCode
         * @param event
         * @return boolean
         */
        @JvmStatic
        fun dismissOnBackKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
            // A back press sends ACTION_DOWN, which returns false, and then ACTION_UP, which
            // dismisses and returns true to consume the event; other keys always return false.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dialog.dismiss()
                return true
            }
            return false
        }

    }

}
