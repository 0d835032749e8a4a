/*
 * Declares an empty singleton object that has no members.
 */
package com.multiplatform.pplusanalyticslib

object CommonConstants
