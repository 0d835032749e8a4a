/*
 * Routes the profile's data-center actions: it adds the delete-account fragment to the profile
 * holder, and hands data export and export tracking to ExportAllData, always passing the activity
 * as a weak reference.
 */
package com.hp.pregnancy.lite.profile

import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.datacenter.DeleteDataAccountFragment
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.util.CompressFileUtils
import com.hp.pregnancy.util.addFragmentToContainer
import java.lang.ref.WeakReference

object DataCenterFacade {

    fun openDeleteDataAccount(activity: WeakReference<FragmentActivity>){
        val deleteDataAccountFragment = DeleteDataAccountFragment.newInstance()
        // If the weak reference has already been cleared, activity.get() passes null as the
        // activity here.
        addFragmentToContainer(
            activity.get(), deleteDataAccountFragment, R.id.profileFragmentHolder,
            null, "Delete_data_account"
        )
    }

    // export data
    fun exportAllData(activity: WeakReference<FragmentActivity>, compressFileUtils: CompressFileUtils){
        ExportAllData.initialize(activity, compressFileUtils)
    }
    fun trackExportedData(){
        ExportAllData.trackExport()
    }
}
