/*
 * Callback carrying a user fetch's outcome: an optional exception and graph type.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import com.hp.pregnancy.util.navigation.NavigationGraphType

interface IFetchUserCallback {
    fun onFetchUserCompleted(e: Exception?, graphType: NavigationGraphType?)
}
