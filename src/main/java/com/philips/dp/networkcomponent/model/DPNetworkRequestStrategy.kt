package com.philips.dp.networkcomponent.model

/**
 * Sealed, so a when over the request types covers all cases without an else branch.
 */
sealed interface DPNetworkRequestStrategy                                           // DPNetworkRequestStrategy coming from the client with the request type and params
