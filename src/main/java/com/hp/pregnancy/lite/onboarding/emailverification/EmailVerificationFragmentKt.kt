/*
 * Extension helpers that put spannable text on a TextView, either as a greyed, disabled label or
 * as a clickable linkified one, with nullable entry points that skip a null text.
 */
@file:JvmName("EmailVerificationFragmentKt")

package com.hp.pregnancy.lite.onboarding.emailverification

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.hp.pregnancy.util.LinkifyUtils

// A null text (no activity to build it from) leaves the view unchanged.
fun TextView.setDisabledText(spannableStringBuilder: SpannableStringBuilder?) {
    spannableStringBuilder?.let { setTextAndDisable(it) }
}

fun TextView.setLinkifiedText(spannableStringBuilder: SpannableStringBuilder?) {
    spannableStringBuilder?.let { setTextAndLinkify(it) }
}

fun TextView.setTextAndDisable(spannableStringBuilder: SpannableStringBuilder) {
    this.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
    this.isEnabled = false
}

fun TextView.setTextAndLinkify(spannableStringBuilder: SpannableStringBuilder) {
    // The movement method is what makes clickable spans respond to taps; the view's enabled state
    // is left as it is.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
    with(LinkifyUtils) { removeUnderline() }
}
