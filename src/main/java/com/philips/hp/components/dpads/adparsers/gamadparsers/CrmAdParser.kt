/*
 * Declares CrmAdParser as an object with no fields or functions.
 */
package com.philips.hp.components.dpads.adparsers.gamadparsers

object CrmAdParser
