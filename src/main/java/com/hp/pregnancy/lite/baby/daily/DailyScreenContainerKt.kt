/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.hp.pregnancy.lite.baby.daily

class DailyScreenContainerKt
