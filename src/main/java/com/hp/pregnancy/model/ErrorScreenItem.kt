/*
 * Groups an error screen's icon, title, subtitle, button text and close-icon choice.
 */
package com.hp.pregnancy.model

data class ErrorScreenItem(
    val icon: Int, val title: String, val subTitleValue: String, val buttonTitle: String, val isCloseIcon: Boolean
)
