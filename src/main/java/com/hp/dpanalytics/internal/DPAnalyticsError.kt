/*
 * Exception whose text is kept only in errorString, since the superclass gets no message.
 */
package com.hp.dpanalytics.internal

class DPAnalyticsError(error:String) : Exception() {
    val errorString=error
}
