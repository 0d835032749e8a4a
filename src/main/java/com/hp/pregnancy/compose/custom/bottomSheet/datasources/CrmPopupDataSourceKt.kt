/*
 * Request and result codes that handleActivityResult matches against.
 */
package com.hp.pregnancy.compose.custom.bottomSheet.datasources

internal const val WHAT_IT_MEANS_REQUEST_CODE = 10
internal const val COUNT_ME_IN_RESULT = 101
internal const val CLOSE_RESULT = 102
