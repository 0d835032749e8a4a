/*
 * Models the select-all row: where its button sits, its design option, and a selectAll LiveData
 * that starts false. The holder sets this LiveData from clicks and update payloads.
 */
package com.hp.pregnancy.lite.coregistration.list

import androidx.lifecycle.MutableLiveData
import com.hp.pregnancy.lite.coregistration.DesignOption
import com.hp.pregnancy.lite.coregistration.SelectAllButtonPosition

class CoRegSelectAllItem(
        val buttonPosition: SelectAllButtonPosition,
        val designOption: DesignOption
) : ICoRegItem {

    override val itemType: CoregItemType
        get() = CoregItemType.VIEW_TYPE_SELECT_ALL

    val selectAll: MutableLiveData<Boolean> = MutableLiveData(false)
}
