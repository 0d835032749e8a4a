/*
 * Dagger module that holds a Context and builds a new SyncPreferences from it on each call.
 */
package com.philips.synccomponent.injections

import android.content.Context

import com.philips.synccomponent.SyncPreferences

import dagger.Module

@Module
internal class FileSyncModule(
    private val context: Context
) {

    fun getSyncPreferences() = SyncPreferences(context)

}
