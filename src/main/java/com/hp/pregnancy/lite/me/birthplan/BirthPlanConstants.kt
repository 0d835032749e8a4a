package com.hp.pregnancy.lite.me.birthplan

/**
 * Declares a singleton object that has no members.
 */
object BirthPlanConstants
