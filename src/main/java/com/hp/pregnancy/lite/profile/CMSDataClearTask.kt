/*
 * Clears cached CMS content and the CMS database, and exposes progress as a LiveData of
 * DataClearTaskStatus that starts at INITIAL. startClear must run before deleteDatabase because it
 * assigns the lateinit cmsRepositoryManager. A direct call to deleteDatabase therefore throws
 * inside its try and ends as ERROR.
 */
package com.hp.pregnancy.lite.profile

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.core.Logger
import com.philips.hp.cms.builder.CMSRepositoryManager
import com.philips.hp.cms.model.Status

class CMSDataClearTask {
    lateinit var cmsRepositoryManager: CMSRepositoryManager
    val status = MutableLiveData(DataClearTaskStatus.INITIAL)

    fun startClear(context: Context, lifecycleOwner: LifecycleOwner) {
        status.q(DataClearTaskStatus.LOADING)
        cmsRepositoryManager = CMSRepositoryManager.getInstance()
        cmsRepositoryManager.clearSubscriptions()
        // Only PARTIALLY_COMPLETED and ERROR in the result's first value change status, and the
        // observer lives as long as lifecycleOwner.
        cmsRepositoryManager.removeContent("Daily")
            .observe(lifecycleOwner, Observer { it ->
                if (it.first == Status.PARTIALLY_COMPLETED) {
                    status.q(DataClearTaskStatus.DONE)
                } else if (it.first == Status.ERROR) {
                    status.q(DataClearTaskStatus.ERROR)
                }
            })
        // Runs at once, without waiting for the observed removal to report.
        deleteDatabase(context)
    }

    fun deleteDatabase(context: Context) {
        try {
            // Success notifies the application delegate. If the application is not a
            // PregnancyAppDelegate, the cast throws and the catch maps it to ERROR.
            if (cmsRepositoryManager.deleteDatabase()) {
                Logger.debug("CMSDB", "DAtabase deleted")
                (context.applicationContext as PregnancyAppDelegate).onCmsDatabaseDeleted()
            } else {
                Logger.debug("CMSDB", "DAtabase not deleted")
                status.q(DataClearTaskStatus.ERROR)
            }
        } catch (e: Exception) {
            Logger.debug("CMSDB", "DAtabase not deleted exception occured$e")
            status.q(DataClearTaskStatus.ERROR)
        }
    }

    enum class DataClearTaskStatus {
        INITIAL, LOADING, ERROR, DONE
    }
}
