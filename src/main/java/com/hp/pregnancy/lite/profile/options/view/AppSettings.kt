/*
 * Shows the app settings screen as a fragment: an injected SimpleListAdapter draws the setting
 * rows from AppSettingsViewModel in a vertical RecyclerView. onCreateView inflates the layout,
 * injects the fields through a component picked by the host activity type, and wires the toolbar,
 * so the injected fields can only be used after that call. Each onResume binds the view model to
 * the adapter, hands the adapter a freshly built list and refreshes reminder state. onDestroy
 * unbinds the view model again.
 */
package com.hp.pregnancy.lite.profile.options.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.databinding.AppSettingScreenBinding
import com.hp.pregnancy.lite.profile.options.ProfileActivityDeprecated
import com.hp.pregnancy.lite.profile.options.viewmodel.AppSettingsViewModel
import com.hp.pregnancy.lite.util.applyTopAndOptionalBottomPadding
import com.hp.pregnancy.util.navigation.ProfileNavUtils
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import javax.inject.Inject

class AppSettings : BaseLayoutFragment() {

        @Inject lateinit var profileNavUtils: ProfileNavUtils

        /**
         * Set by injection in setupNavigation; it stays null if the fragment had no activity then,
         * and setupRecyclerView then does nothing.
         */
        @Inject @JvmField var adapter: SimpleListAdapter? = null
        @JvmField var binding: AppSettingScreenBinding? = null
        @Inject @JvmField var viewModel: AppSettingsViewModel? = null

        private fun setupRecyclerView() {

            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = RecyclerView.VERTICAL
            binding?.let { screenBinding ->
                screenBinding.profileList.layoutManager = layoutManager
                adapter?.let { listAdapter ->
                    viewModel?.bind(this, listAdapter);
                    screenBinding.profileList.adapter = listAdapter
                    // sectionList builds a new list on every read, so each resume replaces the
                    // rows instead of appending to them; the empty fallback applies only when the
                    // view model was not injected.
                    listAdapter.listItems = viewModel?.sectionList ?: ArrayList()
                    // The whole list was swapped, so every row is redrawn rather than single
                    // items.
                    screenBinding.profileList.adapter?.notifyDataSetChanged()
                }
            }
        }

        override fun onDestroy() {
            super.onDestroy()
            viewModel?.unbind()
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            binding = DataBindingUtil.inflate(inflater, R.layout.app_setting_screen, container, false)
            binding?.root.applyTopAndOptionalBottomPadding(true)
            setupNavigation()
            setupToolbar()
            setHasOptionsMenu(true)
            // Falls back to a bare View so that a non-null view is still returned if inflation
            // gave no binding.
            return binding?.root ?: View(this.context)
        }

        private fun setupNavigation() {
            // Without an attached activity no component is reachable, so injection is skipped and
            // the injected fields stay null.
            val hostActivity = activity ?: return
            // The phone landing activity injects through its main activity component; every other
            // host injects through the other-activity component.
            if (hostActivity is LandingScreenPhoneActivity) {
                PregnancyAppDelegate.getInstance().mainActivityComponent((hostActivity as AppCompatActivity)).injectAppSettings(this)
            } else {
                PregnancyAppDelegate.getInstance().otherActivityComponent((hostActivity as AppCompatActivity)).injectAppSettings(this)
            }
        }

        private fun setupToolbar() {
            binding?.let {
                it.setTitle(getString(R.string.action_settings))
                it.setClickListener(View.OnClickListener {
                    // Inside ProfileActivityDeprecated this fragment sits on that activity's back
                    // stack, so back pops it; elsewhere navigation goes up through commonNavUtils.
                    if (activity is ProfileActivityDeprecated) {
                        activity?.supportFragmentManager?.popBackStack()
                    } else {
                        commonNavUtils.navigateUp(activity)
                    }
                })
            }
        }

        override fun onResume() {
            super.onResume()
            // Any exception while building the list or refreshing reminders is only logged at
            // debug level, so the screen stays open with the rows it already had.
            try {
                setupRecyclerView()
                viewModel?.sectionFactory?.refreshReminderState()
            } catch (e: Exception) {
                Logger.debug("AppSettings", e.localizedMessage)
            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Builds an analytics event tagged with the settings screen and the profile category
            // each time the fragment is created.
            PPAnalyticsEventKmm("197").setScreen(AnalyticsScreen.SETTINGS).setCategory(AnalyticsCategory.PROFILE).getEventId()
        }

        companion object
    }
