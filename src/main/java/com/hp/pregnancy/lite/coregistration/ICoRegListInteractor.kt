/*
 * Adds per-item check changes and select-all toggling to the base interactor.
 */
package com.hp.pregnancy.lite.coregistration

interface ICoRegListInteractor : ICoRegBaseInteractor {
    fun setItemChecked(position: Int, isChecked: Boolean)
    fun onSelectAllChanged(isChecked: Boolean)
}
