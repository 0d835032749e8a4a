/*
 * Supplies a pager with one GuideTopicThumbnailsScreen per topic in the title list, resuming only
 * the visible page. The constructor's indexToSelect is kept in selectedIndex and consumed by the
 * next getItem call, which builds that topic's page whatever position was asked for; later calls
 * build the requested position.
 */
package com.hp.pregnancy.lite.me.guide

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.hp.pregnancy.util.navigation.ArticleNavUtils
import com.philips.hp.cms.local.TopicNames

class GuidesContainerPagerAdapter(
    fm: FragmentManager, mFragmentTitleList: List<TopicNames>,
    bundle: Bundle?,
    indexToSelect: Int = -1,
    val articleNavUtils: ArticleNavUtils
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var fragmentManager: FragmentManager
    var titles: List<TopicNames>
    var bundle: Bundle?
    var selectedIndex: Int
    override fun getCount(): Int {
        return titles.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position].localizedTopic + " "
    }

    override fun getItem(position: Int): Fragment {
        var position = position
        // A pending initial selection overrides the requested position once
        if (selectedIndex != -1) {
            position = selectedIndex
        }
        // position must lie in 0 until titles.size, so an indexToSelect outside that range throws
        // here on the first call.
        val frag = GuideTopicThumbnailsScreen.newInstance(position, titles[position], articleNavUtils)
        // Resetting to -1 limits the redirect to one call: with indexToSelect 3, getItem(0) builds
        // topic 3 and a later getItem(0) builds topic 0.
        selectedIndex = -1
        return frag
    }

    init {
        fragmentManager = fm
        titles = mFragmentTitleList
        this.bundle = bundle
        selectedIndex = indexToSelect
    }
}
