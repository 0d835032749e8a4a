/*
 * Maps a UI loading state onto a progress dialog and hands a successfully produced PDF uri to an
 * external viewer. Loading shows the dialog. Every other state hides it first: Success then opens
 * the viewer through an app chooser, and Error shows the state's message in an error dialog.
 */
package com.hp.pregnancy.lite.util

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.customviews.ProgressDialog
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.showNoAppFoundToast

object DownloadingPDFState {

    fun updateDownloadState(
        it: UIState<*>,
        progressDialog: ProgressDialog,
        context: Fragment,
        activity: AppCompatActivity
    ) {
        // Success, Error and any other state all hide the dialog, so a dialog shown during Loading
        // is closed whatever follows.
        when (it) {
            is UIState.Loading -> {
                DialogUtils.SINGLE_INSTANCE.showProgressDialog(
                    progressDialog,
                    context.getString(R.string.downloading_pdf)
                )
            }

            is UIState.Success<*> -> {
                DialogUtils.SINGLE_INSTANCE.hideProgressDialog(progressDialog)
                openPdf(
                    fragment = context,
                    activity = activity,
                    pdfURi = it.value as Uri?
                )
            }

            is UIState.Error -> {
                DialogUtils.SINGLE_INSTANCE.run {
                    hideProgressDialog(progressDialog)
                    showErrorDialog(activity, it.errorMsg)
                }
            }

            else -> {
                DialogUtils.SINGLE_INSTANCE.hideProgressDialog(progressDialog)
            }
        }
    }

    private fun openPdf(
        fragment: Fragment?,
        activity: AppCompatActivity,
        pdfURi: Uri?
    ) {
        val intent = Intent(Intent.ACTION_VIEW)
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving viewer read the data behind the uri;
        // NEW_TASK starts it in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(pdfURi, "application/pdf")

        // With a null fragment nothing is launched and the user sees nothing.
        if (fragment != null) {
            try {
                fragment.startActivity(
                    Intent.createChooser(
                        intent,
                        fragment.getString(R.string.select_app)
                    )
                )
            } catch (e: Exception) {
                // If starting the chooser throws, for example when no activity can handle it, a
                // toast is shown and the exception is logged instead of crashing.
                showNoAppFoundToast(activity)
                logException(e)
            }
        }
    }

}
