package com.hp.pregnancy.lite.baby.daily

/**
 * Declares no members, so implementing it adds no required methods.
 */
interface ITellAFriendInteractor {

}
