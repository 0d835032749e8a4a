/*
 * Declares an empty singleton object with no constants or other members.
 */
package com.hp.pregnancy.lite.discover

object MediaCardTypeConstants
