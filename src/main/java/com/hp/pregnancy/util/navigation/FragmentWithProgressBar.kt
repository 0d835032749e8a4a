/*
 * Shows a full-screen progress bar as a fragment. The layout is inflated with the bar visible, and
 * the bar is hidden again when the view is destroyed.
 */
package com.hp.pregnancy.util.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.LayoutWithProgressBarBinding

@StabilityInferred(parameters = 0)
class FragmentWithProgressBar: BaseLayoutFragment() {
    /**
     * Set in onCreateView. Reading it earlier throws UninitializedPropertyAccessException, and the
     * binding is kept after onDestroyView.
     */
    lateinit var layoutWithProgressBarBinding: LayoutWithProgressBarBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        layoutWithProgressBarBinding = DataBindingUtil.inflate(inflater, R.layout.layout_with_progress_bar, container, false)
        layoutWithProgressBarBinding.progressBar.visibility = View.VISIBLE
        return layoutWithProgressBarBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView, on the binding from the last onCreateView.
        layoutWithProgressBarBinding.progressBar.visibility = View.GONE
    }
}
