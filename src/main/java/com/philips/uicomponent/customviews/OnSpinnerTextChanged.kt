/*
 * Callback that receives a spinner's displayed text after each change.
 */
package com.philips.uicomponent.customviews

interface OnSpinnerTextChanged {
    fun onTextChanged(text: String)
}
