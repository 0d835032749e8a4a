/*
 * Bottom sheet dialog that opens fully expanded instead of at its peek height. setContentView
 * captures the BottomSheetBehavior of the design_bottom_sheet frame and expands it, and onStart
 * expands it again each time the dialog starts.
 */
package com.hp.pregnancy.fetus3d

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hp.cmsuilib.R

class BottomSheetExpanded(context: Context) : BottomSheetDialog(context) {
    /**
     * Assigned only in setContentView when the dialog has a window, and read in onStart, so a
     * content view must be set before the dialog starts.
     */
    lateinit var mBehavior: BottomSheetBehavior<FrameLayout>

    override fun onStart() {
        super.onStart()
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun setContentView(view: View) {
        super.setContentView(view)

        val window = this@BottomSheetExpanded.window
        if (window != null) {
            // Make sure you are referencing the FrameLayout inside the decorView
            val bottomSheet = window.decorView.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout

            mBehavior = BottomSheetBehavior.from(bottomSheet)
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }
}
