/*
 * Shows a full-screen loader dialog with no title and a white background. onCreateDialog builds it
 * from the loader layout and makes it non-cancelable, so back presses and outside touches do not
 * close it.
 */
package com.hp.pregnancy.lite.loader

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment

import com.hp.pregnancy.lite.R

class DeeplinkLoaderDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.LoaderDialog_WhiteBackground).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_loader)
            setCancelable(false)

            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.WHITE)) // Ensure white background
                // MATCH_PARENT on both axes makes the window fill the screen, so the white
                // background hides whatever lies behind the dialog.
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }
}
