/*
 * Decodes JSON into a BranchIOModel, returning a default instance on any failure or null result.
 */
package com.hp.pregnancy.model

import com.google.gson.Gson

private val gson = Gson()
fun tryParse(json: String) = runCatching {
    gson.fromJson(json, BranchIOModel::class.java)!!
}.getOrElse {
    BranchIOModel()
}
