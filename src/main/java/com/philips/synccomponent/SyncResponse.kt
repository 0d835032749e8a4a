/*
 * Carries a sync outcome: its state, a message and an optional file config.
 */
package com.philips.synccomponent

class SyncResponse(val state: SyncState, val message: String, val config: FileConfig? = null)
