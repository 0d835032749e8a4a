/*
 * Keeps a single Gson instance, visible only inside this source file.
 */
package com.hp.pregnancy.model

import com.google.gson.Gson

private val gson = Gson()
