/*
 * Lists the kinds of content row that a dynamic popup's body can contain.
 */
package com.hp.pregnancy.compose.custom.bottomSheet

enum class DynamicPopUpRowTypes {
    COVER_IMAGE,
    HEADER, SUB_HEADER, DESCRIPTION,SUB_DESCRIPTION, LINK, TEXT_WITH_IMAGE, TEXT_WITH_EMOJI, SPINNER, SPANNABLE_TEXT, SWITCH, HEADER_WITH_EMOJI,EDIT_TEXT_MULTI_LINE
}
