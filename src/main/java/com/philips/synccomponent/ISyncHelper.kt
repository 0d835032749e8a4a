package com.philips.synccomponent

/**
 * Moves files between the device and a remote store.
 */
interface ISyncHelper {
    fun upload(fileConfig: FileConfig)
    fun download(fileConfig: FileConfig)
}
