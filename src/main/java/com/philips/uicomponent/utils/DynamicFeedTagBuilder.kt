/*
 * Builds a DynamicFeedScreenTag from an impression data model and sets it as the tag of a weakly
 * held root view. updateViewTag first refills the name and value lists from the model's pairs,
 * overwriting the tenth value with the sequence number. It then derives a key from the index plus
 * the values whose names differ from the tenth name. The lists are reused, so each call replaces
 * the previous call's contents, and setIndex changes the key prefix for later calls.
 */
package com.philips.uicomponent.utils

import android.view.View
import com.philips.uicomponent.models.DynamicFeedImpressionDataModel
import java.lang.ref.WeakReference
import java.util.LinkedList

class DynamicFeedTagBuilder(
    rootView: View?,
    private var index: Int = -1
) {

    /**
     * Held weakly so the builder does not keep the view alive. Once the view is collected,
     * updateViewTag still refills the lists but sets no tag.
     */
    private val rootViewRef: WeakReference<View?> = WeakReference(rootView)
    private val paramNames: LinkedList<String> = LinkedList()
    private val paramValues: LinkedList<String> = LinkedList()

    fun updateViewTag(
        seq: Int,
        impressionDataModel: DynamicFeedImpressionDataModel,
        premium: Boolean
    ) {
        populateParams(seq, impressionDataModel.impressionDataList)
        val rootView = rootViewRef.get()
        rootView?.tag = DynamicFeedScreenTag(
            buildTagKey(),
            paramNames.toTypedArray(),
            paramValues.toTypedArray(),
            impressionDataModel.cardName,
            impressionDataModel.cardUID,
            isLatestTillImpressed = impressionDataModel.isLatestTillImpressed,
            impressionDataModel.placementId,
            impressionDataModel.sequenceNumber,
            premium
        )
    }


    fun setIndex(index: Int) {
        this.index = index
    }

    // Retrieve sequence slot name (index 9)
    private fun getSequenceSlot(list: LinkedList<String>): String = list.getOrElse(9) { "" }
    /**
     * Example: index 2, names [a, b], values [x, y] gives "2xy". With fewer than ten names the
     * slot name is "", so no value is skipped. With ten or more, every slot sharing the tenth name
     * is left out, including the tenth slot that holds seq. The key therefore never contains the
     * sequence number, and the default index gives a "-1" prefix.
     */
    private fun buildTagKey(): String {
        val keyBuilder = StringBuilder().append(index)
        val sequenceSlotName = getSequenceSlot(paramNames)
        val size = paramValues.size
        for (slot in 0 until size) {
            if (slot < size && paramNames[slot] != sequenceSlotName) {
                keyBuilder.append(paramValues[slot])
            }
        }
        return keyBuilder.toString()
    }

    private fun populateParams(seq: Int, impressionDataList: List<Pair<String, String>>) {
        paramNames.clear()
        paramValues.clear()
        impressionDataList.forEach {
            paramNames.add(it.first)
            paramValues.add(it.second)
        }
        // Only lists with at least ten entries have their tenth value replaced. Shorter lists keep
        // every value from the model.
        if (paramValues.lastIndex >= 9) {
            paramValues[9] = seq.toString()
        }
    }

}
