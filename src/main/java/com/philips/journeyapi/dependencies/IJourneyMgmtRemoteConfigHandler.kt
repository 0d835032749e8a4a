/*
 * Declares a dependency that supplies the journey Firebase configuration object.
 */
package com.philips.journeyapi.dependencies

import com.philips.journeyapi.model.JourneyFirebaseConfig

interface IJourneyMgmtRemoteConfigHandler {
    fun getFirebaseConfig(): JourneyFirebaseConfig
}
