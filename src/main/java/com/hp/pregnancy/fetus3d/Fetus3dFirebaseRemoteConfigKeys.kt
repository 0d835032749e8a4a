/*
 * Declares an empty singleton object that holds no keys or members.
 */
package com.hp.pregnancy.fetus3d

object Fetus3dFirebaseRemoteConfigKeys
