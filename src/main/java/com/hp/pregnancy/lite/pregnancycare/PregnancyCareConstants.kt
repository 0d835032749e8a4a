/*
 * Declares an empty singleton object that has no members yet.
 */
package com.hp.pregnancy.lite.pregnancycare

object PregnancyCareConstants
