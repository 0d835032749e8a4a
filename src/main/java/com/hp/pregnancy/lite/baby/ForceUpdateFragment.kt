/*
 * Shows an app-update screen in a dismissible (soft) or non-dismissible (hard) form, opened from
 * either the splash screen or the landing screen. newInstance puts the hard/soft flag and the
 * source code into the arguments, and onViewCreated reads them back. onViewCreated then locks the
 * landing host's navigation or adjusts the splash action bar, stops database sync and logs which
 * form was shown. dismissSoftUpgrade turns sync back on and counts the dismissal, and that count
 * can later turn a soft screen into a hard one.
 */
package com.hp.pregnancy.lite.baby

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.hp.dpanalytics.DPAnalytics
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.LayoutApplicationUpdateBinding
import com.hp.pregnancy.lite.onboarding.SplashScreenActivity
import com.hp.pregnancy.util.PreferencesManager

class ForceUpdateFragment : Fragment() {
    lateinit var layoutApplicationUpdateBinding: LayoutApplicationUpdateBinding
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Null when the fragment has no arguments. onViewCreated and dismissSoftUpgrade treat null
     * like any value other than 11, so the landing-screen host is assumed.
     */
    private var upgradeFrom: Int? = 0

    /**
     * True selects the hard form. It holds null when arguments are missing and the dismiss count
     * is low, and in that case no view event is logged.
     */
    val forceUpgrade: ObservableField<Boolean?> = ObservableField(false)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layoutApplicationUpdateBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_application_update,
            container,
            false
        )
        layoutApplicationUpdateBinding.setFragment(this)
        // Set here because onViewCreated runs after onCreateView and reads the dismiss counter
        // from this lateinit field.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity)
        return layoutApplicationUpdateBinding.root
    }

    fun openPlayStore() {
        DPAnalytics.getInstance()
            .logActionEvent("Popup", "Clicked",
                "Type", "Go to Store")
        val appPackageName =
            if (activity != null) activity!!.packageName else null // getPackageName() from Context or Activity object
        // The market URI needs an installed store app to handle it. If no activity handles it, the
        // same package is opened as a web URL instead.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
        activity?.supportFragmentManager?.H0()
    }


    fun registerBackPressHandler() {
        /*         Handle Back press using Dispatacher       */
        if (activity != null) {
            val activity = activity!!
            // The callback is registered with viewLifecycleOwner, so it is removed together with
            // the view. This method must therefore run only after the view exists, as it does from
            // onViewCreated.
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The callback stays enabled, so a back press while the fragment is not
                    // resumed is consumed without showing the dialog.
                    if (!isResumed) return
                    DialogUtils.SINGLE_INSTANCE.displayExitApplicationDialog(activity)
                }
            }
            activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        upgradeFrom = arguments?.getInt("UPGRADE_FROM")
        registerBackPressHandler()
        // 11 means the update screen was opened from the splash screen
        if (upgradeFrom != 11) {
            (activity as LandingScreenPhoneActivity).navigationHelper.lock()
            (activity as LandingScreenPhoneActivity).onForceUpdateShown()
        } else (activity as SplashScreenActivity).supportActionBar?.k()
        // Sync stays stopped until dismissSoftUpgrade sets this back to false. Nothing in this
        // class clears it on the hard path.
        PreferencesManager.put(BooleanPreferencesKey.STOP_DATABASE_SYNC, true)
        forceUpgrade.set(arguments?.getBoolean("IS_FORCE_UPGRADE"))
        // The counter rises by one on each soft dismissal. After two dismissals (0→1→2), the next
        // showing sees 2 > 1 and becomes hard whatever the argument says.
        if(sharedPreferences.getInt("force_update_dialog_dismiss_count", 0)>1){
            forceUpgrade.set(true)
        }
        forceUpgrade.get()?.let {
            if(it){
                DPAnalytics.getInstance()
                    .logViewEvent(
                        "Popup", "Hard Forced Upgrade",
                        "Type", "Hard Forced Upgrade")
            }else{
                DPAnalytics.getInstance()
                    .logViewEvent(
                        "Popup", "Soft Forced Upgrade",
                        "Type", "Soft Forced Upgrade")
            }
        }


    }

    fun dismissSoftUpgrade() {
        DPAnalytics.getInstance()
            .logActionEvent("Popup", "Dismissed",
                "Type", "Soft Forced Upgrade")
        PreferencesManager.put(BooleanPreferencesKey.STOP_DATABASE_SYNC, false)
        // Reads the current count and writes it back plus one in the default preferences. The
        // write is made with apply, so it is asynchronous.
        sharedPreferences.edit()
            .putInt("force_update_dialog_dismiss_count", sharedPreferences.getInt("force_update_dialog_dismiss_count",0) .plus(1)).apply()
        // The host is chosen by the same check as in onViewCreated, so the cast must match the
        // activity that showed the fragment.
        if (upgradeFrom != 11) (activity as LandingScreenPhoneActivity).onSoftUpgradeDismissed()
        else (activity as SplashScreenActivity).onSoftUpgradeDismissed()
    }

    companion object {
        @JvmStatic
        fun newInstance(isForceUpgrade: Boolean, upgradeFrom: Int): ForceUpdateFragment {
            // The flag and source code go into the arguments bundle, which survives fragment
            // re-creation, rather than into plain fields.
            return ForceUpdateFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("IS_FORCE_UPGRADE", isForceUpgrade)
                    putInt("UPGRADE_FROM", upgradeFrom)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
