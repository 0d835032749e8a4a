// Stand-in for the JWT types of the push SDK's identity verification (not in the served 5.1.20):
// the event that names the user whose token was refused, and the listener that receives it. The
// served SDK never invalidates a token, so nothing raises this event here.
package com.onesignal

class UserJwtInvalidatedEvent(val externalId: String)

fun interface IUserJwtInvalidatedListener {
    fun onUserJwtInvalidated(event: UserJwtInvalidatedEvent)
}
