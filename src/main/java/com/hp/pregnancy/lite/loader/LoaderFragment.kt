/*
 * Shows a loader dialog whose Compose content is either a transparent-background logout screen or
 * a loading screen with optional text and overlay. A companion object keeps one shared instance,
 * which getOrCreateInstance reuses until that instance's view is destroyed. The shown flag is set
 * by show and cleared by dismissNow. It stops show from running twice and stops dismiss from
 * acting when the dialog is not showing or after the fragment manager has saved state.
 */
package com.hp.pregnancy.lite.loader

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.hp.pregnancy.compose.custom.LoadingScreen
import com.hp.pregnancy.compose.custom.LoadingScreenWithTransperentBG
import com.hp.pregnancy.compose.resources.PPlusTheme
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.databinding.ComposeContainerLayoutBinding

class LoaderFragment @JvmOverloads constructor(
    private val isLogout: Boolean = false,
    private val showOnlyLoader: Boolean = false,
    private val customMessage: String? = null
) : DialogFragment() {

    /**
     * True only from a show that reached the manager until the next dismiss that went through;
     * show returns early while it is set.
     */
    private var shown = false

    companion object {
        private var instance: LoaderFragment? = null

        fun getOrCreateInstance(): LoaderFragment {
            if (instance == null) {
                instance = LoaderFragment()
            }
            return instance!!
        }
    }

    override fun dismissNow() {
        // The dismiss is skipped when the fragment is not attached, was not shown, or the manager
        // has saved state; a skipped call is dropped, not queued.
        if (isAdded && shown && !parentFragmentManager.isStateSaved) {
            shown = false
            super.dismiss()
        }
    }
    override fun dismiss() {
        if (isAdded) {
            dismissNow()
        } else {
            // If the fragment is not attached yet, dismiss is retried once after 100 ms; if it is
            // still not attached then, the retry only logs.
            Handler(Looper.getMainLooper()).postDelayed({
                dismissAfterDelay(this)
            }, 100)
        }
    }

    private fun dismissAfterDelay(loaderFragment: LoaderFragment) {
        if (loaderFragment.isAdded) {
            loaderFragment.dismissNow()
        } else {
            Logger.debug("LoaderFragment is not added after delay.", "")
        }
    }

    override fun getTheme(): Int = R.style.LoadingDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ComposeContainerLayoutBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.compose_container_layout,
            container,
            false
        )

        binding.composeView.setContent {
            PPlusTheme {
                if (isLogout) {
                    LoadingScreenWithTransperentBG()
                } else {
                    LoadingScreen(
                        showText = !showOnlyLoader,
                        showOverlay = !showOnlyLoader,
                        text = customMessage
                    )
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the shared reference makes the next getOrCreateInstance build a new fragment
        // instead of returning one whose view is gone.
        instance = null
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (shown) return
        if (!manager.isStateSaved) {
            super.show(manager, tag)
            shown = true
        }

    }
}
