/*
 * Notifies a listener that an item title changed, without saying which.
 */
package com.hp.pregnancy.lite.profile.options.factory

interface MeScreenItemTitleChangedListener {

    fun onTitleChanged()
}
