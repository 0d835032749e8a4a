/*
 * Holds one partner row's state: the selection and expansion flags that the holder and adapter
 * change, plus text and an image read straight from the partner model.
 */
package com.hp.pregnancy.lite.coregistration.list

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.hp.pregnancy.lite.coregistration.DesignOption
import com.philips.hp.components.dpads.models.coreg.CoRegPartnerModel

data class CoRegPartnerItem(
    var isSelected: Boolean = false,
    var isExpanded: MutableLiveData<Boolean>?= MutableLiveData(false),
    var coRegPartnerModel: CoRegPartnerModel,
    val designOption: DesignOption
) : ICoRegItem {

    override val itemType: CoregItemType
        get() = CoregItemType.VIEW_TYPE_PARTNER_LIST_ITEM

    /**
     * These getters read through the model on every access, so assigning a new coRegPartnerModel
     * changes them without rebuilding the item.
     */
    val name: String
        get() = coRegPartnerModel.headLine
    val phone: String
        get() = coRegPartnerModel.body
    val photoUri: Uri?
        get() = coRegPartnerModel.image
    val displayName: String
        get() = coRegPartnerModel.linkedText

}
