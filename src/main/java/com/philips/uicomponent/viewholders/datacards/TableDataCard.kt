/*
 * Shows a TableDataCardModel in the data-table layout. bind first copies the card's position into
 * the list models stored under the "ONE" and "TWO" keys of tableData, then hands the whole model
 * to the binding. Taps go to the interactor of the bound model.
 */
package com.philips.uicomponent.viewholders.datacards

import android.view.View
import android.view.ViewGroup
import com.philips.uicomponent.R
import com.philips.uicomponent.databinding.DpuiLayoutCardDataTableBinding
import com.philips.uicomponent.models.base.BaseCardModel
import com.philips.uicomponent.models.datacards.TableDataCardModel
import com.philips.uicomponent.viewholders.base.BaseCard

class TableDataCard(cardModel: BaseCardModel, parent: ViewGroup):
    BaseCard<DpuiLayoutCardDataTableBinding>(R.layout.dpui_layout_card_data_table, parent, cardModel) {

    override fun bind(cardModel: BaseCardModel) {
        val model = (cardModel as TableDataCardModel)
        // A missing key or a null list model is skipped. Any other keys in tableData are left
        // untouched, so only these two entries get the card's position.
        model.tableData["ONE"]?.listCardModel?.let {
            it.cardPosition = model.cardPosition
        }
        model.tableData["TWO"]?.listCardModel?.let {
            it.cardPosition = model.cardPosition
        }
        viewDataBinding?.setTableModel(model)
    }


    override var cardModel: BaseCardModel = cardModel

    override fun triggerInteractor(view: View) {
        viewDataBinding?.tableModel?.interactor?.onCardInteraction(view)
    }
}
