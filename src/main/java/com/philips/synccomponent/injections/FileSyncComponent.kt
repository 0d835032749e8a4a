/*
 * Dagger singleton component that injects dependencies into an S3SyncHelper.
 */
package com.philips.synccomponent.injections

import com.philips.synccomponent.S3SyncHelper

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component
interface FileSyncComponent {

    fun inject(syncHelper: S3SyncHelper)

}
