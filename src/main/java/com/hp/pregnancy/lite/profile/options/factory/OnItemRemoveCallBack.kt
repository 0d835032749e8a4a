/*
 * Callback that is given the ProfileItemIds of a removed item.
 */
package com.hp.pregnancy.lite.profile.options.factory

import com.hp.pregnancy.lite.profile.options.view.ProfileItemIds

interface OnItemRemoveCallBack {
    fun onItemRemoved(itemId: ProfileItemIds)
}
