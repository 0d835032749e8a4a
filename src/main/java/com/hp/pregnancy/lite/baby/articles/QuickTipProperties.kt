/*
 * Holds the texts, action listener and icon of a quick tip; values are set only through the
 * constructors and are read-only afterwards. The two full constructors differ only in the icon:
 * one takes a Uri, the other a resource id.
 */
package com.hp.pregnancy.lite.baby.articles

import android.net.Uri
import android.text.Spanned
import android.view.View

class QuickTipProperties {
    var actionTitle: String? = null
        private set
    /**
     * Stays -1 when the Uri constructor or the empty constructor is used.
     */
    var iconResId: Int = -1
        private set
    var messageTitle: String? = null
        private set
    var messageBody: Spanned? = null
        private set
    var actionClickListener: View.OnClickListener? = null
        private set
    var iconUri: Uri? = null
        private set

    /**
     * messageBody defaults to null but sits before required parameters, so it can be left out only
     * with named arguments.
     */
    constructor(
        _messageTitle: String?,
        _messageBody: Spanned? = null,
        _actionTitle: String?,
        _actionClickListener: View.OnClickListener,
        _iconUri: Uri?
    ) : this() {
        this.messageTitle = _messageTitle
        this.messageBody = _messageBody
        this.actionTitle = _actionTitle
        this.actionClickListener = _actionClickListener
        this.iconUri = _iconUri
    }


    constructor(
        _messageTitle: String?,
        _messageBody: Spanned? = null,
        _actionTitle: String?,
        _actionClickListener: View.OnClickListener,
        _iconResId: Int
    ) : this() {
        this.messageTitle = _messageTitle
        this.messageBody = _messageBody
        this.actionTitle = _actionTitle
        this.actionClickListener = _actionClickListener
        this.iconResId = _iconResId
    }

    /**
     * Leaves every text, listener and Uri null and iconResId at -1.
     */
    constructor() {
    }
}
