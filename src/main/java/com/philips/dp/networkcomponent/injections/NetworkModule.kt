/*
 * Dagger module that wires the network stack: the IO dispatcher feeds DefaultNetworkClientFactory,
 * and that factory plus a new availability provider build the manager bound as IDPNetworkManager.
 * A Context is required when the module is constructed, and only its application context is kept
 * and provided.
 */
package com.philips.dp.networkcomponent.injections

import android.content.Context

import com.philips.dp.networkcomponent.DefaultNetworkClientFactory
import com.philips.dp.networkcomponent.dependency.IDPNetworkManager
import com.philips.dp.networkcomponent.dependency.NetworkClientFactory
import com.philips.dp.networkcomponent.dependency.NetworkManager
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityProvider

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
internal class NetworkModule(context: Context) {

    /**
     * Only the application context is stored, so a passed Activity or Service is not retained by
     * the module.
     */
    private val appContext : Context = context.applicationContext

    @Provides
    fun provideNetworkCheckAvailabilityProvider(): NetworkCheckAvailabilityProvider = NetworkCheckAvailabilityProvider()

    @Provides
    fun provideNetworkClientFactory(dispatcher : CoroutineDispatcher) : NetworkClientFactory{
        return DefaultNetworkClientFactory(dispatcher)
    }

    @Provides
    fun provideNetworkManager(
        networkClientFactory: NetworkClientFactory,
        networkCheckAvailabilityProvider: NetworkCheckAvailabilityProvider
    ) : IDPNetworkManager {
        return NetworkManager(
            networkClientFactory,
            networkCheckAvailabilityProvider
        )
    }

    @Provides
    fun providesContext(): Context = appContext

    /**
     * The return type is inferred as CoroutineDispatcher, which is how provideNetworkClientFactory
     * receives Dispatchers.IO.
     */
    @Provides
    fun providesIoDispatcher() = Dispatchers.IO

}
