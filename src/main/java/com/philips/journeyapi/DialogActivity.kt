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
        JourneyDependencies.analyticsDependencies()?.trackConfirm(
            popupMessage.type,
            popupMessage.id,
            popupMessage.analyticsPriority,
            popupMessage.confirmDeepLink ?: "",
        )
        // With a confirm deep link, close runs twice: first with no argument, then with the link
        // after finish.
        JourneyDependencies.popupDependencies()?.close()
        finish()
        popupMessage.confirmDeepLink?.let {
            JourneyDependencies.popupDependencies()?.close(it)
        }
    }

    fun handleDismiss(popupMessage: PopupMessage) {
        JourneyDependencies.analyticsDependencies()?.trackDismiss(
            popupMessage.type,
            popupMessage.id,
            popupMessage.analyticsPriority
        )
        JourneyDependencies.popupDependencies()?.dismiss(
            popupMessage.dismissDeepLink
        )
        this.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window feature must be requested before super.onCreate and setContentView, or
        // AppCompat rejects it.
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        val binding =
            DataBindingUtil.setContentView<LayoutJourneyPopupBinding>(
                this,
                R.layout.layout_journey_popup
            )

        this.setFinishOnTouchOutside(true)
        supportActionBar?.hide()
        binding.setActivity(this)

        // A missing extra or one of another type gives null, leaving popupMessage unbound.
        val popupMessage: PopupMessage? =
            intent?.extras?.getSerializable("JourneyPopupMessage") as? PopupMessage

        popupMessage?.let {
            binding.popupMessage = popupMessage
        }

        val rootElement = binding.root
        DialogBackgroundUtil.applyTo(rootElement, this.window)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs on every destroy, including after confirm, dismiss or a touch outside.
        JourneyDependencies.popupDependencies()?.close()
    }
}
