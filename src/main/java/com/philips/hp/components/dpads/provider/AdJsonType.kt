/*
 * Declares a singleton object with no members or state.
 */
package com.philips.hp.components.dpads.provider

object AdJsonType
