/*
 * Holds the process-wide Dagger NetworkComponent, built from a NetworkModule around the Context
 * given to init.
 */
package com.philips.dp.networkcomponent.dependency

import android.content.Context
import com.philips.dp.networkcomponent.injections.DaggerNetworkComponent
import com.philips.dp.networkcomponent.injections.NetworkComponent
import com.philips.dp.networkcomponent.injections.NetworkModule

object NetworkDependencies {
    /**
     * Reading this before init throws UninitializedPropertyAccessException; calling init again
     * replaces it with a new graph.
     */
    lateinit var component: NetworkComponent

    fun init(context: Context) {
        component = DaggerNetworkComponent
            .builder()
            .networkModule(NetworkModule(context))
            .build()
    }
}
