/*
 * One error entry: code, id, status, title and the offending parameter.
 */
package com.hp.ipgeolocationtool.rest.errors

import androidx.annotation.Keep

@Keep
data class Error(
    var code: String? = null,
    var id: String? = null,
    var source: Source? = null,
    var status: String? = null,
    var title: String? = null
)
