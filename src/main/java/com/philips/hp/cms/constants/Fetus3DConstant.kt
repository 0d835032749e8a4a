/*
 * Declares an empty singleton object that has no members.
 */
package com.philips.hp.cms.constants

object Fetus3DConstant
