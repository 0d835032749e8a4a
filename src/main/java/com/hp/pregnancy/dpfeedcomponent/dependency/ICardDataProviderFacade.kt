package com.hp.pregnancy.dpfeedcomponent.dependency

interface ICardDataProviderFacade {
    /**
     * getProvider has a non-null result, so test a name here first.
     */
    fun isProviderAvailable(name:String) :  Boolean
    fun getProvider(name: String): ICardDataProvider
}
