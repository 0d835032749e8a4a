/*
 * Shows an illustration screen built from a UdiIllustrationModel and a category taken from the
 * launching intent, and sends the model's CTA clicks to onCtaClick, an empty open hook that
 * subclasses can override.
 */
package com.philips.dpudicomponent.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.philips.dpudicomponent.databinding.UdiFeedbackActivityBinding

open class UdiIllustrationActivity : AppCompatActivity() {

    open var model: UdiIllustrationModel? = null
    private lateinit var udiFeedbackActivityBinding: UdiFeedbackActivityBinding
    open var category: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        udiFeedbackActivityBinding = UdiFeedbackActivityBinding.inflate(LayoutInflater.from(this))

        model = intent.getParcelableExtra("parcelable_argument")
        model?.let { udiFeedbackActivityBinding.model = it }

        category = intent.getStringExtra("category")

        // This is a bound reference, so a subclass override of onCtaClick receives the model's CTA
        // clicks.
        model?.onCTAClick = ::onCtaClick

        // Applies the model binding now, before the view is shown.
        udiFeedbackActivityBinding.executePendingBindings()
        setContentView(udiFeedbackActivityBinding.root)
    }

    @Suppress("UNUSED_PARAMETER")
    open fun onCtaClick(view: View) {}
}
