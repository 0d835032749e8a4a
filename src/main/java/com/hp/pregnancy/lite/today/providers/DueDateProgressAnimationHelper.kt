/*
 * Process-wide flag that disables the due-date card's progress animation once it is set.
 */
package com.hp.pregnancy.lite.today.providers

object DueDateProgressAnimationHelper {
    var skipAnimation: Boolean = false
}
