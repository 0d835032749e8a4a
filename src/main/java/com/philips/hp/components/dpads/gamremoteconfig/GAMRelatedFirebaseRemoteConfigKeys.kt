/*
 * Declares a singleton object with no members of its own.
 */
package com.philips.hp.components.dpads.gamremoteconfig

public object GAMRelatedFirebaseRemoteConfigKeys
