package com.hp.pregnancy.dpfeedcomponent.dependency

interface ICardDataProviderFacade {
    /**
     * getProvider answers null for a name no provider serves.
     */
    fun isProviderAvailable(name:String) :  Boolean
    fun getProvider(name: String): ICardDataProvider?
}
