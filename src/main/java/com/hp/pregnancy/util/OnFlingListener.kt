package com.hp.pregnancy.util

/**
 * Declares no members, so implementing it adds no obligations.
 */
interface OnFlingListener {
}
