/*
 * Declares VersionUtils as a singleton object with no members.
 */
package com.hp.pregnancy.util

object VersionUtils
