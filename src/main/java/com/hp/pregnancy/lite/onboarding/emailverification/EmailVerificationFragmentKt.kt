@file:JvmName("EmailVerificationFragmentKt")

package com.hp.pregnancy.lite.onboarding.emailverification

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.hp.pregnancy.util.LinkifyUtils

fun TextView.setDisabledText(spannableStringBuilder: SpannableStringBuilder) {
    setTextAndDisable(spannableStringBuilder)
}

fun TextView.setLinkifiedText(spannableStringBuilder: SpannableStringBuilder) {
    setTextAndLinkify(spannableStringBuilder)
}

/**
 * Once disabled, the view ignores clicks until it is enabled again.
 */
fun TextView.setTextAndDisable(spannableStringBuilder: SpannableStringBuilder) {
    this.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
    this.isEnabled = false
}

/**
 * LinkMovementMethod lets clickable spans receive taps. Underlines are removed only after the new
 * text is set.
 */
fun TextView.setTextAndLinkify(spannableStringBuilder: SpannableStringBuilder) {
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
    with(LinkifyUtils) { removeUnderline() }
}
