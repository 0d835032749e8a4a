/*
 * Declares the operations a network client can offer, taking a Class token with a strategy, a
 * strategy alone, a string key and value, or an AWS request.
 */
package com.philips.dp.networkcomponent.clientinterface

import com.philips.dp.networkcomponent.DPNetworkResult
import com.philips.dp.networkcomponent.model.DPAWSClientRequest
import com.philips.dp.networkcomponent.model.DPNetworkRequestStrategy

// Main client interface for network operations.
//
// All methods are suspend functions; each one returns DPNetworkResult.Initial unless an implementation overrides it.
//
interface DPNetworkClient {
    /**
     * The Any return type lets an implementation return a typed result or any other object, so
     * callers must cast it; receiving Initial cannot tell an un-overridden call from one that
     * returned Initial.
     */
    suspend fun submitWithStrategy(clazz: Class<*>, strategy: DPNetworkRequestStrategy): Any = DPNetworkResult.Initial

    suspend fun startDefault(strategy: DPNetworkRequestStrategy): Any = DPNetworkResult.Initial

    suspend fun observeDefault(clazz: Class<*>, strategy: DPNetworkRequestStrategy): Any = DPNetworkResult.Initial

    suspend fun fetchDefault(clazz: Class<*>, strategy: DPNetworkRequestStrategy): Any = DPNetworkResult.Initial

    /**
     * Unlike the other calls, this one takes no Class token or strategy, only a string key and
     * value.
     */
    suspend fun queryDefault(key: String, value: String): Any = DPNetworkResult.Initial

    suspend fun deleteDefault(clazz: Class<*>, strategy: DPNetworkRequestStrategy): Any = DPNetworkResult.Initial

    suspend fun executeAwsDefault(request: DPAWSClientRequest): Any = DPNetworkResult.Initial

}
