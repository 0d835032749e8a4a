package com.hp.pregnancy.compose.custom.bottomSheet.datasources

import com.hp.pregnancy.compose.custom.bottomSheet.datamodel.BottomSheetDataModel

/**
 * Supplies the data model that a dynamic bottom-sheet pop-up is rendered from; null when there is
 * nothing to show.
 */
interface IDynamicPopUpDataSource{
    fun getDynamicPopupDataModel() : BottomSheetDataModel?
}
