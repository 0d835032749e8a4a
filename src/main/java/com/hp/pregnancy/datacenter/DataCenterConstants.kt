/*
 * Declares an empty singleton object with no members or state.
 */
package com.hp.pregnancy.datacenter

object DataCenterConstants
