/*
 * Builds and wires the co-registration expanded screen for both host fragments. createView
 * inflates the data binding and must run first, because every later step uses
 * coRegFragmentExpandedBinding. bindToActivity then reads "ad_type" from the arguments. With no
 * usable value it leaves the screen. Otherwise it points an activity-scoped view model at that ad,
 * creates an interactor, fills in the title, description and partner list, registers the
 * interactor with MarkDownComponent and records that the view was shown. unregisterInteractor
 * undoes the markdown registration when the view goes away.
 */
package com.hp.pregnancy.lite.coregistration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.coregistration.list.CoRegPartnerAdapter
import com.hp.pregnancy.lite.databinding.CoRegFragmentExpandedBinding
import com.hp.pregnancy.lite.util.applyTopAndOptionalBottomPadding
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.hp.pregnancy.util.popBackStack
import com.philips.uicomponent.markdown.MarkDownComponent
import javax.inject.Inject

class CoRegExpandedFragmentView @Inject constructor(
    private val commonNavUtils: CommonNavUtils,
    private val analyticsUtil: AnalyticsUtil
) {
    private lateinit var coRegFragmentExpandedBinding: CoRegFragmentExpandedBinding
    private lateinit var viewModel: CoRegistrationExpandedViewModel
    private lateinit var coRegAdapter: CoRegPartnerAdapter
    /**
     * Stays null until bindToActivity reaches its content branch, so unregisterInteractor does
     * nothing for a screen that navigated back.
     */
    private var interactor: CoRegExpandedViewInteractor? = null


    fun createView(
        inflater: LayoutInflater,
        lifecycleOwner: LifecycleOwner
    ): View {
        coRegFragmentExpandedBinding = CoRegFragmentExpandedBinding.inflate(inflater)
        coRegFragmentExpandedBinding.root.applyTopAndOptionalBottomPadding(true)
        coRegFragmentExpandedBinding.lifecycleOwner = lifecycleOwner
        return coRegFragmentExpandedBinding.root
    }

    fun unregisterInteractor() {
        interactor?.let { MarkDownComponent.removeMarkInteractor(it) }
    }

    private fun getAdType(arguments: Bundle?): String? {
        return arguments?.getString("ad_type")
    }

    private fun setupPartnerList(interactor: CoRegExpandedViewInteractor) {
        // viewModel is lateinit and is assigned only in bindToActivity, just before this call. The
        // check keeps any earlier call from throwing.
        if (::viewModel.isInitialized) {
            val itemDataList = viewModel.getItems()
            coRegAdapter = CoRegPartnerAdapter(interactor, itemDataList, analyticsUtil, viewModel)
            coRegFragmentExpandedBinding.coRegExpandedRecyclerview.adapter = coRegAdapter
            coRegFragmentExpandedBinding.coRegExpandedRecyclerview.layoutManager =
                LinearLayoutManager(coRegFragmentExpandedBinding.coRegExpandedRecyclerview.context)
        }

    }

    private fun bindViewModel() {
        coRegFragmentExpandedBinding.setButtonText(viewModel.adTitle)
        coRegFragmentExpandedBinding.setHintText(viewModel.adDescription)
    }

    fun bindToActivity(
        activity: FragmentActivity?,
        viewLifecycleOwner: LifecycleOwner,
        arguments: Bundle?,
    ) {
        val adType = getAdType(arguments)
        if (activity != null) {
            // A null, empty or whitespace-only ad type leaves the screen.
            // LandingScreenPhoneActivity navigates up through commonNavUtils, and any other
            // activity pops its back stack. A null activity skips everything.
            if (adType.isNullOrBlank()) {
                if(activity is LandingScreenPhoneActivity) {
                    commonNavUtils.navigateUp(activity)
                }else{
                    activity.popBackStack()
                }
            } else {
                // ViewModelProviders.of(activity) returns the instance held by the activity, so
                // the same view model outlives this fragment's view and modelId is overwritten on
                // each bind.
                viewModel =
                    ViewModelProviders.of(activity).get(CoRegistrationExpandedViewModel::class.java)
                viewModel.modelId = adType
                val interactor =
                    CoRegExpandedViewInteractor(viewLifecycleOwner, activity, viewModel,commonNavUtils)
                coRegFragmentExpandedBinding.interactor = interactor
                bindViewModel()
                setupPartnerList(interactor)
                // Kept in the field after registration so that onDestroyView can remove exactly
                // this instance from MarkDownComponent.
                MarkDownComponent.setMarkInteractor(interactor)
                interactor.trackExpandedViewShown()
                this.interactor = interactor
            }
        }
    }
}
