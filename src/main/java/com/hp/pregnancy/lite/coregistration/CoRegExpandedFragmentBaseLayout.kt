/*
 * Runs the co-registration expanded screen as a fragment and hands all view work to an injected
 * CoRegExpandedFragmentView. onCreate copies the navigation argument adType into the fragment's
 * own arguments under "ad_type". onCreateView injects the helper and inflates through it.
 * onViewCreated passes those arguments to the helper, which reads the same key, and onDestroyView
 * removes the helper's markdown interactor.
 */
package com.hp.pregnancy.lite.coregistration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.navArgs
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.util.logException
import javax.inject.Inject

class CoRegExpandedFragmentBaseLayout : BaseLayoutFragment() {

    @Inject
    lateinit var coRegExpandedFragmentView: CoRegExpandedFragmentView


    fun setBundleFromCoRegExpandedArguments() {
       try{
           // If reading or storing the argument throws, the error is only logged and "ad_type"
           // stays unset, so bindToActivity later takes its navigate-back branch.
           val args: NavArgsLazy<CoRegExpandedFragmentBaseLayoutArgs> = navArgs()
           arguments?.putString("ad_type", args.value.adType)
       }catch (e: Exception){
           e.logException()
       }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBundleFromCoRegExpandedArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection runs here rather than in onCreate, so coRegExpandedFragmentView must not be
        // used before onCreateView.
        PregnancyAppDelegate.getInstance().mainActivityComponent(
            activity as AppCompatActivity
        ).injectCoRegExpandedFragmentBaseLayout(this)
        return coRegExpandedFragmentView.createView(inflater, this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        coRegExpandedFragmentView.unregisterInteractor()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        coRegExpandedFragmentView.bindToActivity(
            activity,
            viewLifecycleOwner,
            arguments
        )
    }
}
