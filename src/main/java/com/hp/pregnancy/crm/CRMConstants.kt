/*
 * Declares CRMConstants as a singleton object with no members.
 */
package com.hp.pregnancy.crm

object CRMConstants
