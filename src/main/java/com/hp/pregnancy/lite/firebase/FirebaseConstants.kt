/*
 * Analytics event ids used by the in-app message impression, click and dismiss handlers.
 */
package com.hp.pregnancy.lite.firebase

object FirebaseConstants {

    const val EVENT_433 = "433"
    const val EVENT_427 = "427"

}
