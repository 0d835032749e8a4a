/*
 * Names used in Contentful queries for card entries: the content type, the card type values, the
 * field paths, and getter functions that each return their constant unchanged.
 */
package com.hp.pregnancy.cms

const val CONTENT_TYPE_CARD = "Card"
/**
 * Dotted names follow Contentful's query syntax: fields.X targets an entry field, and sys.X
 * targets a system attribute such as the entry's id or update time.
 */
const val FIELD_CARD_TYPE = "fields.CardType"
const val FIELD_UPDATED_AT = "sys.updatedAt"
const val FIELD_LOCALE = "locale"
const val FIELD_SEQUENCE_NUMBER = "fields.SequenceNumber"
const val FIELD_DELETE_ENTRY = "fields.DeleteEntry"
const val FIELD_LOCALISED = "fields.Localised"
/**
 * Title and Body carry no fields. prefix, unlike the query paths above.
 */
const val FIELD_TITLE = "Title"
const val FIELD_BODY = "Body"
const val CONTENT_LINKED = "LinkedContent"
const val LEGAL_DISCLAIMER_TYPE = "LegalDisclaimer"
const val TODO_TYPE = "todo"
const val RATE_US_TYPE = "rateus"
const val PARTNER_INFO_TYPE = "partnerinfo"
const val SINGLE_PARENTING_TYPE = "singleparenting"
const val TWIN_INFO_TYPE = "twininfo"
const val LEGAL_DISCLAIMER_ID = "legaldisclaimer"
const val FIELD_ID = "sys.id"

fun getTodoType() = TODO_TYPE

fun getTwinInfoType() = TWIN_INFO_TYPE

fun getTitleField() = FIELD_TITLE

fun getSingleParentingType() = SINGLE_PARENTING_TYPE

fun getSequenceNumberField() = FIELD_SEQUENCE_NUMBER

fun getRateUsType() = RATE_US_TYPE

fun getPartnerInfoType() = PARTNER_INFO_TYPE

fun getLocalisedField() = FIELD_LOCALISED

fun getLocaleField() = FIELD_LOCALE

fun getLinkedContentType() = CONTENT_LINKED

fun getLegalDisclaimerType() = LEGAL_DISCLAIMER_TYPE

fun getLegalDisclaimerId() = LEGAL_DISCLAIMER_ID

fun getIdField() = FIELD_ID

fun getDeleteEntryField() = FIELD_DELETE_ENTRY

fun getCardTypeField() = FIELD_CARD_TYPE

fun getCardContentType() = CONTENT_TYPE_CARD

fun getBodyField() = FIELD_BODY

fun getUpdatedAtField() = FIELD_UPDATED_AT
