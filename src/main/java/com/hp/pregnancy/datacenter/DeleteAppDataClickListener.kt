/*
 * Callbacks a delete-data UI raises when an option is chosen or deletion requested.
 */
package com.hp.pregnancy.datacenter

interface DeleteAppDataClickListener {
    fun onDeleteRequested(requestType: String, actionButtonTitle: String, source: Int)
    fun onDeleteOptionSelected(dialogTitle: String)
}
