/*
 * Forwards a due-date deep link to the base navigator's navigate, but only when an activity is
 * present; with a null activity the call does nothing at all, including no error report.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import android.app.Activity
import androidx.annotation.IdRes
import com.hp.pregnancy.util.navigation.CommonNavUtils
import java.util.ArrayList

class DueDateDeeplinkNavigator : BaseSectionDeepLinkNavigator() {
    override fun navigate(
        commonNavUtils: CommonNavUtils,
        activity: Activity?,
        @IdRes fragmentContainerViewLayout: Int?,
        deepLinkData: DeepLinkDataModel,
        destinationalIdList: ArrayList<Int>
    ) {
        if (activity != null) {
            super.navigate(
                commonNavUtils,
                activity,
                fragmentContainerViewLayout,
                deepLinkData,
                destinationalIdList
            )
        }
    }
}
