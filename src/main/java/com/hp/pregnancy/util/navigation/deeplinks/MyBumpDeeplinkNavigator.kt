/*
 * Sets the My Bump action-bar title from getBellyTitleRes and then delegates to the base navigate.
 * The title is assigned first, so it is already updated when the base step runs. Unlike the null
 * checks in several sibling navigators, a null activity is passed straight through here.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import android.app.Activity
import androidx.annotation.IdRes
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties
import com.hp.pregnancy.util.getBellyTitleRes
import java.util.ArrayList

class MyBumpDeeplinkNavigator : BaseSectionDeepLinkNavigator() {
    override fun navigate(
        commonNavUtils: CommonNavUtils,
        activity: Activity?,
        @IdRes fragmentContainerViewLayout: Int?,
        deepLinkData: DeepLinkDataModel,
        destinationalIdList: ArrayList<Int>
    ) {
        ScreenBarProperties.MY_BUMP.actionBarTitleId = getBellyTitleRes()
        super.navigate(
            commonNavUtils,
            activity,
            fragmentContainerViewLayout,
            deepLinkData,
            destinationalIdList
        )
    }
}
