package com.philips.hp.cms.injections

import com.philips.hp.cms.model.DailyArticle

interface IDatabaseDependency {

  /**
   * Removes cards of one type, and the id list may be null.
   */
  fun removeCards(cardType: String, cardIdList: List<String>?)

  /**
   * Called once every card of a type is stored, with the day of each stored card.
   */
  fun onCardsSaved(cardType: String, dailyArticles: List<DailyArticle>)

}
