/*
 * Declares a singleton object with no members.
 */
package com.hp.pregnancy.lite.parse

object ParseCloudFunctionNames
