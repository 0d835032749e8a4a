package com.hp.pregnancy.lite.baby.daily.interactors

/**
 * Declares no members; implementers take on no methods through it.
 */
interface ITodoInteractor {

}
