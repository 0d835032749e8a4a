/*
 * Declares no members; CardModel implements it alongside ICard.
 */
package com.hp.pregnancy.model

interface IDBBaseCard {

}
