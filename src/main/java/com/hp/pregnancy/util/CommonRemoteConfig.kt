/*
 * Reads the "firebase_country" remote config string, passing an empty string as the default.
 */
package com.hp.pregnancy.util

import com.hp.config.DPRemoteConfig
import javax.inject.Inject

class CommonRemoteConfig @Inject constructor(){
    fun getFirebaseCountry(): String {
        return DPRemoteConfig.getInstance().getStringOrDefault("firebase_country", "")
    }
}
