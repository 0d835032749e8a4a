/*
 * Declares a singleton object that has no members.
 */
package com.hp.pregnancy.compose.custom.bottomSheet

object AppDynamicPopUpTypes
