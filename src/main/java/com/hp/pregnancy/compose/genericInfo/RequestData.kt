package com.hp.pregnancy.compose.genericInfo

/**
 * Names the content a loading or network error state belongs to.
 */
data class RequestData(val cmsId: String = "")
