/*
 * Hosts a ViewPager2 of article pages whose adapter and page-change callback are supplied by
 * subclasses, and ties the pager to the host activity's horizontal picker. refreshAdapter installs
 * the adapter once an activity is attached and afterwards only notifies it of data changes.
 * setupHorizontalPicker must run after the binding is assigned, since it reads the pager's current
 * item.
 */
package com.hp.pregnancy.lite.baby.articles

import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.hp.components.horizontalpicker.HorizontalPickerEnabledScreen
import com.hp.components.horizontalpicker.HorizontalPickerHelper
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.databinding.FragmentArticleScreenContainerBinding

abstract class BaseArticleContainerFragment : BaseLayoutFragment(), HorizontalPickerEnabledScreen {

    // -- View binding --
    lateinit var fragmentArticleScreenContainerBinding: FragmentArticleScreenContainerBinding

    // -- Horizontal picker --
    lateinit var horizontalPickerHelper: HorizontalPickerHelper

    // -- Configuration --
    val pageTag: String = "f"
    abstract fun createPagerAdapter(): FragmentStateAdapter
    abstract fun createPageChangeCallback(): ViewPager2.OnPageChangeCallback

    // -- Public API --
    fun registerPageCallback() {
        fragmentArticleScreenContainerBinding.pager.registerOnPageChangeCallback(createPageChangeCallback())
    }

    fun unregisterPageCallback() {
        fragmentArticleScreenContainerBinding.pager.unregisterOnPageChangeCallback(createPageChangeCallback())
    }

    fun selectPage(position: Int) {
        // Jumps straight to the page, without a smooth-scroll animation.
        fragmentArticleScreenContainerBinding.pager.setCurrentItem(position,false)
    }

    fun isHorizontalPickerAttached(): Boolean {
        // True only after setupHorizontalPicker has assigned the helper; callers can check this
        // before touching horizontalPickerHelper, which throws if read uninitialized.
        return this::horizontalPickerHelper.isInitialized
    }

    fun refreshAdapter() {
        if (fragmentArticleScreenContainerBinding.pager.adapter == null) {
            // Without an activity the adapter stays unset, so a later call retries the creation
            // instead of notifying.
            if (activity != null) {
                fragmentArticleScreenContainerBinding.pager.adapter = createPagerAdapter()
                // Keeps one page on each side of the current one created.
                fragmentArticleScreenContainerBinding.pager.offscreenPageLimit = 1
            }
        } else {
            fragmentArticleScreenContainerBinding.pager.adapter?.notifyDataSetChanged()
        }
    }

    fun setupHorizontalPicker() {
        // The host must be LandingScreenPhoneActivity; any other host makes this cast throw.
        val binding = (activity as LandingScreenPhoneActivity).binding
        horizontalPickerHelper = HorizontalPickerHelper(this, binding.horizontalPicker)
        horizontalPickerHelper.setUp()
        // The picker is offset by one from the pager: pager item 0 selects picker position 1, and
        // item 5 selects 6.
        horizontalPickerHelper.setSelectedPosition(fragmentArticleScreenContainerBinding.pager.currentItem + 1)
    }
}
