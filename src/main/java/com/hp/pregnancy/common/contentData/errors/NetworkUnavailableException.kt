/*
 * Carries the fixed message "Network is unavailable" as an ErrorException.
 */
package com.hp.pregnancy.common.contentData.errors

class NetworkUnavailableException : ErrorException("Network is unavailable")
