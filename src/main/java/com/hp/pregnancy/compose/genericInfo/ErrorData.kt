package com.hp.pregnancy.compose.genericInfo

/**
 * Names the content whose request failed, carried by UIState.Error.
 */
data class ErrorData(val cmsId: String = "")
