/*
 * Top-level helpers that open guide screens on the landing phone activity. openDeepLink looks up a
 * CMS card for a link and, when one exists, wraps it in a banner view model and passes it to
 * showGuidesInfo, which shows a GuidesInfoFragment. showGuidesContainer shows the guides
 * container, with preSelectedTab passed in.
 */
package com.hp.pregnancy.lite.me.guide

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.hp.model.BannerContentViewModel
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.cms.CMSRepositoryManager
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.util.showFragment

fun showGuidesInfo(activity: FragmentActivity?, contentViewModel: BannerContentViewModel){
    val fragment = GuidesInfoFragment.newInstance(contentViewModel, 1)
    (activity as LandingScreenPhoneActivity).showFragment(fragment, GuidesInfoFragment::class.java.simpleName)
}
fun showGuidesContainer(preSelectedTab: String, context: Context){
    val guidesFragment = GuidesContainerFragment.newInstance(preSelectedTab, null)
    (context as LandingScreenPhoneActivity).showFragment(guidesFragment, GuidesInfoFragment::class.java.simpleName)
}

fun openDeepLink(deepLink: String, activity: FragmentActivity?){
    try{
        val localeContentRepository =
            CMSRepositoryManager.getInstance().localContentRepository
        // The link is lower-cased before lookup, so matching ignores the caller's letter case.
        // Only the card half of the returned pair is used, and a null card shows nothing.
        val (_, card) = localeContentRepository.getCardByDeepLink(deepLink.toLowerCase())
        card?.let {
            showGuidesInfo(activity, BannerContentViewModel.fromCard(card, PregnancyAppDelegate.isIndia()))
        }
    }catch (ex: Exception){
        // Failures while opening the guide are ignored
    }

}
