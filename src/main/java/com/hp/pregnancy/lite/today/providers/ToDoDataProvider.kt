package com.hp.pregnancy.lite.today.providers

import android.content.Context
import com.hp.pregnancy.dbops.repository.UserTodoRepository
import com.hp.pregnancy.dpfeedcomponent.dependency.BaseDataProvider
import com.hp.pregnancy.dpfeedcomponent.model.ObservableCardData
import com.hp.pregnancy.dpfeedcomponent.model.Sequence
import com.hp.pregnancy.dpfeedcomponent.model.isLatestTillImpressed
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.today.interactors.TodoInteractor
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.components.dpads.appdependencies.addAnalyticsParams
import com.philips.uicomponent.models.DynamicFeedImpressionDataModel
import com.philips.uicomponent.models.ListCardModel
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.DPUIListItem
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import com.philips.uicomponent.models.base.TitleSubtitleModel
import com.philips.uicomponent.models.datacards.TableCardListDataModel
import com.philips.uicomponent.models.datacards.TableDataCardModel
import javax.inject.Inject
import org.joda.time.DateTime

class ToDoDataProvider @Inject constructor(
    private val context: Context,
    private val todoRepository: UserTodoRepository,
    private val todoInteractor: TodoInteractor,
    private val providerUtils: ProviderUtils
) : BaseDataProvider() {

    /**
     * referenceDate, observableCardData and uiPos are not used. The result has either zero cards
     * or one.
     */
    override fun buildCards(referenceDate: DateTime, observableCardData: ObservableCardData, sequence: Sequence, selectedWeek: Int, uiPos: Int): List<IndexedBaseCardModel> {
        return listOfNotNull(createToDoCard(selectedWeek, sequence))
    }

    /**
     * Returns null when there are no to-do items. Otherwise it returns a TableDataCardModel whose
     * table map holds one entry under the key "ONE", labelled with the next_task string. The card
     * index is fixed at -1, and uiPos is not passed in.
     */
    private fun createToDoCard(week: Int, sequenceCardData: Sequence): TableDataCardModel? {
        Logger.debug("Provider:: Start", "ToDoDataProvider started")

        val toDoItems: HashMap<String, TableCardListDataModel> = HashMap()
        val dataModel = getToDoList()

        if (dataModel.listCardData.isNotEmpty()) {
            toDoItems["ONE"] = TableCardListDataModel(
                context.resources.getString(R.string.next_task),
                dataModel
            )

            val tableCardModel = TableDataCardModel(
                tableData = toDoItems,
                cardTextModel = CardTextModel(
                    TitleSubtitleModel(context.resources.getString(R.string.your_next_task))
                ), -1, sequence = week
            )
            tableCardModel.shouldHideBumpLayout = true
            tableCardModel.interactor = todoInteractor

            // Card id and placement id fall back to empty strings when the sequence has no
            // cardData.
            tableCardModel.impressionData = DynamicFeedImpressionDataModel(
                sequenceCardData.cardName,
                week,
                mutableListOf(
                        Pair(AnalyticsParam.TYPE.rawValue, AnalyticsValue.TO_DO.rawValue)
                    ).addAnalyticsParams(),
                sequenceCardData.cardData?.id ?: "",
                sequenceCardData.isLatestTillImpressed(),
                sequenceCardData.cardData?.placementId ?: ""
            )
            Logger.debug("Provider:: End", "ToDoDataProvider End")
            return tableCardModel
        }

        return null
    }

    private fun getToDoList(): ListCardModel {
        // The callback casts the repository's item and model arguments to nullable DPUIListItem
        // and IndexedBaseCardModel. A non-null argument of any other type throws
        // ClassCastException when an item is clicked.
        return providerUtils.createListCard(todoRepository.getToDoList { item, model -> todoInteractor.onTodoItemClicked(item as DPUIListItem?, model as IndexedBaseCardModel?) })
    }
}
