/*
 * Declares an empty internal singleton object with no members.
 */
package com.hp.pregnancy.common.util

internal object DbRetry
