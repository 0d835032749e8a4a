/*
 * Defines the contract for per-section deep-link navigators. Each one receives the navigation
 * helper, a possibly null activity, an optional container layout id, the parsed link data and a
 * list of destination ids.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import android.app.Activity
import androidx.annotation.IdRes
import androidx.navigation.NavOptions
import com.hp.pregnancy.util.navigation.CommonNavUtils
import java.util.ArrayList

interface ISectionDeepLinkNavigator {

    fun navigate(
        commonNavUtils: CommonNavUtils,
        activity: Activity?,
        @IdRes fragmentContainerViewLayout: Int?,
        deepLinkData: DeepLinkDataModel,
        destinationalIdList: ArrayList<Int>
    )

    /**
     * Takes the same inputs as navigate, plus NavOptions for the transition.
     */
    fun navigateWithOptions(
        commonNavUtils: CommonNavUtils,
        activity: Activity?,
        @IdRes fragmentContainerViewLayout: Int?,
        deepLinkData: DeepLinkDataModel,
        destinationalIdList: ArrayList<Int>,
        navigationAction: NavOptions
    )
}
