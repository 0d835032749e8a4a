/*
 * Hosts a data-bound banner layout: onCreateView inflates the binding and returns its root, and
 * onResume hands whatever viewModel holds at that moment to the binding and flushes pending
 * bindings. A caller must assign viewModel before the fragment resumes for the layout to show
 * content. The other lifecycle overrides only call the superclass.
 */
package com.hp.cmsuilib

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.hp.cmsuilib.databinding.BannerContentFragmentBinding
import com.hp.model.BannerContentViewModel

class BannerContentFragment : Fragment() {

    var binding: BannerContentFragmentBinding? = null
    var viewModel: BannerContentViewModel? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View? {
        binding = BannerContentFragmentBinding.inflate(inflater)
        return binding?.getRoot()
    }

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Binding runs on every resume, so a viewModel replaced while paused shows up on the next
        // resume.
        binding?.setViewModel(viewModel)
        binding?.executePendingBindings()
    }

    override fun onStart() {
        super.onStart()
    }

    companion object

}
