package com.philips.hp.cms.model

/**
 * A daily card: its card id, its day (the global card's sequence number) and the like status the
 * user gave it.
 */
class DailyArticle {
    var cardId: String = ""
    var day: Int = 0
    var likeStatus: Int = 0
}
