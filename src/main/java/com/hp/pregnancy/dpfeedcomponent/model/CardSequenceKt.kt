/*
 * Helpers on Sequence and CardData. They test occurrence against Occurrence keys, clear a card ID
 * that contains the card's name prefix, and set both IDs in one chainable call.
 */
package com.hp.pregnancy.dpfeedcomponent.model

import com.hp.pregnancy.dpfeedcomponent.Occurrence

fun Sequence.isAlwaysOccurrence() :Boolean{
    return occurrence == Occurrence.Always.key
}
fun Sequence.isLatestTillImpressed() :Boolean{
    return occurrence==Occurrence.LatestTillImpressed.key
}
fun Sequence.resetCardIdIfMatches() {
    // Does nothing when cardData is null.
    cardData?.apply {
        // The match ignores case, so for cardName "Tip" an id "TIP_2" becomes empty.
        if(id.contains("${this@resetCardIdIfMatches.cardName}_",true)){
            id=""
        }
    }
}
fun CardData.applyIds(id: String, placementId: String): CardData {
    with(this){
        this.id=id
        this.placementId=placementId
    }
    return this
}
