/*
 * Shows a journey popup message in a dialog-style activity and reports the user's choice. onCreate
 * reads the PopupMessage from the intent extras and binds it to the layout, along with the
 * activity itself. Each handler logs an analytics event with the message's type, id, priority and
 * deep link, notifies the popup dependencies, and finishes. onDestroy reports dismissal on every
 * close.
 */
package com.philips.journeyapi

import android.os.Bundle
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.philips.journeyapi.databinding.LayoutJourneyPopupBinding
import com.philips.journeyapi.dependencies.JourneyDependencies
import com.philips.journeyapi.model.PopupMessage

internal class DialogActivity : AppCompatActivity() {

    fun handleConfirm(popupMessage: PopupMessage) {
        JourneyDependencies.analyticsDependencies?.trackEventWithDetails(
            popupMessage.type,
            popupMessage.id,
            popupMessage.analyticsPriority,
            popupMessage.confirmDeepLink ?: "",
        )
        // The popup is dismissed without a link first; the confirm link then follows after finish.
        JourneyDependencies.popupDependencies?.onDismissPressed()
        finish()
        // The confirm callback runs only when a confirm link exists, and only after finish has
        // been requested.
        popupMessage.confirmDeepLink?.let {
            JourneyDependencies.popupDependencies?.onConfirmPressed(it)
        }
    }

    fun handleDismiss(popupMessage: PopupMessage) {
        JourneyDependencies.analyticsDependencies?.trackEventWithDetails(
            popupMessage.type,
            popupMessage.id,
            popupMessage.analyticsPriority,
            popupMessage.dismissDeepLink
        )
        JourneyDependencies.popupDependencies?.onDismissPressed(
            popupMessage.dismissDeepLink
        )
        this.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is set, so this call comes before
        // setContentView.
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        val binding =
            DataBindingUtil.setContentView<LayoutJourneyPopupBinding>(
                this,
                R.layout.layout_journey_popup
            )

        // Touching outside finishes the activity without calling either handler, and onDestroy
        // still reports the dismissal.
        this.setFinishOnTouchOutside(true)
        supportActionBar?.hide()
        binding.setActivity(this)

        val popupMessage: PopupMessage? =
            intent?.extras?.getSerializable("JourneyPopupMessage") as? PopupMessage

        // If the extra is missing or is not a PopupMessage, no message is bound.
        popupMessage?.let {
            binding.popupMessage = popupMessage
        }

        val rootElement = binding.root
        DialogBackgroundUtil.applyTo(rootElement, this.window)
    }

    override fun onDestroy() {
        super.onDestroy()
        JourneyDependencies.popupDependencies?.onDismissPressed()
    }
}
