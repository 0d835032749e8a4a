@file:JvmName("DFPDependencyImplKt")

package com.hp.pregnancy.util.daryl

import com.google.gson.Gson

/**
 * One shared Gson instance parses all targeting JSON in this package.
 */
private val gson = Gson()
