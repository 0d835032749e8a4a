/*
 * Declares an empty singleton object with no members.
 */
package com.hp.pregnancy.lite.discover

object ScreenTypeConstants
