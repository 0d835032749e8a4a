/*
 * Follows the same flow as the base-layout variant. adType from the navigation arguments is stored
 * under "ad_type", the injected CoRegExpandedFragmentView inflates the layout, binds with those
 * arguments once the view exists, and unregisters its markdown interactor when the view is
 * destroyed. Injection differs: it tries the main activity component first and falls back to the
 * other activity component.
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

class CoRegExpandedFragmentPregnancy : BaseLayoutFragment() {

    @Inject
    lateinit var coRegExpandedFragmentView: CoRegExpandedFragmentView


    private fun setBundleFromCoRegExpandedArguments() {
       try{
           // A failure here is logged and leaves "ad_type" unset, so bindToActivity navigates back
           // instead of showing content.
           val args: NavArgsLazy<CoRegExpandedFragmentPregnancyArgs> = navArgs()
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
        injectDependencies()
        return coRegExpandedFragmentView.createView(inflater, this)
    }

    fun injectDependencies(){
        // When mainActivityComponent returns null for this activity, injection goes through
        // otherActivityComponent. Either way coRegExpandedFragmentView is set before createView
        // runs.
        val mainActivityComponent = PregnancyAppDelegate.getInstance().mainActivityComponent(
            activity as AppCompatActivity
        )
        if(mainActivityComponent != null){
            mainActivityComponent.injectCoRegExpandedFragmentPregnancy(this)
        }else{
            PregnancyAppDelegate.getInstance().otherActivityComponent(
                activity as AppCompatActivity
            ).injectCoRegExpandedFragmentPregnancy(this)
        }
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
