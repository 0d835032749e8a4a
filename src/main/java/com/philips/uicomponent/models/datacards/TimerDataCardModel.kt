/*
 * Timer data card model that carries a required primary and an optional secondary
 * TitleSubtitleModel. It always registers itself with the base class as a DataCardTimer card.
 */
package com.philips.uicomponent.models.datacards

import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import com.philips.uicomponent.models.base.TitleSubtitleModel

class TimerDataCardModel constructor(
  val primaryTimerData: TitleSubtitleModel,
  val secondaryTimerData: TitleSubtitleModel? = null,
  override val cardTextModel: CardTextModel,
  override var uiCardIndex: Int,
  override val chipsList: ArrayList<String> = arrayListOf(),
  override var sequence: Int
) : IndexedBaseCardModel(
  cardTextModel,
  DPUICardType.DataCardTimer,
  uiCardIndex,
  sequence
) {
}
