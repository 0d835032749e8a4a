/*
 * Holds a button's observable text, subtitle and text color, plus its padding and enabled flag,
 * and forwards clicks to optional listeners. The with-methods change this same instance and return
 * it, so calls can be chained after construction. Each dispatch method does nothing while its
 * listener is null.
 */
package com.philips.uicomponent.widgets

import android.view.View
import androidx.databinding.ObservableField
import com.philips.uicomponent.models.base.IndexedBaseCardModel

class DPUIButton(
    val text: ObservableField<String> = ObservableField(""),
    var cardClickListener: ((IndexedBaseCardModel) -> Unit)? = null,
    var clickListener: View.OnClickListener? = null,
) {
    var subtitle: ObservableField<String> = ObservableField("")

    // Optional text color for the button
    var textColor: ObservableField<String> = ObservableField("")

    /**
     * Adjusts padding for the button, can be used to make button bigger
     * Use `withBigPadding` as convenience method
     */
    var padding: ButtonPadding = ButtonPadding.Default

    /**
     * Starts false, and as a plain Boolean its later changes are not observable like the text
     * fields.
     */
    var enabled: Boolean = false

    fun dispatchClick(view: View) {
        clickListener?.onClick(view)
    }

    /**
     * Passes the given card model through, so one listener can serve several indexed cards.
     */
    fun dispatchCardClick(cardModel: IndexedBaseCardModel) {
        cardClickListener?.invoke(cardModel)
    }

    fun withBigPadding(): DPUIButton {
        padding = ButtonPadding.Big
        return this
    }

    fun withTextColor(textColor: String): DPUIButton {
        this.textColor.set(textColor)
        return this
    }

    enum class ButtonPadding {
        Default, Small, Big
    }

    enum class Type {
        Primary,
        Secondary,
    }
}
