/*
 * Holds the shared Gson instance that B2BDeeplinkProcessor uses to serialize partner records.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import com.google.gson.Gson

val gson = Gson()
