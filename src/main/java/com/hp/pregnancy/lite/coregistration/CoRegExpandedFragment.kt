/*
 * Full-screen fragment, with the action bar and bottom bar hidden, showing a heading, a subheading
 * and a vertical partner list from an activity-scoped view model. All setup happens in
 * onViewCreated. It builds a CoRegExpandedViewInteractor and wires it into the binding, the
 * adapter and MarkDownComponent. It then starts the interactor and keeps it so onDestroyView can
 * unregister it.
 */
package com.hp.pregnancy.lite.coregistration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.hp.components.markdown.MarkDownComponent
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.lite.coregistration.list.CoRegPartnerAdapter
import com.hp.pregnancy.lite.databinding.CoRegFragmentExpandedBinding
import com.hp.pregnancy.util.IScreen
import com.hp.pregnancy.util.VisibilityMode

class CoRegExpandedFragment : BaseLayoutFragment(), IScreen {

    /**
     * Assigned only after start(); a non-null value tells onDestroyView there is a registration to
     * undo.
     */
    private var interactor: CoRegExpandedViewInteractor? = null
    private var adapter: CoRegPartnerAdapter? = null
    private lateinit var viewModel: CoRegistrationExpandedViewModel
    private lateinit var binding: CoRegFragmentExpandedBinding

    override fun getActionBarVisibility() = VisibilityMode.HIDE

    override fun getBottomBarVisibility() = VisibilityMode.HIDE

    private fun setupAdapter(interactor: CoRegExpandedViewInteractor) {
        // Guards the lateinit view model, since reading it unassigned throws; onViewCreated
        // assigns it before calling here.
        if (::viewModel.isInitialized) {
            adapter = CoRegPartnerAdapter(interactor, viewModel.items)
            binding.recyclerView.apply {
                adapter = this@CoRegExpandedFragment.adapter
                val context = context
                layoutManager = LinearLayoutManager(context)
            }
        }
    }

    private fun bindViewModel() {
        binding.heading = viewModel.getHeading()
        binding.subheading = viewModel.getSubheading()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =  CoRegFragmentExpandedBinding.inflate(inflater)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Unregisters this fragment's interactor from MarkDownComponent once the view it was built
        // around is gone.
        interactor?.let {
            MarkDownComponent.removeInteractor(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model comes from the activity's store, so it is shared across that activity's
        // fragments and survives view recreation. Without an attached activity nothing is set up
        // and the interactor stays null.
        activity?.let { fragmentActivity ->
            viewModel = ViewModelProviders.of(fragmentActivity).get(CoRegistrationExpandedViewModel::class.java)
            val interactor = CoRegExpandedViewInteractor(viewLifecycleOwner, fragmentActivity, viewModel)
            binding.interactor = interactor
            bindViewModel()
            setupAdapter(interactor)
            // Makes this interactor MarkDownComponent's current one until onDestroyView removes
            // it.
            MarkDownComponent.interactor = interactor

            interactor.start()
            this.interactor = interactor
        }
    }

    companion object {

        fun newInstance() = CoRegExpandedFragment()
    }
}
