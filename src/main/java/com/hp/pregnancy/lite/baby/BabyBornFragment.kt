/*
 * Shows the screen for after the baby is born. onCreateView injects this fragment through the main
 * activity component, then inflates the data-bound layout and hands it this fragment, so layout
 * expressions can call openPregnancyTips, which opens the store listing, or openBabyNames, which
 * navigates to baby names.
 */
package com.hp.pregnancy.lite.baby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.FragmentBabybornBinding
import com.hp.pregnancy.lite.util.applyTopAndOptionalBottomPadding
import com.hp.pregnancy.lite.util.enableEdgeToEdge
import com.hp.pregnancy.util.navigation.BabyNamesNavUtil

class BabyBornFragment : BaseLayoutFragment() {

    fun openPregnancyTips() {
        // Does nothing while the fragment is detached and activity is null; openBabyNames below
        // behaves the same.
        activity?.let {
            pregnancyAppUtils.openPlayStoreListing(it) }
    }

    fun openBabyNames() {
        activity?.let { BabyNamesNavUtil(commonNavUtils).navigateToBabyNamesFromToday(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Perform injection before inflating the layout
        activity?.let {
            // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
            PregnancyAppDelegate.getInstance().mainActivityComponent(it as AppCompatActivity).injectBabyBornFragment(this)
        }

        val binding: FragmentBabybornBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_babyborn, container, false)

        binding.setFragment(this)

        // enableEdgeToEdge is called on the nullable activity before the root view gets its
        // padding.
        activity.enableEdgeToEdge()
        binding.root.applyTopAndOptionalBottomPadding(true)

        return binding.root
    }

    companion object
}
