/*
 * Declares a singleton object that holds no members or state.
 */
package com.hp.pregnancy.lite.today.providers

object AppCardTypes
