/*
 * Looks up the data provider for a JSON card type string.
 */
package com.philips.cardsfeed.component.dependency

interface ICardDataProviderFacade {

    fun getDataProvider(jsonCardType: String): ICardDataProvider

    fun isCardTypeSupported(jsonCardType: String): Boolean

}
