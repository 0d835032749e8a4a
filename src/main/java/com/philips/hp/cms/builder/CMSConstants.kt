package com.philips.hp.cms.builder

const val LOCALE = "locale"

/**
 * Returns the key string "locale", not a resolved locale code.
 */
fun getLocale():String {
    return LOCALE
}

/**
 * Entry fields as getField and rawFields name them.
 */
const val FIELDS_TITLE = "Title"
const val FIELDS_BODY = "Body"
const val CARD_TYPE_FIELD = "CardType"
const val SEQUENCE_NUMBER_FIELD = "SequenceNumber"
const val PARAGRAPH_TYPE_FIELD = "ParagraphType"
const val PREVIEW = "Preview"
/**
 * The global card field holding the localised card links when neither the personalisation nor the
 * country field is there.
 */
const val DEFAULT_GLOBAL_CARDS_FIELD = "Localised"
const val LINKED_CONTENT = "LinkedContent"
const val LEGAL_DISCLAIMER_FIELD = "LegalDisclaimer"
/**
 * Key of a legal disclaimer in a card's linked content: the lowercased name of its field.
 */
const val LEGAL_DISCLAIMER = "legaldisclaimer"

/**
 * Query paths.
 */
const val FIELDS_CARD_TYPE = "fields.CardType"
const val FIELDS_DELETE_ENTRY = "fields.DeleteEntry"
const val FIELDS_SEQUENCE_NUMBER = "fields.SequenceNumber"

fun fieldSysUpdatedAt() = "sys.updatedAt"

/**
 * Formats a field name (the country or personalisation field) into its query path.
 */
fun countryCodeFormat() = "fields.%s"

fun personalisationFormat() = "fields.%s"

fun getCardContentType() = "Card"

fun getDefaultTargetingValue() = "Default"

fun linkedContentKey() = LEGAL_DISCLAIMER

/**
 * The paragraphs table column holding the paragraph's locale.
 */
fun paragraphColumnName() = "locale"

/**
 * Keys of a card's linked content (the lowercased Key of each linked entry).
 */
fun headlineKey() = "headline"

fun bannerContentKey() = "bannercontent"

fun parentingKey() = "parenting"

fun singleParentingKey() = "singleparenting"

fun summarySectionKey() = "summarysection"

fun closingContentKey() = "closingcontent"
