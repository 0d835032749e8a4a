/*
 * Declares an empty singleton object that has no members or state.
 */
package com.hp.dplusUtils

object DPlusConstants
