package com.philips.hp.cms.injections

interface IDatabaseDependency {

  /**
   * Removes cards of one type, and the id list may be null.
   */
  fun removeCards(cardType: String, cardIdList: List<String>?)

}
