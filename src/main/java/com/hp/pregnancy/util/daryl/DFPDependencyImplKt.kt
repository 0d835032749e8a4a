@file:JvmName("DFPDependencyImplKt")

package com.hp.pregnancy.util.daryl

import com.google.gson.Gson

/**
 * A Gson instance of the older DFP layer; the package shares AdDependencyImplKt.gson.
 */
private val dfpGson = Gson()
